/*
 * Finishes a ScanProgressDialog once one copy job calls back: it stops the spinning image, passes
 * the size of that job's list to the dialog's listener, and dismisses the dialog.
 * ScanProgressDialog builds one instance for each non-empty list, with kind 0 to 3 for photos,
 * videos, audio and documents, and hands it to that list's RecoveredFilesCopier. The dialog's
 * binding must already be set by onCreateDialog, which runs before any copier is started.
 */
package app.picker;

import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import listeners.AudioPlaybackListener;


import java.util.ArrayList;

/**
 * Kotlin function of arity 0. The kind field picks the branch, but every branch does the same
 * work, and only kind 0 also logs.
 */
public final class CompletionCallback extends Lambda implements Function0 {
    public final int kind;
    public final ScanProgressDialog dialog;
    /**
     * The same list object handed to the matching copier; its size is what gets reported, so a
     * list of 12 photos reports 12.
     */
    public final ArrayList list;

    public CompletionCallback(ScanProgressDialog dialog, ArrayList list, int kind) {
        super(0);
        this.kind = kind;
        this.dialog = dialog;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Logs the name of the calling thread, for the photo job only.
                Log.d("ScanDebug", "onComplete -- " + Thread.currentThread().getName());
                ScanProgressDialog dialog = this.dialog;
                ItemBinding binding = dialog.binding;
                if (binding != null) {
                    ((AppCompatImageView) binding.imageView).clearAnimation();
                    AudioPlaybackListener resultListener = dialog.resultListener;
                    // resultListener is optional. When it is null the count is not reported, but
                    // the dialog still closes.
                    if (resultListener != null) {
                        resultListener.onRecovered(this.list.size());
                    }
                    // Each kind dismisses on its own, so when several lists were non-empty, the
                    // first job to call back closes the dialog.
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
                // Reached only when binding is still null, meaning onCreateDialog never assigned
                // it; the call throws UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Never reached, since the line above always throws; it only gives the branch an
                // ending in Java.
                throw null;
            case 1:
                ScanProgressDialog dialog2 = this.dialog;
                ItemBinding binding2 = dialog2.binding;
                if (binding2 != null) {
                    ((AppCompatImageView) binding2.imageView).clearAnimation();
                    AudioPlaybackListener resultListener2 = dialog2.resultListener;
                    if (resultListener2 != null) {
                        resultListener2.onRecovered(this.list.size());
                    }
                    dialog2.dismiss();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                ScanProgressDialog dialog3 = this.dialog;
                ItemBinding binding3 = dialog3.binding;
                if (binding3 != null) {
                    ((AppCompatImageView) binding3.imageView).clearAnimation();
                    AudioPlaybackListener resultListener3 = dialog3.resultListener;
                    if (resultListener3 != null) {
                        resultListener3.onRecovered(this.list.size());
                    }
                    dialog3.dismiss();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ScanProgressDialog dialog4 = this.dialog;
                ItemBinding binding4 = dialog4.binding;
                if (binding4 != null) {
                    ((AppCompatImageView) binding4.imageView).clearAnimation();
                    AudioPlaybackListener resultListener4 = dialog4.resultListener;
                    if (resultListener4 != null) {
                        resultListener4.onRecovered(this.list.size());
                    }
                    dialog4.dismiss();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
