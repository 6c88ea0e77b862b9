/*
 * Stores seven references for the feedback screen: the root, a send button, a text input, two
 * RecyclerViews, a title view and the include typed ToolbarMenuCallback. All arrive through the
 * constructor, so a null argument stays null.
 */
package ui.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of the feedback screen (layout activity_feedback); FeedbackActivity looks them up. */
public final class FeedbackBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnSend;
    public final AppCompatEditText feedbackInput;
    public final ToolbarMenuCallback include;
    public final RecyclerView rcvMulti;
    public final RecyclerView rcvMultiImages;
    public final View tvTitle;

    /**
     * rcvMulti and rcvMultiImages are both RecyclerView, so passing them in the wrong order
     * compiles and swaps the two lists.
     */
    public FeedbackBinding(ConstraintLayout root, AppCompatButton btnSend, AppCompatEditText feedbackInput,
            ToolbarMenuCallback include, RecyclerView rcvMulti, RecyclerView rcvMultiImages, View tvTitle) {
        this.root = root;
        this.btnSend = btnSend;
        this.feedbackInput = feedbackInput;
        this.include = include;
        this.rcvMulti = rcvMulti;
        this.rcvMultiImages = rcvMultiImages;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
