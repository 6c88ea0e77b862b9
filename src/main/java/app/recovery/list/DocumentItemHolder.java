/*
 * Row holder for document rows, which reuse the audio row layout (AudioItemBinding); its root is
 * cast to ConstraintLayout for BaseHolder.
 */
package app.recovery.list;

import recycler.BaseHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

import rows.AudioItemBinding;

public final class DocumentItemHolder extends BaseHolder {
    public final MediaListAdapter adapter;
    public final AudioItemBinding binding;

    public DocumentItemHolder(MediaListAdapter adapter, AudioItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
