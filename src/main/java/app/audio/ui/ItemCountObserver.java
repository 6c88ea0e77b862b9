/*
 * Observer callback for FolderAudioFragment. Kind 0 turns each non-null data state into a
 * LoadAudioSuspend coroutine, and every other kind renders the selection list as a dimmed or
 * full-opacity subtitle with the selected count.
 */
package app.audio.ui;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;

import ui.bindings.ShimmerListBinding;

import app.recovery.viewmodel.AudioDataState;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lanvatro.ralravio.R;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;


public final class ItemCountObserver extends Lambda implements Function1 {
    /**
     * 0 comes from the state observer and 1 from the selection observer; any non-zero value is
     * treated as a selection update.
     */
    public final int kind;
    public final FolderAudioFragment fragment;

    public ItemCountObserver(FolderAudioFragment folderAudioFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = folderAudioFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FolderAudioFragment folderAudioFragment = this.fragment;
        switch (kind) {
            case 0: {
                // Load the state's items in the fragment's lifecycle scope
                AudioDataState audioDataState = (AudioDataState) obj;
                if (audioDataState != null) {
                    // Each non-null state hands a new LoadAudioSuspend, scoped to the fragment, to
                    // CoroutineLauncher.launch. A null state is ignored.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(folderAudioFragment), DispatcherHolder.io, new LoadAudioSuspend(audioDataState, folderAudioFragment, null), 2);
                }
                return unit;
            }
            default: {
                // Selection changed: update the selected count
                List list = (List) obj;
                ViewBinding binding = folderAudioFragment.binding;
                Intrinsics.checkNotNull(binding);
                ShimmerListBinding shimmerListBinding = (ShimmerListBinding) binding;
                // Dims the subtitle to half opacity when nothing is selected, matching
                // NavClickListener, which ignores clicks on an empty selection.
                if (list.isEmpty()) {
                    shimmerListBinding.subtitleText.setAlpha(0.5f);
                } else {
                    shimmerListBinding.subtitleText.setAlpha(1.0f);
                }
                ViewBinding binding2 = folderAudioFragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((ShimmerListBinding) binding2).subtitleText.setText(String.format(folderAudioFragment.getString(R.string.text_item_selected), String.valueOf(list.size())));
                return unit;
            }
        }
    }
}
