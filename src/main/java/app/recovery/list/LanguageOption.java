/*
 * Looks up the three views of one language row by id when the holder is created, so binding code
 * can set them directly.
 */
package app.recovery.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.ralravio.R;

/** One row of the language list (layout item_language). */
public final class LanguageOption extends RecyclerView.ViewHolder {
    public final AppCompatImageView ivLanguage;
    public final AppCompatTextView tvName;
    public final AppCompatImageView imgSelect;

    public LanguageOption(View itemView) {
        super(itemView);
        // findViewById returns null when the inflated layout lacks that id, and the field then
        // stays null.
        ivLanguage = itemView.findViewById(R.id.ivLanguage);
        tvName = itemView.findViewById(R.id.tvName);
        imgSelect = itemView.findViewById(R.id.imgSelect);
    }

    /**
     * Returns NO_POSITION (-1) while the holder is not bound to an adapter position.
     */
    public int getItemPosition() {
        return getBindingAdapterPosition();
    }
}
