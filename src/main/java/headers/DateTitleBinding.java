/*
 * Inflates item_date_title and finds the date container, the date text and the select icon once.
 * Holders can then reach them as fields.
 */
package headers;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lanvatro.ralravio.R;

/** Binding of a date header in the dated lists (layout item_date_title). */
public final class DateTitleBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout layoutDate;
    public final AppCompatTextView tvDate;
    public final AppCompatImageView imgSelect;

    private DateTitleBinding(LinearLayout root) {
        this.root = root;
        this.layoutDate = root.findViewById(R.id.layoutDate);
        this.tvDate = root.findViewById(R.id.tvDate);
        this.imgSelect = root.findViewById(R.id.imgSelect);
    }

    public static DateTitleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot means the parent only supplies layout params, and
        // RecyclerView adds the view itself; the layout root must be a LinearLayout.
        return new DateTitleBinding((LinearLayout) inflater.inflate(R.layout.item_date_title, parent, false));
    }

    /**
     * Returning LinearLayout instead of View lets callers use the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
