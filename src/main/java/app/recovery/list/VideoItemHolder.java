/*
 * Pairs a video cell's binding with its MediaListAdapter; the binding's root is passed to
 * BaseHolder uncast as the cell view.
 */
package app.recovery.list;

import recycler.BaseHolder;

import rows.VideoItemBinding;

/** Video cell of the video list. */
public final class VideoItemHolder extends BaseHolder {
    public final MediaListAdapter adapter;
    public final VideoItemBinding binding;

    public VideoItemHolder(MediaListAdapter adapter, VideoItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
