/*
 * Keeps an AlbumCardBinding and its RecoveryListAdapter together, handing the binding root, cast
 * to ConstraintLayout, to the BaseHolder constructor; a differently typed root throws.
 */
package app.recovery.list;

import recycler.BaseHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

import n.AlbumCardBinding;

public final class ConstraintItemHolder extends BaseHolder {
    public final RecoveryListAdapter adapter;
    public final AlbumCardBinding binding;

    public ConstraintItemHolder(RecoveryListAdapter adapter, AlbumCardBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
