/*
 * Row holder for audio date headers: passes the DateTitleBinding root, cast to LinearLayout, to
 * BaseHolder and keeps the adapter and binding.
 */
package app.recovery.list;

import recycler.BaseHolder;

import android.widget.LinearLayout;

import headers.DateTitleBinding;

public final class AudioDateHolder extends BaseHolder {
    public final MediaListAdapter adapter;
    public final DateTitleBinding binding;

    public AudioDateHolder(MediaListAdapter adapter, DateTitleBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
