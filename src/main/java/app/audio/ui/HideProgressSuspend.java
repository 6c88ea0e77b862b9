package app.audio.ui;

import B6.y_2;

import D1.L_2;

import D3.ShimmerListBinding;

import android.widget.ProgressBar;

import j6.k_2;

import java.util.ArrayList;

import n6.i;

import t6.p_2;

/**
 * Coroutine body that hides the progress bar and then hands the full item list to the folder's
 * adapter.
 */
public final class HideProgressSuspend extends i implements p_2 {
    public final FolderAudioFragment fragment;
    public final ArrayList allItemList;

    public HideProgressSuspend(FolderAudioFragment folderAudioFragment, ArrayList list, l6.d_2 continuation) {
        super(2, continuation);
        this.fragment = folderAudioFragment;
        this.allItemList = list;
    }

    @Override
    public final l6.d_2 a(Object obj, l6.d_2 continuation) {
        // Each call builds a fresh instance that carries the same fragment and list, plus the
        // given continuation.
        return new HideProgressSuspend(this.fragment, this.allItemList, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        HideProgressSuspend suspend = (HideProgressSuspend) a((y_2) obj, (l6.d_2) obj2);
        k_2 unit = k_2.a;
        suspend.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        I5.b_2.G(obj);
        FolderAudioFragment folderAudioFragment = this.fragment;
        P1.a_2 binding = folderAudioFragment.binding;
        u6.i.b(binding);
        ((ProgressBar) ((ShimmerListBinding) binding).progressWrapper.progressBar).setVisibility(8);
        L_2 adapter = folderAudioFragment.audioAdapter;
        if (adapter != null) {
            adapter.n(this.allItemList);
        }
        return k_2.a;
    }
}
