/*
 * Bundles three handlers for a PhotoAlbumFragment, and kind picks which one runs. Kind 0 passes a
 * tapped album's folder name to the host activity. Kind 1 renders a PhotoDataState into the list
 * screen, and any other kind shows scan progress from a Pair. Kind 1 reads and clears the
 * fragment's isFirstLoad flag, so it adds the result fragment at most once per fragment instance.
 * On every non-null result it also starts SaveBitmapCoroutine with the album list. Kind 1 with a
 * non-null state, and every progress call, read fragment.binding and fail its null check when the
 * view binding is absent.
 */
package app.photo.ui;

import ui.bindings.ActivityAlbumAudioBinding;
import ui.bindings.ListScreenBinding;

import app.recovery.viewmodel.PhotoDataState;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.AlbumPhoto;
import com.lanvatro.ralravio.model.PhotoModel;
import com.lanvatro.ralravio.ui.activity.photo.AlbumPhotoActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listeners.AlbumFolderListener;

import app.recovery.ui.SaveBitmapCoroutine;

import app.picker.ResultFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.viewbinding.ViewBinding;

public final class AlbumPhotoCallback extends Lambda implements Function1 {
    public final int kind;
    public final PhotoAlbumFragment fragment;

    public AlbumPhotoCallback(PhotoAlbumFragment photoAlbumFragment, int i) {
        // super(1) gives the Lambda base an arity of one, matching the single argument invoke
        // takes.
        super(1);
        this.kind = i;
        this.fragment = photoAlbumFragment;
    }

    // Album-card taps (kind 0), as the album adapter's click handler calls them.
    public final void onAlbumClick(AlbumPhoto album) {
        invoke(album);
    }

    @Override
    public final Object invoke(Object obj) {
        Object largest;
        List<PhotoModel> listPhoto;
        AlbumFolderListener listener = null;
        switch (this.kind) {
            case 0:
                AlbumPhoto album = (AlbumPhoto) obj;
                // Throws before the activity is consulted when the album is null.
                Intrinsics.checkNotNullParameter(album, "it");
                FragmentActivity activity = this.fragment.getActivity();
                // The listener stays null when the host activity does not implement
                // AlbumFolderListener, and the tap then does nothing.
                if (activity instanceof AlbumFolderListener) {
                    listener = (AlbumFolderListener) activity;
                }
                if (listener != null) {
                    listener.onFolderSelected(album.getFolderName());
                }
                break;
            case 1:
                PhotoDataState state = (PhotoDataState) obj;
                // A null state is ignored entirely, leaving visibility and counts as they were.
                if (state != null) {
                    ViewBinding activityViewBinding = this.fragment.binding;
                    Intrinsics.checkNotNull(activityViewBinding);
                    ListScreenBinding listBinding = (ListScreenBinding) activityViewBinding;
                    NestedScrollView scrollView = listBinding.scrollView;
                    ConstraintLayout container = listBinding.loadingLayout;
                    // While loading, the content layout is made visible and the scroll view
                    // gone. Once loaded, the view helpers swap them back.
                    if (state.isLoading) {
                        container.setVisibility(View.VISIBLE);
                        scrollView.setVisibility(View.GONE);
                    } else {
                        container.setVisibility(View.GONE);
                        scrollView.setVisibility(View.VISIBLE);
                    }
                    List albums = state.result;
                    // A null result skips counts, the result fragment and the bitmap coroutine,
                    // but the visibility switch above has already happened.
                    if (albums != null) {
                        // Find the album holding the most photos
                        Iterator iterator = albums.iterator();
                        // The album is replaced only on a strictly larger size, so the first of
                        // equal albums is kept: for sizes 5, 9, 9 the second album wins. An empty
                        // list leaves largest null.
                        if (!iterator.hasNext()) {
                            largest = null;
                        } else {
                            largest = iterator.next();
                            // A single-album list skips the loop and keeps that album without
                            // reading its size.
                            if (iterator.hasNext()) {
                                int maxSize = ((AlbumPhoto) largest).getListPhoto().size();
                                do {
                                    Object next = iterator.next();
                                    int nextSize = ((AlbumPhoto) next).getListPhoto().size();
                                    if (maxSize < nextSize) {
                                        largest = next;
                                        maxSize = nextSize;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        AlbumPhoto largestAlbum = (AlbumPhoto) largest;
                        // A null largest album or null photo list counts as 0, so an empty result
                        // shows 0 albums and 0 files.
                        int largestSize = (largestAlbum == null || (listPhoto = largestAlbum.getListPhoto()) == null) ? 0 : listPhoto.size();
                        ViewBinding countsViewBinding = this.fragment.binding;
                        Intrinsics.checkNotNull(countsViewBinding);
                        ListScreenBinding countsBinding = (ListScreenBinding) countsViewBinding;
                        // albumCountText shows the number of albums and fileCountText the size of the
                        // largest one. For example, 4 albums with at most 12 photos show 4 and 12.
                        countsBinding.albumCountText.setText(String.valueOf(albums.size()));
                        countsBinding.fileCountText.setText(String.valueOf(largestSize));
                        // The flag is cleared before the host type is checked, so no later result
                        // tries again even when the host is not an AlbumPhotoActivity.
                        if (this.fragment.isFirstLoad) {
                            this.fragment.isFirstLoad = false;
                            FragmentActivity hostActivity = this.fragment.getActivity();
                            AlbumPhotoActivity albumPhotoActivity;
                            if (hostActivity instanceof AlbumPhotoActivity) {
                                albumPhotoActivity = (AlbumPhotoActivity) hostActivity;
                            } else {
                                albumPhotoActivity = null;
                            }
                            if (albumPhotoActivity != null) {
                                FragmentManager fragmentManager = albumPhotoActivity.getSupportFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                // The result fragment goes into flContainer of the activity's
                                // binding, which is cast to ActivityAlbumAudioBinding.
                                int containerId = ((ActivityAlbumAudioBinding) albumPhotoActivity.getBinding()).flContainer.getId();
                                Fragment resultFragment = new ResultFragment();
                                Bundle bundle = new Bundle();
                                // The size of the largest album, not the album count, is passed
                                // under the file-length key, and 0 under the recovered-type key.
                                bundle.putInt("extra length file recovery", largestSize);
                                bundle.putInt("extra type recovered", 0);
                                resultFragment.setArguments(bundle);
                                // add keeps the current fragment underneath rather than replacing
                                // it, and addToBackStack lets a back press remove the result
                                // fragment again.
                                transaction.add(containerId, resultFragment);
                                transaction.addToBackStack(null);
                                transaction.commit();
                            }
                        }
                        // Runs on every non-null result, not only the first, and each run launches
                        // a new coroutine in a new CoroutineScope on the main dispatcher.
                        SaveBitmapCoroutine saveBitmaps = new SaveBitmapCoroutine(this.fragment, albums, 1);
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> saveBitmaps.invoke(continuation));
                    }
                }
                break;
            default:
                // The first element is any Number, truncated by intValue, and the second is shown
                // as the scan path; for a count of 7 the resource string is formatted with "7".
                Pair progress = (Pair) obj;
                ViewBinding progressViewBinding = this.fragment.binding;
                Intrinsics.checkNotNull(progressViewBinding);
                ListScreenBinding progressBinding = (ListScreenBinding) progressViewBinding;
                // The count is turned into a String before formatting, so the resource's
                // placeholder receives text rather than an int.
                Object[] formatArgs = {String.valueOf(((Number) progress.getFirst()).intValue())};
                String message = this.fragment.getResources().getString(R.string.dialog_you_had_recover_file_into_device, formatArgs);
                progressBinding.scanCountText.setText(message);
                progressBinding.scanPathText.setText((CharSequence) progress.getSecond());
                break;
        }
        return Unit.INSTANCE;
    }
}
