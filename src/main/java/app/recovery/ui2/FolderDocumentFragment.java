/*
 * Fragment listing the documents of one folder, with multi-selection and recovery. onCreate reads
 * the folder name from the arguments. setupViews shows a zero-count subtitle, loads a native ad
 * and attaches a MediaListAdapter. It wires the back button and subtitle to ActionClickListener
 * and routes the view-model state and the adapter's selection to FolderStateHandler. An item click
 * opens DocumentRecoveryActivity through recoverLauncher, and onRecovered loads an ad with a
 * callback that carries the recovered count. The adapter and binding fields are read directly by
 * ActionClickListener, FolderStateHandler and HideProgressCoroutine.
 */
package app.recovery.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.RecoveryCallback;
import app.ads.AdLoader;
import app.ads.NativeAdHelper;
import base.BaseFragment;
import decoration.SpacingItemDecoration;
import app.recovery.list.MediaListAdapter;
import sources.DocumentAdapterSource;
import listeners.AudioPlaybackListener;
import app.recovery.ui.LambdaObserver;
import app.recovery.ui.ViewModelSupplier;
import app.recovery.viewmodel.DocumentViewModel;
import app.dispatch.DispatchListener;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.DocumentModel;
import com.lanvatro.ralravio.ui.activity.document.DocumentRecoveryActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import ui.bindings.ShimmerListBinding;
import androidx.viewbinding.ViewBinding;

public final class FolderDocumentFragment extends BaseFragment<ShimmerListBinding> implements DocumentAdapterSource, AudioPlaybackListener {
    public MediaListAdapter adapter;
    public String folderName;
    /**
     * Registered in a field initializer so registration happens during construction, before the
     * fragment is created, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher recoverLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchListener(9, this));
    public final Lazy viewModel;

    public FolderDocumentFragment() {
        ViewModelSupplier supplier = new ViewModelSupplier(15, this);
        this.viewModel = LazyKt.lazy(supplier);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key must match the one the opening code puts in the arguments; otherwise
            // folderName stays null and the title shows empty.
            this.folderName = arguments.getString("extra folder name");
        }
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return ShimmerListBinding.inflate(inflater, viewGroup);
    }

    @Override
    public final void setupViews() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ShimmerListBinding) binding).titleText.setText(this.folderName);
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        String s7 = getString(R.string.number_of_document_added);
        Intrinsics.checkNotNullExpressionValue(s7, "getString(...)");
        // The subtitle starts with a count of 0; FolderStateHandler id 1 rewrites it whenever the
        // selection changes.
        String format = String.format(s7, Arrays.copyOf(new Object[]{Integer.valueOf(0)}, 1));
        ((ShimmerListBinding) binding2).subtitleText.setText(format);
        NativeAdHelper nativeAdHelper = new NativeAdHelper();
        FragmentActivity activity = requireActivity();
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ShimmerListBinding shimmerListBinding = (ShimmerListBinding) binding3;
        // The native ad goes into nativeAdContainer, while onRecovered uses adContainer.
        nativeAdHelper.load(activity, shimmerListBinding.nativeAdContainer, ad -> Unit.INSTANCE);
        this.adapter = new MediaListAdapter(this);
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.dimens_16dp);
        int bottomOffset = getResources().getDimensionPixelOffset(R.dimen.dimens_24dp);
        SpacingItemDecoration decoration = new SpacingItemDecoration(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, true, bottomOffset);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        ViewBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ShimmerListBinding shimmerListBinding2 = (ShimmerListBinding) binding4;
        RecyclerView recyclerView = shimmerListBinding2.recyclerView;
        // The adapter is created and attached here, before the observers below that submit lists
        // to it.
        recyclerView.setAdapter(this.adapter);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        ViewBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ShimmerListBinding shimmerListBinding3 = (ShimmerListBinding) binding5;
        // Id 0 makes the back button act as a system back press.
        shimmerListBinding3.backButton.setOnClickListener(new ActionClickListener(this, 0));
        ViewBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        ShimmerListBinding shimmerListBinding4 = (ShimmerListBinding) binding6;
        // Id 1 makes the subtitle open the dialog for the current selection; it does nothing while
        // the selection is empty.
        shimmerListBinding4.subtitleText.setOnClickListener(new ActionClickListener(this, 1));
        ((DocumentViewModel) this.viewModel.getValue()).state.observe(getViewLifecycleOwner(), new LambdaObserver(new FolderStateHandler(this, 0), 4));
        MediaListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            LiveData liveData = listAdapter.selectionData;
            // Without a selection LiveData, the subtitle keeps its initial zero count and full
            // opacity.
            if (liveData != null) {
                liveData.observe(getViewLifecycleOwner(), new LambdaObserver(new FolderStateHandler(this, 1), 4));
            }
        }
    }

    @Override
    public final void onItemClick(DocumentModel documentModel) {
        Intent intent = new Intent(requireContext(), DocumentRecoveryActivity.class);
        // The document travels as an extra with a flag allowing recovery, and the result is
        // handled by DispatchListener 9.
        intent.putExtra("extra object to recover activity", documentModel);
        intent.putExtra("extra is can recover", true);
        this.recoverLauncher.launch(intent);
    }

    @Override
    public final void onRecovered(int count) {
        AdLoader adLoader = new AdLoader();
        FragmentActivity activity = requireActivity();
        // The callback carries the recovered count to the success screen it opens after the
        // ad call.
        RecoveryCallback callback = new RecoveryCallback(count, 9, this);
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The ad is shown in adContainer, separate from the native ad container used in
        // setupViews.
        adLoader.loadAd(activity, callback, ((ShimmerListBinding) binding).adContainer);
    }
}
