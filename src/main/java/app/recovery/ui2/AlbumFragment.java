package app.recovery.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.decoration.SpacingItemDecoration;
import app.recovery.list.RecoveryListAdapter;
import app.recovery.ui.FragmentClickListener;
import app.recovery.ui.LambdaObserver;
import app.recovery.ui.ViewModelSupplier;
import app.recovery.viewmodel.DocumentViewModel;

import com.lanvatro.ralravio.R;

import ui.bindings.ListScreenBinding;

public final class AlbumFragment extends BaseFragment<ListScreenBinding> {
    public RecoveryListAdapter adapter;
    public final j6.i viewModel;
    /**
     * Cleared by AlbumDocumentHandler on the first non-null result, so the activity gets the count
     * once per fragment instance.
     */
    public boolean firstLoad;

    public AlbumFragment() {
        ViewModelSupplier supplier = new ViewModelSupplier(14, this);
        viewModel = new j6.i(supplier);
        firstLoad = true;
    }

    @Override
    public final P1.a_2 inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        u6.i.e(inflater, "inflater");
        return ListScreenBinding.inflate(inflater, viewGroup);
    }

    @Override
    public final void setupViews() {
        P1.a_2 binding = this.binding;
        u6.i.b(binding);
        ((ListScreenBinding) binding).titleText.setText(s(R.string.text_folder));
        // The adapter is assigned before the observers below are registered, because the state
        // handler skips the list while the adapter is null.
        this.adapter = new RecoveryListAdapter(RecoveryListAdapter.DIFF_CALLBACK, 1);
        int dimensionPixelOffset = r().getDimensionPixelOffset(R.dimen.dimens_16dp);
        SpacingItemDecoration decoration = new SpacingItemDecoration(dimensionPixelOffset, dimensionPixelOffset, 0, 0);
        P1.a_2 binding2 = this.binding;
        u6.i.b(binding2);
        ListScreenBinding listScreenBinding = (ListScreenBinding) binding2;
        RecyclerView recyclerView = listScreenBinding.recyclerView;
        recyclerView.setAdapter(this.adapter);
        recyclerView.g(decoration);
        RecoveryListAdapter recoveryListAdapter = this.adapter;
        if (recoveryListAdapter != null) {
            recoveryListAdapter.onItemClick = new AlbumDocumentHandler(this, 0);
        }
        P1.a_2 binding3 = this.binding;
        u6.i.b(binding3);
        ((ListScreenBinding) binding3).actionButton.setOnClickListener(new FragmentClickListener(5, this));
        ((DocumentViewModel) this.viewModel.getValue()).state.e(t(), new LambdaObserver(new AlbumDocumentHandler(this, 1), 3));
        ((DocumentViewModel) this.viewModel.getValue()).documentCounter.countInfo.e(t(), new LambdaObserver(new AlbumDocumentHandler(this, 2), 3));
    }
}
