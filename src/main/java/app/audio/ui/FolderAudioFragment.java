package app.audio.ui;

import A3.BaseFragment;

import C0.DispatchListener;

import D3.ShimmerListBinding;

import H3.AudioAdapterSource;
import H3.AudioPlaybackListener;

import J3.LambdaObserver;
import J3.ViewModelSupplier;

import U3.SpacingItemDecoration;

import V1.LiveDataObserver;

import W3.AudioViewModel;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.AudioModel;
import com.lanvatro.ralravio.ui.activity.audio.AudioRecoveryActivity;

import ads.H_2;
import ads.U_2;
import ads.o_2;

import h.j_2;

import java.util.Arrays;

import app.recovery.list.AudioListAdapter;

import app.ads.AdLoader;
import app.ads.NativeAdHelper;

/**
 * Lists the audio files of a single folder. Users can select items, open an item for recovery, or
 * show an item menu that is gated on an ad load.
 */
public final class FolderAudioFragment extends BaseFragment<ShimmerListBinding> implements AudioAdapterSource, AudioPlaybackListener {
    public AudioListAdapter audioAdapter;
    public String folderName;
    public final o_2 recoverLauncher = (o_2) M(new H_2(2), new DispatchListener(8, this));
    public final j6.i viewModel;

    public FolderAudioFragment() {
        ViewModelSupplier supplier = new ViewModelSupplier(12, this);
        this.viewModel = new j6.i(supplier);
    }

    @Override
    public final void C(Bundle bundle) {
        super.C(bundle);
        BaseBundle arguments = this.f;
        if (arguments != null) {
            // The key has to match the one the caller used. Without arguments, folderName stays
            // null and the title shows empty text.
            this.folderName = arguments.getString("extra folder name");
        }
    }

    @Override
    public final P1.a_2 createBinding(LayoutInflater inflater, ViewGroup container) {
        u6.i.e(inflater, "inflater");
        return ShimmerListBinding.inflate(inflater, container);
    }

    @Override
    public final void initView() {
        P1.a_2 binding = this.binding;
        u6.i.b(binding);
        ((ShimmerListBinding) binding).titleText.setText(this.folderName);
        P1.a_2 binding2 = this.binding;
        u6.i.b(binding2);
        ((ShimmerListBinding) binding2).subtitleText.setText(String.format(s(R.string.text_item_selected), Arrays.copyOf(new Object[]{"0"}, 1)));
        j_2 hostActivity = N();
        P1.a_2 binding3 = this.binding;
        u6.i.b(binding3);
        new NativeAdHelper().loadAd(hostActivity, ((ShimmerListBinding) binding3).rightFrame, new LiveDataObserver(15, this));
        this.audioAdapter = new AudioListAdapter(this);
        int dimensionPixelOffset = r().getDimensionPixelOffset(R.dimen.common_16dp);
        int bottomOffset = r().getDimensionPixelOffset(R.dimen.permission_margin_bottom);
        SpacingItemDecoration decoration = new SpacingItemDecoration(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, true,
                bottomOffset);
        O();
        LinearLayoutManager manager = new LinearLayoutManager(1);
        P1.a_2 binding4 = this.binding;
        u6.i.b(binding4);
        RecyclerView recyclerView = ((ShimmerListBinding) binding4).recyclerView;
        recyclerView.setAdapter(this.audioAdapter);
        recyclerView.g(decoration);
        recyclerView.setLayoutManager(manager);
        P1.a_2 binding5 = this.binding;
        u6.i.b(binding5);
        ((ShimmerListBinding) binding5).imageView.setOnClickListener(new NavClickListener(this, 0));
        P1.a_2 binding6 = this.binding;
        u6.i.b(binding6);
        ((ShimmerListBinding) binding6).subtitleText.setOnClickListener(new NavClickListener(this, 1));
        z_2 state = ((AudioViewModel) this.viewModel.getValue()).state;
        U_2 owner = t();
        ItemCountObserver stateObserver = new ItemCountObserver(this, 0);
        state.e(owner, new LambdaObserver(stateObserver, 2));
        // The selection observer is attached only when the adapter exposes selectedItems.
        // Otherwise the subtitle keeps its initial "0" count.
        AudioListAdapter adapter = this.audioAdapter;
        if (adapter != null) {
            z_2 selectedItems = adapter.selectedItems;
            if (selectedItems != null) {
                U_2 owner2 = t();
                ItemCountObserver countObserver = new ItemCountObserver(this, 1);
                selectedItems.e(owner2, new LambdaObserver(countObserver, 2));
            }
        }
    }

    @Override
    public final void openRecovery(AudioModel audioModel) {
        // The model travels under "extra object to recover activity", with recovery always
        // allowed. The result comes back through recoverLauncher.
        Intent intent = new Intent(O(), AudioRecoveryActivity.class);
        intent.putExtra("extra object to recover activity", audioModel);
        intent.putExtra("extra is can recover", true);
        this.recoverLauncher.a(intent);
    }

    @Override
    public final void showItemMenu(int position) {
        AdLoader adLoader = new AdLoader();
        j_2 hostActivity = N();
        // The position is handed to the callback together with this fragment. Nothing here opens a
        // menu directly, since that is left to the ad load in leftFrame.
        C2.k_2 callback = new C2.k_2(position, 8, this);
        P1.a_2 binding = this.binding;
        u6.i.b(binding);
        adLoader.loadAd(hostActivity, callback, ((ShimmerListBinding) binding).leftFrame);
    }
}
