/*
 * Shows a photo grid for one folder. onCreate reads the folder name from the arguments. setupViews
 * builds a three-column grid whose date headers span a full row through PhotoSpanSizeLookup,
 * attaches back and recover click handlers, and wires two LiveData observers. The state observer
 * regroups photos on the IO dispatcher through RalraVioCallback and GroupPhotosByDate, and the
 * selection observer keeps the subtitle count current. onItemClick opens RalraVioActivity through
 * recoverLauncher, whose result goes to DispatchListener, and onRecovered loads an ad with a
 * RecoveryCallback that carries the recovered count.
 */
package app.photo.ui;

import app.dispatch.DispatchListener;

import ui.bindings.ShimmerListBinding;

import app.recovery.ui.LambdaObserver;
import app.recovery.ui.ViewModelSupplier;

import app.recovery.viewmodel.PhotoViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.PhotoModel;
import com.lanvatro.ralravio.ui.activity.photo.RalraVioActivity;

import app.recovery.list.MediaListAdapter;

import app.ads.AdLoader;
import app.ads.NativeAdHelper;

import app.dispatch.RecoveryCallback;

import base.BaseFragment;

import sources.PhotoAdapterSource;
import listeners.AudioPlaybackListener;

import decoration.SpacingItemDecoration;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class PhotoListFragment extends BaseFragment<ShimmerListBinding> implements PhotoAdapterSource, AudioPlaybackListener {
    public MediaListAdapter adapter;
    public String folderName;
    /**
     * The launcher is registered as a field initializer, so it exists before the fragment is
     * created, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> recoverLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchListener(10, this));
    public final Lazy viewModel;

    public PhotoListFragment() {
        ViewModelSupplier supplier = new ViewModelSupplier(17, this);
        this.viewModel = LazyKt.lazy(supplier);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, or without that key, folderName stays null, and setupViews then
            // sets a null title.
            this.folderName = arguments.getString("extra folder name");
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return ShimmerListBinding.inflate(inflater, container);
    }

    @Override
    public final void setupViews() {
        ViewBinding activityViewBinding = this.binding;
        Intrinsics.checkNotNull(activityViewBinding);
        ((ShimmerListBinding) activityViewBinding).titleText.setText(this.folderName);
        ViewBinding activityViewBinding2 = this.binding;
        Intrinsics.checkNotNull(activityViewBinding2);
        ShimmerListBinding listBinding = (ShimmerListBinding) activityViewBinding2;
        // subtitle_recover_type must accept one integer argument, since it is formatted here with
        // 0 and later with the selection size, both in the default locale.
        String format = getString(R.string.subtitle_recover_type);
        Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
        // Starts with zero selected. RalraVioCallback rewrites the subtitle as the selection
        // changes.
        String subtitle = String.format(format, 0);
        listBinding.subtitleText.setText(subtitle);
        // The ad callback only returns Unit, so nothing in this fragment reacts to the loaded ad.
        NativeAdHelper nativeAdHelper = new NativeAdHelper();
        FragmentActivity activity = requireActivity();
        ViewBinding activityViewBinding3 = this.binding;
        Intrinsics.checkNotNull(activityViewBinding3);
        // The native ad is shown in nativeAdContainer, with a callback bound to this fragment.
        nativeAdHelper.loadAd(activity, ((ShimmerListBinding) activityViewBinding3).nativeAdContainer, ad -> Unit.INSTANCE);
        // Created before the span lookup and the click listeners read it back through this public
        // field.
        this.adapter = new MediaListAdapter(this);
        int defaultSpace = getResources().getDimensionPixelOffset(R.dimen.default_space);
        int bottomPaddingOffset = getResources().getDimensionPixelOffset(R.dimen.bottom_padding_offset);
        // All four spacing arguments are default_space, followed by true and
        // bottom_padding_offset.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(defaultSpace, defaultSpace, defaultSpace, defaultSpace, true, bottomPaddingOffset);
        // Three columns, matching the span of 3 that PhotoSpanSizeLookup returns for a DateTitle.
        // Changing one without the other stops headers from filling exactly one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        // The lookup reads the adapter on each call, so it returns 1 for every position until the
        // adapter has a list.
        gridLayoutManager.setSpanSizeLookup(new PhotoSpanSizeLookup(0, this));
        ViewBinding activityViewBinding4 = this.binding;
        Intrinsics.checkNotNull(activityViewBinding4);
        ShimmerListBinding recyclerBinding = (ShimmerListBinding) activityViewBinding4;
        RecyclerView recyclerView = recyclerBinding.recyclerView;
        recyclerView.setAdapter(this.adapter);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(gridLayoutManager);
        ViewBinding activityViewBinding5 = this.binding;
        Intrinsics.checkNotNull(activityViewBinding5);
        ShimmerListBinding backBinding = (ShimmerListBinding) activityViewBinding5;
        FolderClickListener backListener = new FolderClickListener(this, 0);
        backBinding.backButton.setOnClickListener(backListener);
        ViewBinding activityViewBinding6 = this.binding;
        Intrinsics.checkNotNull(activityViewBinding6);
        ShimmerListBinding subtitleBinding = (ShimmerListBinding) activityViewBinding6;
        FolderClickListener recoverListener = new FolderClickListener(this, 1);
        // Tapping the subtitle, not a separate button, opens the recover dialog for the current
        // selection.
        subtitleBinding.subtitleText.setOnClickListener(recoverListener);
        ((PhotoViewModel) this.viewModel.getValue()).state.observe(getViewLifecycleOwner(), new LambdaObserver(new RalraVioCallback(this, 0), 6));
        // The selection observer is attached only when the adapter exposes its selection.
        MediaListAdapter adapter = this.adapter;
        if (adapter != null) {
            LiveData liveData = adapter.selectionData;
            if (liveData != null) {
                liveData.observe(getViewLifecycleOwner(), new LambdaObserver(new RalraVioCallback(this, 1), 6));
            }
        }
    }

    @Override
    public final void onItemClick(PhotoModel photo) {
        Intent intent = new Intent(requireContext(), RalraVioActivity.class);
        // The chosen photo and a true can-recover flag go to RalraVioActivity, and the activity
        // result returns to the DispatchListener given at registration.
        intent.putExtra("extra object to recover activity", photo);
        intent.putExtra("extra is can recover", true);
        this.recoverLauncher.launch(intent);
    }

    @Override
    public final void onRecovered(int count) {
        // A new AdLoader is made per call, and the count reaches it through RecoveryCallback
        // together with 10 and this fragment.
        AdLoader adLoader = new AdLoader();
        FragmentActivity activity = requireActivity();
        // The callback carrying the recovered count goes to the ad helper, with adContainer as its
        // container.
        RecoveryCallback callback = new RecoveryCallback(count, 10, this);
        ViewBinding activityViewBinding = this.binding;
        Intrinsics.checkNotNull(activityViewBinding);
        // binding is read here, so onRecovered must run while the view exists or the null check
        // throws.
        adLoader.loadAd(activity, callback, ((ShimmerListBinding) activityViewBinding).adContainer);
    }
}
