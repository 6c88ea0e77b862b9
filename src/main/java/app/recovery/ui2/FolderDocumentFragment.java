package app.recovery.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.IndexedCallback;
import app.ads.AdLoader;
import app.ads.NativeAdHelper;
import app.base.BaseFragment;
import app.callbacks.FragmentCallback;
import app.decoration.SpacingItemDecoration;
import app.recovery.list.RecoveryListAdapter2;
import app.recovery.listener.DocumentClickListener;
import app.recovery.listener.ItemActionListener;
import app.recovery.ui.LambdaObserver;
import app.recovery.ui.ViewModelSupplier;
import app.recovery.viewmodel.DocumentViewModel;
import app.result.ResultCallback;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.DocumentModel;
import com.lanvatro.ralravio.ui.activity.document.DocumentRecoveryActivity;

import ads.H_2;
import ads.o_2;

import java.util.Arrays;

import ui.bindings.ShimmerListBinding;

/**
 * Lists the documents of one folder. Selecting documents updates the subtitle, and tapping the
 * subtitle opens the scan dialog for the selection.
 */
public final class FolderDocumentFragment extends BaseFragment<ShimmerListBinding> implements DocumentClickListener, ItemActionListener {
    public RecoveryListAdapter2 adapter;
    public String folderName;
    /**
     * Created as a field, so the launcher exists before any document click uses it.
     */
    public final o_2 recoverLauncher = (o_2) M(new H_2(2), new ResultCallback(9, this));
    public final j6.i viewModel;

    public FolderDocumentFragment() {
        ViewModelSupplier supplier = new ViewModelSupplier(15, this);
        this.viewModel = new j6.i(supplier);
    }

    @Override
    public final void C(Bundle bundle) {
        super.C(bundle);
        Bundle arguments = this.f;
        if (arguments != null) {
            // Without arguments folderName stays null and the title is set to null, which a
            // TextView shows as empty.
            this.folderName = arguments.getString("extra folder name");
        }
    }

    @Override
    public final P1.a_2 inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        u6.i.e(inflater, "inflater");
        return ShimmerListBinding.inflate(inflater, viewGroup);
    }

    @Override
    public final void setupViews() {
        P1.a_2 binding = this.binding;
        u6.i.b(binding);
        ((ShimmerListBinding) binding).titleText.setText(this.folderName);
        P1.a_2 binding2 = this.binding;
        u6.i.b(binding2);
        String s7 = s(R.string.number_of_document_added);
        u6.i.d(s7, "getString(...)");
        // The subtitle starts at a count of 0 until the selection observer delivers a list.
        String format = String.format(s7, Arrays.copyOf(new Object[]{Integer.valueOf(0)}, 1));
        ((ShimmerListBinding) binding2).subtitleText.setText(format);
        NativeAdHelper nativeAdHelper = new NativeAdHelper();
        h.j_2 activity = N();
        P1.a_2 binding3 = this.binding;
        u6.i.b(binding3);
        ShimmerListBinding shimmerListBinding = (ShimmerListBinding) binding3;
        // The native ad goes into rightFrame, while onItemAction uses leftFrame.
        nativeAdHelper.load(activity, shimmerListBinding.rightFrame, new FragmentCallback(14, this));
        this.adapter = new RecoveryListAdapter2(this);
        int dimensionPixelOffset = r().getDimensionPixelOffset(R.dimen.dimens_16dp);
        int bottomOffset = r().getDimensionPixelOffset(R.dimen.dimens_24dp);
        SpacingItemDecoration decoration = new SpacingItemDecoration(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, true, bottomOffset);
        O();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        P1.a_2 binding4 = this.binding;
        u6.i.b(binding4);
        ShimmerListBinding shimmerListBinding2 = (ShimmerListBinding) binding4;
        RecyclerView recyclerView = shimmerListBinding2.recyclerView;
        recyclerView.setAdapter(this.adapter);
        recyclerView.g(decoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        P1.a_2 binding5 = this.binding;
        u6.i.b(binding5);
        ShimmerListBinding shimmerListBinding3 = (ShimmerListBinding) binding5;
        // Id 0 gives the image its click action, and id 1 below gives the subtitle the scan
        // dialog.
        shimmerListBinding3.imageView.setOnClickListener(new ActionClickListener(this, 0));
        P1.a_2 binding6 = this.binding;
        u6.i.b(binding6);
        ShimmerListBinding shimmerListBinding4 = (ShimmerListBinding) binding6;
        shimmerListBinding4.subtitleText.setOnClickListener(new ActionClickListener(this, 1));
        ((DocumentViewModel) this.viewModel.getValue()).state.e(t(), new LambdaObserver(new FolderStateHandler(this, 0), 4));
        RecoveryListAdapter2 recoveryListAdapter2 = this.adapter;
        // The selection observer is attached only when the adapter exposes a non-null holder.
        // Otherwise the subtitle keeps the count of 0 and full opacity.
        if (recoveryListAdapter2 != null) {
            z_2 liveData = recoveryListAdapter2.selectedDocuments;
            if (liveData != null) {
                liveData.e(t(), new LambdaObserver(new FolderStateHandler(this, 1), 4));
            }
        }
    }

    @Override
    public final void onDocumentClick(DocumentModel documentModel) {
        Intent intent = new Intent(O(), DocumentRecoveryActivity.class);
        // The document travels as an extra with a flag allowing recovery, and the result is
        // handled by ResultCallback 9.
        intent.putExtra("extra object to recover activity", documentModel);
        intent.putExtra("extra is can recover", true);
        this.recoverLauncher.a(intent);
    }

    @Override
    public final void onItemAction(int index) {
        AdLoader adLoader = new AdLoader();
        h.j_2 activity = N();
        // The callback carries the tapped index so the action can run for the right item after the
        // ad call.
        IndexedCallback callback = new IndexedCallback(index, 9, this);
        P1.a_2 binding = this.binding;
        u6.i.b(binding);
        adLoader.loadAd(activity, callback, ((ShimmerListBinding) binding).leftFrame);
    }
}
