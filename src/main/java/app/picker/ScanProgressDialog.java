/*
 * Shows a spinning image while the photo, video, audio and document lists from its arguments are
 * handed to background RecoveredFilesCopier jobs. onCreate reads the four lists, and
 * onCreateDialog builds the view, starts the rotation and launches one copier in copyScope for
 * each non-empty list. Each copier gets a ProgressTextSetter that writes into the dialog's text
 * view. It also gets a CompletionCallback that stops the animation, reports its list's size to
 * resultListener and dismisses the dialog. Because onCreate runs before onCreateDialog, the lists
 * are filled by the time the jobs start.
 */
package app.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import base.BaseDialogFragment;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.internal.Intrinsics;

import listeners.AudioPlaybackListener;

import app.recovery.export.RecoveredFilesCopier;

import tasks.SelectionCoroutine;


import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class ScanProgressDialog extends BaseDialogFragment {
    /**
     * Set in onCreateDialog and read by ProgressTextSetter and CompletionCallback, which throw if
     * they run while it is still null.
     */
    public ItemBinding binding;
    /**
     * These lists stay null when the fragment has no arguments or a key is absent; a null or empty
     * list gets no job.
     */
    public ArrayList audioList;
    public ArrayList documentList;
    public ArrayList photoList;
    /**
     * Set by the caller and read only when a job completes, so it can be assigned after the dialog
     * is shown, as long as that happens before the first completion.
     */
    public AudioPlaybackListener resultListener;
    public ArrayList videoList;
    /** The copy jobs' scope; it ends with this dialog unless the dialog was dismissed. */
    private final CoroutineScope copyScope = CoroutineLauncher.createScope(DispatcherHolder.io);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the dialog was created without a Bundle; then no list is read.
        Bundle args = getArguments();
        if (args != null) {
            // The class-typed getters are only available from API 33
            int sdkInt = Build.VERSION.SDK_INT;
            // Before API 33 the untyped getter is used with the same key, so the element type is
            // not checked.
            this.photoList = sdkInt >= 33 ? ParcelableExtras.getPhotoModels(args) : args.getParcelableArrayList("extra bundle photo model");
            this.videoList = sdkInt >= 33 ? ParcelableExtras.getVideoModels(args) : args.getParcelableArrayList("extra bundle video model");
            this.audioList = sdkInt >= 33 ? ParcelableExtras.getAudioModels(args) : args.getParcelableArrayList("extra bundle audio model");
            this.documentList = sdkInt >= 33 ? ParcelableExtras.getDocumentModels(args) : args.getParcelableArrayList("extra bundle document model");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A dialog destroyed without being dismissed, as on rotation, is rebuilt and starts the
        // copies again, so its own jobs stop here.
        if (!isRemoving()) {
            // A null cause cancels the scope with a default CancellationException.
            CoroutineScopeKt.cancel(copyScope, null);
        }
    }

    @Override
    public final int getTheme() {
        return 2131951918;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Inflated with a null parent, so the root's own layout params from the layout file are
        // not applied.
        View view = getLayoutInflater().inflate(2131558484, null, false);
        // Id reported when a required child view is missing
        int missingId = 2131362173;
        // Same missing-view chain as in ImageSourceDialog: missingId names the first absent view,
        // and the two middle text views are checked but not kept.
        AppCompatImageView scanImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362173);
        if (scanImage != null) {
            missingId = 2131362510;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362510) != null) {
                missingId = 2131362526;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362526) != null) {
                    missingId = 2131362530;
                    AppCompatTextView progressText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362530);
                    if (progressText != null) {
                        RelativeLayout layout = (RelativeLayout) view;
                        // Only the image and the progress text view are kept in the binding.
                        this.binding = new ItemBinding(layout, scanImage, progressText);
                        dialog.setContentView(layout);
                        ItemBinding itemBinding = this.binding;
                        if (itemBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatImageView imageScanProcess = (AppCompatImageView) itemBinding.imageView;
                        // Pivots of 0.5 relative to self turn the image about its own centre; 0 to
                        // 360 degrees over 1000 ms with a linear interpolator gives a steady one
                        // turn per second.
                        Animation goRound = new RotateAnimation(0.0f, 360.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                        goRound.setDuration(1000);
                        // Only clearAnimation in CompletionCallback stops it.
                        goRound.setRepeatCount(Animation.INFINITE);
                        goRound.setInterpolator(new LinearInterpolator());
                        imageScanProcess.startAnimation(goRound);
                        ArrayList list = this.photoList;
                        // If every list is null or empty, no job and no CompletionCallback exist,
                        // so the rotation never stops and the dialog stays open until something
                        // else dismisses it.
                        if (!(list == null || list.isEmpty())) {
                            Context context = requireContext();
                            // The photo list gets kind 0 for both callbacks, and the same list
                            // object goes to CompletionCallback to be counted; requireContext
                            // throws if the fragment is detached, but it is attached while its
                            // dialog is built.
                            RecoveredFilesCopier copier = new RecoveredFilesCopier(new ProgressTextSetter(this, 0), list, context, new CompletionCallback(this, list, 0), 2);
                            // Each job runs on the io dispatcher, so the jobs run side by side.
                            // Dismissing the dialog does not cancel them; see onDestroy.
                            CoroutineLauncher.launch(copyScope, null, new SelectionCoroutine(copier::run), 3);
                        }
                        ArrayList list2 = this.videoList;
                        if (!(list2 == null || list2.isEmpty())) {
                            Context context2 = requireContext();
                            // Same pattern for videos with kind 1, then audio with kind 2 and
                            // documents with kind 3.
                            RecoveredFilesCopier copier2 = new RecoveredFilesCopier(new ProgressTextSetter(this, 1), list2, context2, new CompletionCallback(this, list2, 1), 3);
                            CoroutineLauncher.launch(copyScope, null, new SelectionCoroutine(copier2::run), 3);
                        }
                        ArrayList list3 = this.audioList;
                        if (!(list3 == null || list3.isEmpty())) {
                            Context context3 = requireContext();
                            RecoveredFilesCopier copier3 = new RecoveredFilesCopier(new ProgressTextSetter(this, 2), list3, context3, new CompletionCallback(this, list3, 2), 0);
                            CoroutineLauncher.launch(copyScope, null, new SelectionCoroutine(copier3::run), 3);
                        }
                        ArrayList list4 = this.documentList;
                        if (!(list4 == null || list4.isEmpty())) {
                            Context context4 = requireContext();
                            RecoveredFilesCopier copier4 = new RecoveredFilesCopier(new ProgressTextSetter(this, 3), list4, context4, new CompletionCallback(this, list4, 3), 1);
                            CoroutineLauncher.launch(copyScope, null, new SelectionCoroutine(copier4::run), 3);
                        }
                        return dialog;
                    }
                }
            }
        }
        // Reached from any failed lookup above.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
