package app.recovery.list;

import androidx.recyclerview.widget.RecyclerView;

import rows.ItemBinding;

/** Photo cell of the photo list. */
public final class PhotoItemHolder extends RecyclerView.ViewHolder {
    public final RecoveryListAdapter2 adapter;
    public final ItemBinding binding;

    public PhotoItemHolder(RecoveryListAdapter2 adapter, ItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
