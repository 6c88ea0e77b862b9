package app.recovery.list;

import recycler.BaseHolder;

import rows.ItemBinding;

/** Photo cell of the photo list. */
public final class PhotoItemHolder extends BaseHolder {
    public final RecoveryListAdapter2 adapter;
    public final ItemBinding binding;

    public PhotoItemHolder(RecoveryListAdapter2 adapter, ItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
