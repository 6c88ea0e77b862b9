/*
 * Inflates fragment_result and resolves its message text, continue button and ad frame once, so
 * the fragment reads them as fields.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvatro.ralravio.R;

/** Binding of ResultFragment (layout fragment_result): the "N files recovered" message, continue and an ad slot. */
public final class ResultBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView messageText;
    public final AppCompatButton actionButton;
    public final FrameLayout adContainer;

    private ResultBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.messageText = root.findViewById(R.id.tvMessage);
        this.actionButton = root.findViewById(R.id.btnContinue);
        this.adContainer = root.findViewById(R.id.flAdContainer);
    }

    /**
     * LayoutInflater returns the layout's own root when attachToParent is false and the parent
     * when it is true. The constructor casts whichever it gets to ConstraintLayout and searches
     * under it for the three ids.
     */
    public static ResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ResultBinding(inflater.inflate(R.layout.fragment_result, parent, attachToParent));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
