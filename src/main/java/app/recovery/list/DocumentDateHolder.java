/*
 * Row holder for document date headers: passes the DateTitleBinding root, cast to LinearLayout, to
 * BaseHolder and keeps the adapter and binding.
 */
package app.recovery.list;

import recycler.BaseHolder;

import android.widget.LinearLayout;

import headers.DateTitleBinding;

public final class DocumentDateHolder extends BaseHolder {
    public final MediaListAdapter adapter;
    public final DateTitleBinding binding;

    public DocumentDateHolder(MediaListAdapter adapter, DateTitleBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
