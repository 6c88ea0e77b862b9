/*
 * Pairs one reason chip's QuestionItemBinding with its RecoveryListAdapter; the binding root
 * becomes the item view, and ReasonClickListener reaches the chip through binding.tvQuestion.
 */
package app.recovery.list;

import androidx.recyclerview.widget.RecyclerView;

import rows.QuestionItemBinding;

/** Chip of one feedback reason. */
public final class ReasonViewHolder extends RecyclerView.ViewHolder {
    public final RecoveryListAdapter adapter;
    public final QuestionItemBinding binding;

    public ReasonViewHolder(RecoveryListAdapter adapter, QuestionItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
