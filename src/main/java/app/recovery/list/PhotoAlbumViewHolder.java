/*
 * Wraps one photo album card for RecoveryListAdapter: the binding's root must be a
 * ConstraintLayout, and the binding and the creating adapter stay reachable so onBindViewHolder
 * can fill the card and wire clicks.
 */
package app.recovery.list;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import n.AlbumCardBinding;

public final class PhotoAlbumViewHolder extends RecyclerView.ViewHolder {
    public final AlbumCardBinding binding;
    public final RecoveryListAdapter adapter;

    public PhotoAlbumViewHolder(RecoveryListAdapter adapter, AlbumCardBinding viewHolderBinding) {
        super((ConstraintLayout) viewHolderBinding.root);
        this.adapter = adapter;
        this.binding = viewHolderBinding;
    }
}
