package app.recovery.list;

import recycler.BaseHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

import n.Y0_2;

/**
 * The binding root is cast to ConstraintLayout before the base constructor runs, so a binding with
 * any other root type throws ClassCastException.
 */
public final class ConstraintItemHolder extends BaseHolder {
    public final RecoveryListAdapter owner;
    public final Y0_2 binding;

    public ConstraintItemHolder(RecoveryListAdapter owner, Y0_2 binding) {
        super((ConstraintLayout) binding.b);
        this.owner = owner;
        this.binding = binding;
    }
}
