/*
 * Pairs a reason chip's root with its one text view. Both come in through the public constructor,
 * so the caller does the layout lookup and nothing is checked here.
 */
package rows;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of a feedback reason chip (layout language_item_question). */
public final class QuestionItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvQuestion;

    public QuestionItemBinding(ConstraintLayout root, TextView tvQuestion) {
        this.root = root;
        this.tvQuestion = tvQuestion;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
