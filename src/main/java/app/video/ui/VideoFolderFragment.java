/*
 * The folder name arrives in the arguments in onCreate, and each state from the shared video view
 * model is filtered down to the album of that name. showVideos flattens that album into a
 * header-and-video list for MediaListAdapter and gives the adapter the matching per-day groups.
 * The adapter's selection LiveData drives the subtitle, and a tap on the subtitle hands the
 * selection to a ScanProgressDialog. A tapped video opens VideoRecoveryActivity through
 * recoverLauncher, and onRecovered loads an ad with a RecoveryCallback that carries the recovered
 * count.
 */
package app.video.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.ads.AdLoader;
import app.ads.NativeAdHelper;
import app.dispatch.DispatchListener;
import app.dispatch.RecoveryCallback;
import app.photo.ui.PhotoSpanSizeLookup;
import app.picker.ScanProgressDialog;
import app.recovery.list.MediaListAdapter;
import app.recovery.ui.ViewModelSupplier;
import app.recovery.viewmodel.VideoDataState;
import app.recovery.viewmodel.VideoViewModel;

import base.BaseFragment;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.AlbumVideo;
import com.lanvatro.ralravio.model.DateTitle;
import com.lanvatro.ralravio.model.VideoDate;
import com.lanvatro.ralravio.model.VideoModel;
import com.lanvatro.ralravio.ui.activity.video.VideoRecoveryActivity;

import decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import listeners.AudioPlaybackListener;

import sources.VideoAdapterSource;

import U5.DialogFactory;

import ui.bindings.ShimmerListBinding;

/**
 * One video album's videos, as the photo folder screen: a grid under date headers, where items
 * and whole days are selected, the subtitle counts the selection and recovers it, and a video
 * opens its detail screen.
 */
public final class VideoFolderFragment extends BaseFragment<ShimmerListBinding> implements VideoAdapterSource, AudioPlaybackListener {
    /**
     * Built in setupViews with this fragment as its VideoAdapterSource; showVideos sets its
     * dateList before each list it submits.
     */
    public MediaListAdapter adapter;
    /**
     * Stays null when there are no arguments; showVideos then never finds a matching album.
     */
    public String folderName;
    /**
     * Registered as a field initializer, because registerForActivityResult has to be called before
     * the fragment is created; results go to the DispatchListener.
     */
    public final ActivityResultLauncher<Intent> recoverLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchListener(15, this));
    public final Lazy viewModel = LazyKt.lazy(new ViewModelSupplier(23, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read under the key "extra folder name"; a missing key also leaves the name null.
            folderName = getArguments().getString("extra folder name");
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ShimmerListBinding.inflate(inflater, container);
    }

    @Override
    public final void setupViews() {
        binding.titleText.setText(folderName);
        // Starts at a count of 0 and dimmed, the same look the selection observer gives an empty
        // selection.
        binding.subtitleText.setText(getString(R.string.subtitle_recover_type, 0));
        binding.subtitleText.setAlpha(0.5f);
        // The ad callback does nothing with the ad and only returns Unit.
        new NativeAdHelper().loadAd(requireActivity(), binding.nativeAdContainer, ad -> Unit.INSTANCE);
        adapter = new MediaListAdapter(this);
        int defaultSpace = getResources().getDimensionPixelOffset(R.dimen.default_space);
        int bottomPaddingOffset = getResources().getDimensionPixelOffset(R.dimen.bottom_padding_offset);
        // Three columns; videos take one cell each.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        // Date headers take a whole row.
        gridLayoutManager.setSpanSizeLookup(new PhotoSpanSizeLookup(3, this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(defaultSpace, defaultSpace, defaultSpace, defaultSpace, true, bottomPaddingOffset));
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // Back goes through the activity's OnBackPressedDispatcher, so any registered back
        // callbacks run as they would for the system back.
        binding.backButton.setOnClickListener(view -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        // The subtitle can be tapped at any count; recoverSelection ignores an empty selection.
        binding.subtitleText.setOnClickListener(view -> recoverSelection());
        ((VideoViewModel) viewModel.getValue()).state.observe(getViewLifecycleOwner(), this::showVideos);
        adapter.selectionData.observe(getViewLifecycleOwner(), selection -> {
            int count = ((List) selection).size();
            // For example, two selected videos give full alpha and a count of 2, while none gives
            // alpha 0.5 and 0.
            binding.subtitleText.setAlpha(count == 0 ? 0.5f : 1f);
            binding.subtitleText.setText(getString(R.string.subtitle_recover_type, count));
        });
    }

    // Lists this folder's videos under a header per day, days in first-seen order; each video
    // keeps the index of its day's header.
    private void showVideos(VideoDataState state) {
        // A null state or a state without a result, as while loading, leaves the grid and its
        // progress bar as they were.
        if (state == null || state.result == null) {
            return;
        }
        AlbumVideo folder = null;
        // The first album whose name equals folderName is used.
        for (AlbumVideo album : (List<AlbumVideo>) state.result) {
            if (album.getFolderName().equals(folderName)) {
                folder = album;
                break;
            }
        }
        // No album with that name leaves the progress bar showing and submits nothing.
        if (folder == null) {
            return;
        }
        Map<String, List<VideoModel>> days = new LinkedHashMap<>();
        for (VideoModel video : folder.getListVideo()) {
            days.computeIfAbsent(video.getDateModified(), date -> new ArrayList<>()).add(video);
        }
        List<Object> items = new ArrayList<>();
        List<VideoDate> dates = new ArrayList<>();
        for (Map.Entry<String, List<VideoModel>> day : days.entrySet()) {
            // The header's index in items: with videos A and C on day 1 and B on day 2, the header
            // for day 1 goes at 0, then A and C carry 0, and the header for day 2 goes at 3, with
            // B carrying 3.
            int position = items.size();
            items.add(new DateTitle(day.getKey(), false));
            for (VideoModel video : day.getValue()) {
                // A copy that differs only in its last value, the header index; the selection flag
                // and the other fields are carried over.
                items.add(video.copy(video.getPath(), video.getLastModified(), video.getSize(), video.getResolution(),
                        video.getDuration(), video.getDateModified(), video.isSelect(), position));
            }
            // Each date group holds the original video objects, not the copies placed in items.
            dates.add(new VideoDate(day.getKey(), day.getValue()));
        }
        // Set before submitList, so the adapter's groups and its list describe the same days.
        adapter.dateList = dates;
        binding.progressWrapper.progressBar.setVisibility(View.GONE);
        adapter.submitList(items);
    }

    private void recoverSelection() {
        // A null or empty selection does nothing.
        List selection = (List) adapter.selectionData.getValue();
        if (selection != null && !selection.isEmpty()) {
            ScanProgressDialog dialog = DialogFactory.create(null, selection, null, null, this);
            // Shown under the dialog's own dialogTag.
            dialog.show(getParentFragmentManager(), dialog.dialogTag);
        }
    }

    @Override
    public final void onItemClick(VideoModel video) {
        Intent intent = new Intent(requireContext(), VideoRecoveryActivity.class);
        // The video and a true flag are the two extras; the activity's result comes back to
        // recoverLauncher.
        intent.putExtra("extra object to recover activity", video);
        intent.putExtra("extra is can recover", true);
        recoverLauncher.launch(intent);
    }

    @Override
    public final void onRecovered(int count) {
        // The recovered count goes into the RecoveryCallback, and the ad is placed in adContainer.
        new AdLoader().loadAd(requireActivity(), new RecoveryCallback(count, 11, this), binding.adContainer);
    }
}
