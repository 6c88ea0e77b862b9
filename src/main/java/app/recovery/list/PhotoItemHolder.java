/*
 * Pairs a photo cell's binding with its MediaListAdapter; the binding's root is passed to
 * BaseHolder uncast as the cell view.
 */
package app.recovery.list;

import recycler.BaseHolder;

import rows.PhotoItemBinding;

/** Photo cell of the photo list. */
public final class PhotoItemHolder extends BaseHolder {
    public final MediaListAdapter adapter;
    public final PhotoItemBinding binding;

    public PhotoItemHolder(MediaListAdapter adapter, PhotoItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
