/*
 * Lists the document items from the recovery view model in a vertical RecyclerView and opens a
 * recovery screen when one is tapped. inflateBinding supplies the view binding, and setupView
 * configures the adapter, item spacing and layout manager on it. setupView then observes two
 * LiveData streams, the document states and the adapter's selection data, tied to the view's
 * lifetime. onItemClick starts the recovery activity through a result launcher, and its outcome
 * reaches a DispatchListener.
 */
package app.ui.lists;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;

import sources.DocumentAdapterSource;
import base.BaseFragment;
import ui.bindings.LottieListBinding;
import decoration.SpacingItemDecoration;
import app.dispatch.DispatchListener;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.recovery.list.MediaListAdapter;
import app.recovery.ui.LambdaObserver;
import app.recovery.ui.ViewModelSupplier;
import kotlin.jvm.internal.Intrinsics;
import app.recovery.viewmodel.RecoveryViewModel;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.ralravio.model.DocumentModel;
import com.lanvatro.ralravio.ui.activity.document.DocumentRecoveryActivity;

public final class DocumentFragment extends BaseFragment<LottieListBinding>
        implements DocumentAdapterSource {

    /**
     * Resolved lazily through ViewModelSupplier, so the view model is obtained on the first
     * getValue call in setupView, not when the fragment is constructed.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelSupplier(19, this));
    public MediaListAdapter adapter;
    public final ActivityResultLauncher recoverLauncher;

    public DocumentFragment() {
        // Result launchers must be registered before the fragment is created, which is why this
        // happens in the constructor. The DispatchListener receives what the document screen
        // returns.
        this.recoverLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new DispatchListener(12, this));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Throws with the parameter name if a null inflater is passed.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LottieListBinding lottieListBinding = LottieListBinding.inflate(inflater, container);
        return lottieListBinding;
    }

    @Override
    public final void setupView() {
        // Each setupView call creates a new adapter. The fragment is its source, so item taps come
        // back to onItemClick.
        this.adapter = new MediaListAdapter(this);
        int spacing = getResources().getDimensionPixelOffset(2131165738);
        // The same pixel offset is used on all four sides of each item.
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(
                spacing, spacing, spacing, spacing);
        // Throws if the fragment is no longer attached
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        LottieListBinding lottieListBinding = this.binding;
        // Throws when binding is null, so setupView must be called only after the binding exists.
        Intrinsics.checkNotNull(lottieListBinding);
        RecyclerView recyclerView = lottieListBinding.recyclerView;
        MediaListAdapter adapter = this.adapter;
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(spacingItemDecoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        LiveData documentState = ((RecoveryViewModel) this.viewModel.getValue()).documentStates;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Bound to the view lifecycle owner, so the observer is dropped when the view is
        // destroyed. Recreating the view therefore does not leave duplicate observers behind.
        documentState.observe(lifecycleOwner, new LambdaObserver(new DocumentDateGrouper(this, 0), 8));
        if (adapter != null) {
            LiveData itemLiveData = adapter.selectionData;
            // Selection changes are observed only if the adapter provides selectionData; without
            // it just the document state is observed.
            if (itemLiveData != null) {
                LifecycleOwner itemLifecycle = getViewLifecycleOwner();
                itemLiveData.observe(itemLifecycle, new LambdaObserver(new DocumentDateGrouper(this, 1), 8));
            }
        }
    }

    @Override
    public final void onItemClick(DocumentModel documentModel) {
        // Throws if the fragment is no longer attached when the click is handled.
        Context context = requireContext();
        Intent intent = new Intent(context, DocumentRecoveryActivity.class);
        intent.putExtra("extra object to recover activity", documentModel);
        // This list always opens the screen with the recover flag set to false.
        intent.putExtra("extra is can recover", false);
        // Launching via recoverLauncher sends the activity result to the listener registered in
        // the constructor.
        this.recoverLauncher.launch(intent);
    }
}
