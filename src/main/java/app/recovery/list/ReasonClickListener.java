/*
 * Flips a Reason's selected flag on each click and copies the new value onto the holder's
 * tvQuestion chip.
 */
package app.recovery.list;

import android.view.View;

import com.lanvatro.ralravio.model.Reason;

/** Toggles a feedback reason; the chip shows its state as the view's selected state. */
public final class ReasonClickListener implements View.OnClickListener {
    public final Reason reason;
    public final ReasonViewHolder holder;
    public final RecoveryListAdapter adapter;
    public final int position;

    public ReasonClickListener(Reason reason, ReasonViewHolder holder, RecoveryListAdapter adapter, int position) {
        this.reason = reason;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The flag is flipped before the chip reads it, so an unselected reason becomes selected
        // on one click and unselected again on the next.
        reason.setSelected(!reason.getSelected());
        holder.binding.tvQuestion.setSelected(reason.getSelected());
    }
}
