/*
 * Shows the list of audio albums for recovery. initView builds a RecoveryListAdapter and hands
 * three AlbumAudioLambda callbacks (kinds 0, 1, 2) the album clicks, the view model's data state
 * and the repository's scan progress. Both LiveData sources come from one lazily created
 * AudioViewModel and are observed with the view's lifecycle owner, so the callbacks stop when the
 * view is destroyed. The firstLoad flag is shared with AlbumAudioLambda, which clears it the first
 * time a state carries a result list.
 */
package app.audio.ui;

import base.BaseFragment;

import ui.bindings.ListScreenBinding;

import app.recovery.ui.ActionClickListener;
import app.recovery.ui.LambdaObserver;
import app.recovery.ui.ViewModelSupplier;

import decoration.SpacingItemDecoration;

import app.recovery.viewmodel.AudioViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.ralravio.R;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.recovery.list.RecoveryListAdapter;
import androidx.viewbinding.ViewBinding;

public final class AlbumAudioFragment extends BaseFragment<ListScreenBinding> {
    public RecoveryListAdapter albumAdapter;
    /**
     * Wrapped in a Lazy, so the view model is only obtained on the first getValue() in initView;
     * both observed LiveData sources come from that same instance.
     */
    public final Lazy viewModel;
    /**
     * Starts true and is cleared by AlbumAudioLambda kind 1, so showRecoveryFragment on the host
     * runs at most once per fragment instance.
     */
    public boolean firstLoad;

    public AlbumAudioFragment() {
        ViewModelSupplier supplier = new ViewModelSupplier(11, this);
        this.viewModel = LazyKt.lazy(supplier);
        this.firstLoad = true;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return ListScreenBinding.inflate(inflater, container);
    }

    @Override
    public final void initView() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ListScreenBinding) binding).titleText.setText(getString(R.string.text_audios));
        // Kept in a field rather than a local because AlbumAudioLambda kind 1 later calls
        // submitList on it from outside this method.
        this.albumAdapter = new RecoveryListAdapter(RecoveryListAdapter.audioDiff, 0);
        int spacing = getResources().getDimensionPixelOffset(R.dimen.common_16dp);
        SpacingItemDecoration decoration = new SpacingItemDecoration(spacing, spacing, 0, 0);
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ListScreenBinding listScreenBinding = (ListScreenBinding) binding2;
        RecyclerView recyclerView = listScreenBinding.recyclerView;
        recyclerView.setAdapter(this.albumAdapter);
        recyclerView.addItemDecoration(decoration);
        RecoveryListAdapter adapter = this.albumAdapter;
        // Kind 0 receives the clicked AlbumAudio and forwards its folder name to the host
        // activity.
        if (adapter != null) {
            adapter.listener = new AlbumAudioLambda(this, 0);
        }
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ListScreenBinding backBinding = (ListScreenBinding) binding3;
        backBinding.backButton.setOnClickListener(new ActionClickListener(4, this));
        // Observers use getViewLifecycleOwner rather than the fragment, so they detach when the
        // view is destroyed and are registered again when initView runs for a new view.
        Lazy lazy = this.viewModel;
        LiveData state = ((AudioViewModel) lazy.getValue()).state;
        LifecycleOwner owner = getViewLifecycleOwner();
        AlbumAudioLambda stateLambda = new AlbumAudioLambda(this, 1);
        // Kind 1 switches between loading and content, fills the header counts and submits the
        // album list.
        state.observe(owner, new LambdaObserver(stateLambda, 1));
        LiveData scanProgress = ((AudioViewModel) lazy.getValue()).repository.getAudioLiveData();
        LifecycleOwner progressOwner = getViewLifecycleOwner();
        AlbumAudioLambda progressLambda = new AlbumAudioLambda(this, 2);
        // Kind 2 receives (count, description) pairs and writes them into the scan count and path
        // texts.
        scanProgress.observe(progressOwner, new LambdaObserver(progressLambda, 1));
    }
}
