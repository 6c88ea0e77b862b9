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
 * Runs when a copy job finishes. It stops the spinner, reports the list size and closes the
 * dialog. The four kinds differ only in which list they hold, and only kind 0 logs.
 */
public final class CompletionCallback extends Lambda implements Function0 {
    public final int kind;
    public final ScanProgressDialog dialog;
    /**
     * The same list given to the copier. Its size is read when the callback runs.
     */
    public final ArrayList list;

    public CompletionCallback(ScanProgressDialog scanProgressDialog, ArrayList arrayList, int i) {
        super(0);
        this.kind = i;
        this.dialog = scanProgressDialog;
        this.list = arrayList;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This callback touches views and dismisses the dialog, so it must run on the main
                // thread.
                Log.d("ScanDebug", "onComplete -- " + Thread.currentThread().getName());
                ScanProgressDialog scanProgressDialog = this.dialog;
                ItemBinding itemBinding = scanProgressDialog.binding;
                if (itemBinding != null) {
                    ((AppCompatImageView) itemBinding.imageView).clearAnimation();
                    AudioPlaybackListener audioPlaybackListener = scanProgressDialog.resultAdapter;
                    // resultAdapter is optional. When it is null the count is not reported, but
                    // the dialog still closes.
                    if (audioPlaybackListener != null) {
                        audioPlaybackListener.onScanned(this.list.size());
                    }
                    // With several non-empty lists, the first job to finish closes the dialog
                    // while the other jobs may still run. Their callbacks then dismiss again.
                    scanProgressDialog.dismiss();
                    return Unit.INSTANCE;
                }
                // binding is unset only if this runs before onCreateDialog.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                ScanProgressDialog scanProgressDialog2 = this.dialog;
                ItemBinding itemBinding2 = scanProgressDialog2.binding;
                if (itemBinding2 != null) {
                    ((AppCompatImageView) itemBinding2.imageView).clearAnimation();
                    AudioPlaybackListener audioPlaybackListener2 = scanProgressDialog2.resultAdapter;
                    if (audioPlaybackListener2 != null) {
                        audioPlaybackListener2.onScanned(this.list.size());
                    }
                    scanProgressDialog2.dismiss();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                ScanProgressDialog scanProgressDialog3 = this.dialog;
                ItemBinding itemBinding3 = scanProgressDialog3.binding;
                if (itemBinding3 != null) {
                    ((AppCompatImageView) itemBinding3.imageView).clearAnimation();
                    AudioPlaybackListener audioPlaybackListener3 = scanProgressDialog3.resultAdapter;
                    if (audioPlaybackListener3 != null) {
                        audioPlaybackListener3.onScanned(this.list.size());
                    }
                    scanProgressDialog3.dismiss();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ScanProgressDialog scanProgressDialog4 = this.dialog;
                ItemBinding itemBinding4 = scanProgressDialog4.binding;
                if (itemBinding4 != null) {
                    ((AppCompatImageView) itemBinding4.imageView).clearAnimation();
                    AudioPlaybackListener audioPlaybackListener4 = scanProgressDialog4.resultAdapter;
                    if (audioPlaybackListener4 != null) {
                        audioPlaybackListener4.onScanned(this.list.size());
                    }
                    scanProgressDialog4.dismiss();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
