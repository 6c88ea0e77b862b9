/*
 * Turns the fragment's callbacks into screen updates. For a data state, kind 1 first swaps the
 * loading and content views, then finds the album with the most files, reports that size to the
 * host once, fills the header and submits the list to albumAdapter. Kind 0 forwards a clicked
 * album's folder name to a host that implements AlbumFolderListener, and the default branch writes
 * scan progress text. Each state and progress branch dereferences the fragment's binding, so these
 * callbacks must only run while the view exists, which the view-lifecycle observers ensure.
 */
package app.audio.ui;

import androidx.recyclerview.widget.ListAdapter;

import ui.bindings.ListScreenBinding;

import listeners.AlbumFolderListener;

import app.recovery.viewmodel.AudioDataState;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.AlbumAudio;
import com.lanvatro.ralravio.model.AudioModel;
import com.lanvatro.ralravio.ui.activity.audio.AlbumAudioActivity;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;


/**
 * Callback behind three hooks of AlbumAudioFragment, chosen by kind: 0 handles an album click, 1
 * handles a data state, and any other value handles scan progress. Every branch returns Unit.
 */
public final class AlbumAudioLambda extends Lambda implements Function1 {
    /**
     * Set by AlbumAudioFragment to 0, 1 or 2; any value other than 0 or 1 takes the scan-progress
     * branch.
     */
    public final int kind;
    public final AlbumAudioFragment fragment;

    public AlbumAudioLambda(AlbumAudioFragment albumAudioFragment, int kind) {
        // Arity 1 matches Function1, since every branch takes a single argument.
        super(1);
        this.kind = kind;
        this.fragment = albumAudioFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AlbumAudioFragment albumAudioFragment = this.fragment;
        switch (kind) {
            case 0: {
                // Album item clicked: open the folder in the host
                AlbumAudio albumAudio = (AlbumAudio) obj;
                Intrinsics.checkNotNullParameter(albumAudio, "it");
                FragmentActivity hostActivity = albumAudioFragment.getActivity();
                // If the host is not an AlbumFolderListener, or getActivity() returns null because
                // the fragment is detached, the click is dropped without error.
                AlbumFolderListener listener = hostActivity instanceof AlbumFolderListener ? (AlbumFolderListener) hostActivity : null;
                if (listener != null) {
                    listener.onFolderSelected(albumAudio.getFolderName());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // New data state from the view model
                AudioDataState audioDataState = (AudioDataState) obj;
                // A null state changes nothing, not even visibility.
                if (audioDataState != null) {
                    ViewBinding binding = albumAudioFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ListScreenBinding listScreenBinding = (ListScreenBinding) binding;
                    NestedScrollView scrollView = listScreenBinding.scrollView;
                    ConstraintLayout loadingLayout = listScreenBinding.loadingLayout;
                    // While loading, loadingLayout is set to View.VISIBLE (0) and scrollView to
                    // View.GONE (8). Once loading ends the two are swapped.
                    if (audioDataState.isLoading) {
                        loadingLayout.setVisibility(View.VISIBLE);
                        scrollView.setVisibility(View.GONE);
                    } else {
                        loadingLayout.setVisibility(View.GONE);
                        scrollView.setVisibility(View.VISIBLE);
                    }
                    List list = audioDataState.result;
                    // A state with no result list only updates visibility; the header and the
                    // adapter keep their previous contents.
                    if (list != null) {
                        ViewBinding binding2 = albumAudioFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ListScreenBinding headerBinding = (ListScreenBinding) binding2;
                        try {
                            // Find the album holding the most audio files
                            Iterator iterator = ((Iterable) list).iterator();
                            Object largest;
                            // Linear scan for the maximum. An empty list gives null and later size
                            // 0, and a single album is taken without comparing. The strict < keeps
                            // the first album on ties: sizes 3, 7, 7 pick the second album with
                            // maxSize 7.
                            if (!iterator.hasNext()) {
                                largest = null;
                            } else {
                                largest = iterator.next();
                                if (iterator.hasNext()) {
                                    int maxSize = ((AlbumAudio) largest).getListAudio().size();
                                    do {
                                        Object next = iterator.next();
                                        int nextSize = ((AlbumAudio) next).getListAudio().size();
                                        if (maxSize < nextSize) {
                                            largest = next;
                                            maxSize = nextSize;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            AlbumAudio albumAudio = (AlbumAudio) largest;
                            List<AudioModel> listAudio;
                            int size;
                            // A missing album or a null listAudio both give a size of 0, so the
                            // header never reads from null.
                            if (albumAudio != null && (listAudio = albumAudio.getListAudio()) != null) {
                                size = listAudio.size();
                            } else {
                                size = 0;
                            }
                            // Only the first list handled reaches showRecoveryFragment, even if
                            // later states report a larger album. If the host is not an
                            // AlbumAudioActivity, the flag is still cleared and nothing is shown.
                            if (albumAudioFragment.firstLoad) {
                                albumAudioFragment.firstLoad = false;
                                FragmentActivity hostActivity = albumAudioFragment.getActivity();
                                AlbumAudioActivity albumAudioActivity = hostActivity instanceof AlbumAudioActivity ? (AlbumAudioActivity) hostActivity : null;
                                if (albumAudioActivity != null) {
                                    albumAudioActivity.showRecoveryFragment(size);
                                }
                            }
                            headerBinding.subtitleText.setText(albumAudioFragment.getString(R.string.text_audios));
                            headerBinding.infoText.setText(albumAudioFragment.getString(R.string.text_related_item));
                            AppCompatImageView closeButton = headerBinding.closeButton;
                            Context context = albumAudioFragment.requireContext();
                            // The close icon loads from a local drawable with no disk cache,
                            // center crop, no animation and high priority.
                            Glide.with(context).load(R.drawable.ic_close)
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().dontAnimate()
                                    .priority(Priority.HIGH)).into(closeButton);
                            // albumCountText shows how many albums there are, and fileCountText shows the
                            // file count of the largest one. Four albums whose largest holds 12
                            // files show "4" and "12".
                            headerBinding.albumCountText.setText(String.valueOf(list.size()));
                            headerBinding.fileCountText.setText(String.valueOf(size));
                        } catch (Throwable e) {
                            ResultKt.createFailure(e);
                        }
                        // Sits outside the try, so the adapter receives the list even when the
                        // header update failed.
                        ListAdapter adapter = albumAudioFragment.albumAdapter;
                        if (adapter != null) {
                            adapter.submitList(list);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Scan progress: (file count, description)
                Pair pair = (Pair) obj;
                ViewBinding binding = albumAudioFragment.binding;
                Intrinsics.checkNotNull(binding);
                ListScreenBinding listScreenBinding = (ListScreenBinding) binding;
                // The first element must be a Number and becomes the single format argument. For
                // example, Pair(25, text) formats text_files_name with "25", and the second
                // element is shown unchanged.
                Object[] formatArgs = {String.valueOf(((Number) pair.getFirst()).intValue())};
                String string = albumAudioFragment.getResources().getString(R.string.text_files_name, formatArgs);
                listScreenBinding.scanCountText.setText(string);
                listScreenBinding.scanPathText.setText((CharSequence) pair.getSecond());
                return Unit.INSTANCE;
            }
        }
    }
}
