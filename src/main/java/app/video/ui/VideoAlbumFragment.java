/*
 * Two LiveData values feed this screen: the repository's progress pair fills the scan texts, and
 * the view model's state goes to showState, which switches between the loading and result layouts
 * and fills the counts and cards. The view model is built lazily, on the first getValue inside
 * setupViews. Card taps reach AlbumVideoHandler, which passes the folder name on to the host.
 */
package app.video.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.recovery.list.RecoveryListAdapter;
import app.recovery.ui.ActionClickListener;
import app.recovery.ui.ViewModelSupplier;
import app.recovery.viewmodel.VideoDataState;
import app.recovery.viewmodel.VideoViewModel;

import base.BaseFragment;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.AlbumVideo;
import com.lanvatro.ralravio.ui.activity.video.AlbumVideoActivity;

import decoration.SpacingItemDecoration;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.bindings.ListScreenBinding;

/**
 * Video album overview, as the photo one: while the scan runs it shows its progress, then the
 * number of albums, the size of the largest and the album cards. The first result also opens the
 * "files found" overlay; an album tap goes to the host activity.
 */
public final class VideoAlbumFragment extends BaseFragment<ListScreenBinding> {
    /**
     * Built in setupViews, so it is null until the view exists.
     */
    public RecoveryListAdapter adapter;
    public final Lazy viewModel = LazyKt.lazy(new ViewModelSupplier(22, this));
    /**
     * Kept in a field that onDestroyView does not reset, so the overlay opens at most once per
     * fragment instance, even when the view is recreated.
     */
    public boolean isFirstLoad = true;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ListScreenBinding.inflate(inflater, container);
    }

    @Override
    public final void setupViews() {
        adapter = new RecoveryListAdapter(RecoveryListAdapter.videoDiff, 3);
        int defaultSpace = getResources().getDimensionPixelOffset(R.dimen.default_space);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(defaultSpace, defaultSpace, 0, 0));
        // A card tap goes through AlbumVideoHandler, which acts only when the host activity
        // implements AlbumFolderListener.
        adapter.listener = new AlbumVideoHandler(this);
        binding.backButton.setOnClickListener(new ActionClickListener(7, this));
        ((VideoViewModel) viewModel.getValue()).state.observe(getViewLifecycleOwner(), this::showState);
        // While scanning: how many videos were found so far, and the last one's path.
        ((VideoViewModel) viewModel.getValue()).repository.getProgressData().observe(getViewLifecycleOwner(), progress -> {
            binding.scanCountText.setText(getString(R.string.text_recovery_video, progress.getFirst()));
            binding.scanPathText.setText(progress.getSecond());
        });
    }

    private void showState(VideoDataState state) {
        if (state == null) {
            return;
        }
        // The loading layout and the scroll view are always shown the opposite way round, so only
        // one of them is visible.
        binding.loadingLayout.setVisibility(state.isLoading ? View.VISIBLE : View.GONE);
        binding.scrollView.setVisibility(state.isLoading ? View.GONE : View.VISIBLE);
        List<AlbumVideo> albums = state.result;
        // A state without a result, as while loading, stops here, after the views are switched, so
        // the counts and cards keep their previous values.
        if (albums == null) {
            return;
        }
        // The size of the largest album, counting every album in the list: sizes 4, 12 and 7 give
        // 12, and an empty list gives 0.
        int largest = 0;
        for (AlbumVideo album : albums) {
            largest = Math.max(largest, album.getListVideo().size());
        }
        binding.albumCountText.setText(String.valueOf(albums.size()));
        binding.fileCountText.setText(String.valueOf(largest));
        if (isFirstLoad) {
            // The flag is cleared before the host check, so a host other than AlbumVideoActivity
            // never gets a later attempt.
            isFirstLoad = false;
            if (getActivity() instanceof AlbumVideoActivity) {
                ((AlbumVideoActivity) getActivity()).openRecoveryFragment(largest);
            }
        }
        // Raw cast, because the adapter's list type differs from List<AlbumVideo>.
        adapter.submitList((List) albums);
    }
}
