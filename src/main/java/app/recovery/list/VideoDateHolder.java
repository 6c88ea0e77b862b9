/*
 * Pairs a video date header's binding with the MediaListAdapter it is given, handing the binding's
 * root to BaseHolder as the row view.
 */
package app.recovery.list;

import android.widget.LinearLayout;

import recycler.BaseHolder;

import headers.DateTitleBinding;

/** Date header row of the video list. */
public final class VideoDateHolder extends BaseHolder {
    public final MediaListAdapter adapter;
    public final DateTitleBinding binding;

    public VideoDateHolder(MediaListAdapter adapter, DateTitleBinding binding) {
        // The cast requires the header root to be a LinearLayout, otherwise construction fails
        // with ClassCastException.
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
