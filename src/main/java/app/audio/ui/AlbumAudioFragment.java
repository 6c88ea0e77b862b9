package app.audio.ui;

import A3.BaseFragment;

import D3.ListScreenBinding;

import J3.ActionClickListener;
import J3.LambdaObserver;
import J3.ViewModelSupplier;

import U3.SpacingItemDecoration;

import W3.AudioViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.ralravio.R;

import ads.U_2;

import j6.i;

import app.recovery.list.AlbumAudioAdapter;

/**
 * Screen that lists audio albums. Clicks are forwarded to the host activity, and the view model's
 * state and scan progress drive the header and the list.
 */
public final class AlbumAudioFragment extends BaseFragment<ListScreenBinding> {
    public AlbumAudioAdapter albumAdapter;
    public final i viewModel;
    public boolean firstLoad;

    public AlbumAudioFragment() {
        ViewModelSupplier supplier = new ViewModelSupplier(11, this);
        this.viewModel = new i(supplier);
        // Starts true, so only the first non-null item list reports the largest album size to the
        // host activity.
        this.firstLoad = true;
    }

    @Override
    public final P1.a_2 createBinding(LayoutInflater inflater, ViewGroup container) {
        u6.i.e(inflater, "inflater");
        return ListScreenBinding.inflate(inflater, container);
    }

    @Override
    public final void initView() {
        P1.a_2 binding = this.binding;
        u6.i.b(binding);
        ((ListScreenBinding) binding).titleText.setText(s(R.string.text_audios));
        this.albumAdapter = new AlbumAudioAdapter(AlbumAudioAdapter.diffCallback, 0);
        int dimensionPixelOffset = r().getDimensionPixelOffset(R.dimen.common_16dp);
        SpacingItemDecoration decoration = new SpacingItemDecoration(dimensionPixelOffset, dimensionPixelOffset, 0, 0);
        P1.a_2 binding2 = this.binding;
        u6.i.b(binding2);
        ListScreenBinding listScreenBinding = (ListScreenBinding) binding2;
        RecyclerView recyclerView = listScreenBinding.recyclerView;
        recyclerView.setAdapter(this.albumAdapter);
        recyclerView.g(decoration);
        AlbumAudioAdapter adapter = this.albumAdapter;
        if (adapter != null) {
            // Set after the adapter is attached. An album click before this point has no handler.
            adapter.onItemClick = new AlbumAudioLambda(this, 0);
        }
        P1.a_2 binding3 = this.binding;
        u6.i.b(binding3);
        ListScreenBinding listScreenBinding2 = (ListScreenBinding) binding3;
        listScreenBinding2.backButton.setOnClickListener(new ActionClickListener(4, this));
        // Both observers are registered after albumAdapter exists. Otherwise AlbumAudioLambda's
        // null check would drop the lists they deliver.
        i lazy = this.viewModel;
        z_2 state = ((AudioViewModel) lazy.getValue()).state;
        U_2 owner = t();
        AlbumAudioLambda stateLambda = new AlbumAudioLambda(this, 1);
        state.e(owner, new LambdaObserver(stateLambda, 1));
        z_2 scanProgress = ((AudioViewModel) lazy.getValue()).scanner.scanProgress;
        U_2 owner2 = t();
        AlbumAudioLambda progressLambda = new AlbumAudioLambda(this, 2);
        scanProgress.e(owner2, new LambdaObserver(progressLambda, 1));
    }
}
