/*
 * Row holder for audio file rows: hands the AudioItemBinding root, cast to ConstraintLayout, to
 * BaseHolder and keeps the owning adapter and binding.
 */
package app.recovery.list;

import recycler.BaseHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

import rows.AudioItemBinding;

public final class AudioItemHolder extends BaseHolder {
    public final MediaListAdapter adapter;
    public final AudioItemBinding binding;

    public AudioItemHolder(MediaListAdapter adapter, AudioItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
