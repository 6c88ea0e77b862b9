package app.recovery.list;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import n.Y0_2;

/**
 * The binding's b field must be a ConstraintLayout, or construction throws ClassCastException.
 */
public final class AudioAlbumViewHolder extends RecyclerView.ViewHolder {
    public final Y0_2 binding;
    public final RecoveryListAdapter adapter;

    public AudioAlbumViewHolder(RecoveryListAdapter adapter, Y0_2 viewHolderBinding) {
        super((ConstraintLayout) viewHolderBinding.b);
        this.adapter = adapter;
        this.binding = viewHolderBinding;
    }
}
