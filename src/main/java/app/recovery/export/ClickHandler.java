/*
 * Serves as one click listener for many screens and chooses its action by the type given at
 * construction, which also fixes the classes that target and payload are cast to on click. Types 2
 * to 5 and 8 pass the payload to the listener of a RecoveryListAdapter, and types 6, 7, 9 and 10
 * pass it to the presenter of a MediaListAdapter. Type 0 notifies a function and shows a dialog,
 * and type 1 forwards to a FeedbackClickListener and dismisses a Snackbar. Any other type cancels
 * the child jobs of an AdViewHolder's scope before notifying a callback.
 */
package app.recovery.export;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.lanvatro.ralravio.model.AlbumAudio;
import com.lanvatro.ralravio.model.AlbumDocument;
import com.lanvatro.ralravio.model.AlbumPhoto;
import com.lanvatro.ralravio.model.AlbumVideo;
import com.lanvatro.ralravio.model.AudioModel;
import com.lanvatro.ralravio.model.DocumentModel;
import com.lanvatro.ralravio.model.PhotoModel;
import com.lanvatro.ralravio.model.VideoModel;
import com.lanvatro.ralravio.ui.activity.FeedbackActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdViewHolder;
import app.audio.ui.AlbumAudioLambda;
import app.handler.DispatchLambda;
import app.photo.ui.AlbumPhotoCallback;
import sources.AudioAdapterSource;
import sources.DocumentAdapterSource;
import sources.PhotoAdapterSource;
import sources.VideoAdapterSource;
import app.recovery.list.MediaListAdapter;
import app.recovery.list.RecoveryListAdapter;
import app.recovery.ui.FeedbackClickListener;
import app.recovery.ui2.AlbumDocumentHandler;
import app.video.ui.AlbumVideoHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.concurrent.CancellationException;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick; a value below 0 or above 10 falls to the default branch.
     */
    public final int type;

    public final Object target;

    public final Object payload;

    /**
     * Nothing is checked here: a target or payload of the wrong class for the type only fails with
     * ClassCastException when the view is clicked.
     */
    public ClickHandler(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Always type 0, so a click first passes true to the function and then shows the dialog.
     */
    public ClickHandler(Function1 callback, Dialog dialog) {
        this.type = 0;
        this.target = callback;
        this.payload = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Function1 callback = (Function1) this.target;
                Dialog dialog = (Dialog) this.payload;
                // The function receives true before the dialog is shown.
                callback.invoke(Boolean.TRUE);
                dialog.show();
                break;
            }
            case 1: {
                Snackbar action = (Snackbar) this.target;
                ((FeedbackClickListener) this.payload).onClick(view);
                // The feedback listener runs with the clicked view before the Snackbar is
                // dismissed.
                action.dismiss();
                break;
            }
            case 2: {
                RecoveryListAdapter adapter = (RecoveryListAdapter) this.target;
                // Throws if the adapter is null, reporting the name this$0.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AlbumAudio album = (AlbumAudio) this.payload;
                AlbumAudioLambda listener = (AlbumAudioLambda) adapter.listener;
                // A null listener makes the click do nothing, but a listener of another class
                // fails on the cast above.
                if (listener != null) {
                    listener.invoke(album);
                }
                break;
            }
            case 3: {
                RecoveryListAdapter adapter = (RecoveryListAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AlbumDocument album = (AlbumDocument) this.payload;
                AlbumDocumentHandler listener = (AlbumDocumentHandler) adapter.listener;
                if (listener != null) {
                    listener.invoke(album);
                }
                break;
            }
            case 4: {
                RecoveryListAdapter adapter = (RecoveryListAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AlbumPhoto album = (AlbumPhoto) this.payload;
                AlbumPhotoCallback listener = (AlbumPhotoCallback) adapter.listener;
                if (listener != null) {
                    listener.onAlbumClick(album);
                }
                break;
            }
            case 5: {
                RecoveryListAdapter adapter = (RecoveryListAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AlbumVideo album = (AlbumVideo) this.payload;
                AlbumVideoHandler listener = (AlbumVideoHandler) adapter.listener;
                if (listener != null) {
                    listener.onAlbumClick(album);
                }
                break;
            }
            case 6: {
                MediaListAdapter adapter = (MediaListAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The item goes to the adapter's presenter with no null check, so the presenter
                // has to be set before the first click.
                AudioModel item = (AudioModel) this.payload;
                ((AudioAdapterSource) adapter.presenter).onItemClick(item);
                break;
            }
            case 7: {
                MediaListAdapter adapter = (MediaListAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                DocumentModel item = (DocumentModel) this.payload;
                ((DocumentAdapterSource) adapter.presenter).onItemClick(item);
                break;
            }
            case 8: {
                RecoveryListAdapter adapter = (RecoveryListAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String item = (String) this.payload;
                FeedbackActivity feedback = (FeedbackActivity) adapter.listener;
                // The list is changed in place and then set again, so observers of selectedItems
                // are notified of the removal.
                MutableLiveData selected = feedback.selectedItems;
                List list = (List) selected.getValue();
                // If no list is held yet, an empty one is used. The removal then changes nothing,
                // but that empty list is still passed to setValue.
                if (list == null) {
                    list = new ArrayList();
                }
                // remove(Object) takes out only the first element equal to the string; if it was
                // present twice, one copy stays selected.
                list.remove(item);
                // setValue has to run on the main thread, which is where click callbacks arrive.
                selected.setValue(list);
                break;
            }
            case 9: {
                MediaListAdapter adapter = (MediaListAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                PhotoModel item = (PhotoModel) this.payload;
                ((PhotoAdapterSource) adapter.presenter).onItemClick(item);
                break;
            }
            case 10: {
                MediaListAdapter adapter = (MediaListAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                VideoModel item = (VideoModel) this.payload;
                ((VideoAdapterSource) adapter.presenter).onItemClick(item);
                break;
            }
            default: {
                AdViewHolder holder = (AdViewHolder) this.target;
                DispatchLambda callback = (DispatchLambda) this.payload;
                // Cancel every child of the scope's job before notifying the callback
                Job job = (Job) holder.scope.getCoroutineContext().get(Job.Key);
                // When the scope's context holds no Job, nothing is cancelled but the callback is
                // still notified.
                if (job != null) {
                    // A null cause makes the children fail with a default CancellationException,
                    // and the call does not wait for them to finish.
                    JobKt.cancelChildren(job, (CancellationException) null);
                }
                callback.invoke(Unit.INSTANCE);
                break;
            }
        }
    }
}
