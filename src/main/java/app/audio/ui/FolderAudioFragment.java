/*
 * Shows the audio files of one folder, named by the "extra folder name" argument. initView fills
 * the header, loads a native ad, builds a MediaListAdapter that calls back into this fragment, and
 * wires the back button and subtitle to NavClickListener kinds 0 and 1. It observes the view
 * model's state through ItemCountObserver kind 0, which starts a loading coroutine per state, and
 * the adapter's selection through kind 1, which keeps the selected count current. Item clicks open
 * AudioRecoveryActivity through recoverLauncher, and onRecovered passes a count to
 * RecoveryCallback after an ad load.
 */
package app.audio.ui;

import base.BaseFragment;

import app.dispatch.DispatchListener;

import ui.bindings.ShimmerListBinding;

import sources.AudioAdapterSource;
import listeners.AudioPlaybackListener;

import app.recovery.ui.LambdaObserver;
import app.recovery.ui.ViewModelSupplier;

import decoration.SpacingItemDecoration;

import app.dispatch.RecoveryCallback;

import app.recovery.viewmodel.AudioViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.AudioModel;
import com.lanvatro.ralravio.ui.activity.audio.AudioRecoveryActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.recovery.list.MediaListAdapter;

import app.ads.AdLoader;
import app.ads.NativeAdHelper;
import androidx.viewbinding.ViewBinding;

/**
 * Lists the audio files of a single folder. Users can select items, open an item for recovery, or
 * recover the selection, after which an ad runs before the success screen.
 */
public final class FolderAudioFragment extends BaseFragment<ShimmerListBinding> implements AudioAdapterSource, AudioPlaybackListener {
    /**
     * Null until initView. HideProgressSuspend and NavClickListener read it and skip their work
     * while it is null.
     */
    public MediaListAdapter audioAdapter;
    /**
     * Stays null when there are no arguments or the key is absent.
     */
    public String folderName;
    /**
     * Registered during construction because registerForActivityResult must be called before the
     * fragment is created; results go to DispatchListener.
     */
    public final ActivityResultLauncher recoverLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchListener(8, this));
    public final Lazy viewModel;

    public FolderAudioFragment() {
        ViewModelSupplier supplier = new ViewModelSupplier(12, this);
        this.viewModel = LazyKt.lazy(supplier);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle lookup is by exact key, spaces included.
            this.folderName = arguments.getString("extra folder name");
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return ShimmerListBinding.inflate(inflater, container);
    }

    @Override
    public final void initView() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ShimmerListBinding) binding).titleText.setText(this.folderName);
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((ShimmerListBinding) binding2).subtitleText.setText(String.format(getString(R.string.text_item_selected), "0"));
        FragmentActivity hostActivity = requireActivity();
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // The loaded ad object is ignored; the helper is only given the container to fill.
        new NativeAdHelper().loadAd(hostActivity, ((ShimmerListBinding) binding3).nativeAdContainer, ad -> Unit.INSTANCE);
        this.audioAdapter = new MediaListAdapter(this);
        int spacing = getResources().getDimensionPixelOffset(R.dimen.common_16dp);
        int bottomOffset = getResources().getDimensionPixelOffset(R.dimen.permission_margin_bottom);
        SpacingItemDecoration decoration = new SpacingItemDecoration(spacing, spacing, spacing, spacing, true,
                bottomOffset);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        ViewBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        RecyclerView recyclerView = ((ShimmerListBinding) binding4).recyclerView;
        recyclerView.setAdapter(this.audioAdapter);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(manager);
        ViewBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ((ShimmerListBinding) binding5).backButton.setOnClickListener(new NavClickListener(this, 0));
        ViewBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        ((ShimmerListBinding) binding6).subtitleText.setOnClickListener(new NavClickListener(this, 1));
        LiveData state = ((AudioViewModel) this.viewModel.getValue()).state;
        LifecycleOwner owner = getViewLifecycleOwner();
        ItemCountObserver stateObserver = new ItemCountObserver(this, 0);
        // Each non-null state launches a coroutine in the fragment's lifecycle scope to load that
        // state's items.
        state.observe(owner, new LambdaObserver(stateObserver, 2));
        // The selection observer is attached only when the adapter exposes selectionData.
        // Otherwise the subtitle keeps its initial "0" count.
        MediaListAdapter adapter = this.audioAdapter;
        if (adapter != null) {
            LiveData selectedItems = adapter.selectionData;
            if (selectedItems != null) {
                LifecycleOwner selectionOwner = getViewLifecycleOwner();
                ItemCountObserver countObserver = new ItemCountObserver(this, 1);
                selectedItems.observe(selectionOwner, new LambdaObserver(countObserver, 2));
            }
        }
    }

    @Override
    public final void onItemClick(AudioModel audioModel) {
        // The model and a true "extra is can recover" flag travel as extras; the result comes back
        // through recoverLauncher to its DispatchListener.
        Intent intent = new Intent(requireContext(), AudioRecoveryActivity.class);
        intent.putExtra("extra object to recover activity", audioModel);
        intent.putExtra("extra is can recover", true);
        this.recoverLauncher.launch(intent);
    }

    @Override
    public final void onRecovered(int count) {
        // Needs the binding for adContainer, so this must be called while the view exists.
        AdLoader adLoader = new AdLoader();
        FragmentActivity hostActivity = requireActivity();
        // The recovered count is handed to the callback, which opens the success screen after the
        // ad load in adContainer.
        RecoveryCallback callback = new RecoveryCallback(count, 8, this);
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        adLoader.loadAd(hostActivity, callback, ((ShimmerListBinding) binding).adContainer);
    }
}
