/*
 * Pushes progress text from a copy job into the label of a ScanProgressDialog. ScanProgressDialog
 * builds one instance for each non-empty list, with kind 0 to 3, and hands it to that list's
 * RecoveredFilesCopier. Every kind writes the received string into the same text view, so when
 * several jobs report, the latest string is what shows. Only kind 0 logs the calling thread.
 */
package app.picker;

import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;


/**
 * Kotlin function of one argument; the argument must be a non-null String.
 */
public final class ProgressTextSetter extends Lambda implements Function1 {
    public final int kind;
    public final ScanProgressDialog dialog;

    public ProgressTextSetter(ScanProgressDialog dialog, int kind) {
        super(1);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-String argument throws ClassCastException here, and null fails the check
                // on the next line.
                String progress = (String) obj;
                Intrinsics.checkNotNullParameter(progress, "progess");
                Log.d("ScanDebug", "OnProgress -- " + Thread.currentThread().getName());
                ScanProgressDialog dialog = this.dialog;
                ItemBinding binding = dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) binding.textView).setText(progress);
                return Unit.INSTANCE;
            case 1:
                String progress2 = (String) obj;
                Intrinsics.checkNotNullParameter(progress2, "progess");
                ScanProgressDialog dialog2 = this.dialog;
                ItemBinding binding2 = dialog2.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) binding2.textView).setText(progress2);
                return Unit.INSTANCE;
            case 2:
                String progress3 = (String) obj;
                Intrinsics.checkNotNullParameter(progress3, "progess");
                ScanProgressDialog dialog3 = this.dialog;
                ItemBinding binding3 = dialog3.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) binding3.textView).setText(progress3);
                return Unit.INSTANCE;
            default:
                String progress4 = (String) obj;
                Intrinsics.checkNotNullParameter(progress4, "progess");
                ScanProgressDialog dialog4 = this.dialog;
                ItemBinding binding4 = dialog4.binding;
                if (binding4 != null) {
                    ((AppCompatTextView) binding4.textView).setText(progress4);
                    return Unit.INSTANCE;
                }
                // Reached only if onCreateDialog never set binding; the call throws, so the throw
                // null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
