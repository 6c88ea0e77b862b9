/*
 * Inflates activity_select_language without a parent and keeps its RecyclerView and done text. The
 * language screen can then fill the list and react to the done tap through typed fields.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvatro.ralravio.R;

/** Views of the language screen (layout activity_select_language). */
public final class ActivitySelectLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView doneButton;
    public final RecyclerView recyclerView;

    /**
     * Lookups run once here. An id absent from the layout gives a null field, and a wrong view
     * class fails the implicit cast.
     */
    private ActivitySelectLanguageBinding(ConstraintLayout root) {
        this.root = root;
        doneButton = root.findViewById(R.id.doneButton);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static ActivitySelectLanguageBinding inflate(LayoutInflater inflater) {
        return new ActivitySelectLanguageBinding((ConstraintLayout) inflater.inflate(R.layout.activity_select_language, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
