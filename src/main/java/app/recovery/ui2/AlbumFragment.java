/*
 * Fragment listing document albums in a ListScreenBinding screen. setupViews sets the title,
 * creates a RecoveryListAdapter with spacing, and routes item clicks to AlbumDocumentHandler id 0.
 * It routes the view model's state and the repository's progress LiveData to ids 1 and 2. The
 * handler reads the binding, the adapter and firstLoad directly, which is why those fields are
 * public and mutable.
 */
package app.recovery.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;
import decoration.SpacingItemDecoration;
import app.recovery.list.RecoveryListAdapter;
import app.recovery.ui.ActionClickListener;
import app.recovery.ui.LambdaObserver;
import app.recovery.ui.ViewModelSupplier;
import app.recovery.viewmodel.DocumentViewModel;

import com.lanvatro.ralravio.R;

import ui.bindings.ListScreenBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class AlbumFragment extends BaseFragment<ListScreenBinding> {
    public RecoveryListAdapter adapter;
    public final Lazy viewModel;
    /**
     * Set true at construction and cleared by AlbumDocumentHandler after the first result, so
     * showResult fires once per fragment instance.
     */
    public boolean firstLoad;

    public AlbumFragment() {
        ViewModelSupplier supplier = new ViewModelSupplier(14, this);
        // The view model is not created here; the lazy supplier runs on the first getValue in
        // setupViews.
        viewModel = LazyKt.lazy(supplier);
        firstLoad = true;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return ListScreenBinding.inflate(inflater, viewGroup);
    }

    @Override
    public final void setupViews() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ListScreenBinding) binding).titleText.setText(getString(R.string.text_folder));
        // The listener is assigned after construction, so clicks before this point reach no
        // handler.
        this.adapter = new RecoveryListAdapter(RecoveryListAdapter.documentDiff, 1);
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.dimens_16dp);
        // 16dp is used for the first two offsets and zero for the last two.
        SpacingItemDecoration decoration = new SpacingItemDecoration(dimensionPixelOffset, dimensionPixelOffset, 0, 0);
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ListScreenBinding listScreenBinding = (ListScreenBinding) binding2;
        RecyclerView recyclerView = listScreenBinding.recyclerView;
        recyclerView.setAdapter(this.adapter);
        recyclerView.addItemDecoration(decoration);
        RecoveryListAdapter recoveryListAdapter = this.adapter;
        if (recoveryListAdapter != null) {
            recoveryListAdapter.listener = new AlbumDocumentHandler(this, 0);
        }
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((ListScreenBinding) binding3).backButton.setOnClickListener(new ActionClickListener(5, this));
        ((DocumentViewModel) this.viewModel.getValue()).state.observe(getViewLifecycleOwner(), new LambdaObserver(new AlbumDocumentHandler(this, 1), 3));
        ((DocumentViewModel) this.viewModel.getValue()).repository.getProgressLiveData().observe(getViewLifecycleOwner(), new LambdaObserver(new AlbumDocumentHandler(this, 2), 3));
    }
}
