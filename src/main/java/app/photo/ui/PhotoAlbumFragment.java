/*
 * Shows the album list screen. setupViews fills the RecyclerView with a RecoveryListAdapter and
 * routes album taps to AlbumPhotoCallback kind 0. It feeds the view model's state and the
 * repository's progress LiveData to kinds 1 and 2, and binds the back button to an
 * ActionClickListener. The view model is built lazily through ViewModelSupplier on its first
 * getValue, which happens inside setupViews. Both observers use the view lifecycle owner, so they
 * stop when the view is destroyed.
 */
package app.photo.ui;

import ui.bindings.ListScreenBinding;

import app.recovery.ui.ActionClickListener;
import app.recovery.ui.LambdaObserver;
import app.recovery.ui.ViewModelSupplier;

import app.recovery.viewmodel.PhotoViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.ralravio.R;

import app.recovery.list.RecoveryListAdapter;

import base.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import decoration.SpacingItemDecoration;
import androidx.viewbinding.ViewBinding;

public final class PhotoAlbumFragment extends BaseFragment<ListScreenBinding> {
    public RecoveryListAdapter adapter;
    public final Lazy viewModel;
    /**
     * Public so AlbumPhotoCallback can read and clear it. Only the constructor sets it to true, so
     * a recreated view keeps the cleared value.
     */
    public boolean isFirstLoad;

    public PhotoAlbumFragment() {
        ViewModelSupplier supplier = new ViewModelSupplier(16, this);
        this.viewModel = LazyKt.lazy(supplier);
        this.isFirstLoad = true;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return ListScreenBinding.inflate(inflater, container);
    }

    @Override
    public final void setupViews() {
        this.adapter = new RecoveryListAdapter(RecoveryListAdapter.photoDiff, 2);
        int defaultSpace = getResources().getDimensionPixelOffset(R.dimen.default_space);
        // The first two spacing arguments are default_space and the last two are 0.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(defaultSpace, defaultSpace, 0, 0);
        ViewBinding activityViewBinding = this.binding;
        Intrinsics.checkNotNull(activityViewBinding);
        ListScreenBinding listBinding = (ListScreenBinding) activityViewBinding;
        RecyclerView recyclerView = listBinding.recyclerView;
        recyclerView.setAdapter(this.adapter);
        recyclerView.addItemDecoration(itemDecoration);
        RecoveryListAdapter adapter = this.adapter;
        // The check always passes here, since the adapter was assigned just above.
        if (adapter != null) {
            adapter.listener = new AlbumPhotoCallback(this, 0);
        }
        ViewBinding activityViewBinding2 = this.binding;
        Intrinsics.checkNotNull(activityViewBinding2);
        ListScreenBinding backBinding = (ListScreenBinding) activityViewBinding2;
        ActionClickListener clickListener = new ActionClickListener(6, this);
        backBinding.backButton.setOnClickListener(clickListener);
        ((PhotoViewModel) this.viewModel.getValue()).state.observe(getViewLifecycleOwner(), new LambdaObserver(new AlbumPhotoCallback(this, 1), 5));
        ((PhotoViewModel) this.viewModel.getValue()).repository.getProgressLiveData().observe(getViewLifecycleOwner(), new LambdaObserver(new AlbumPhotoCallback(this, 2), 5));
    }
}
