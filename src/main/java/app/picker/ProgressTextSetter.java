package app.picker;

import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;


/**
 * Progress callback for one copy job. Kind follows the list order in ScanProgressDialog: 0 photo,
 * 1 video, 2 audio, 3 document. Every branch sets the same text view, and only kind 0 logs.
 */
public final class ProgressTextSetter extends Lambda implements Function1 {
    public final int kind;
    public final ScanProgressDialog dialog;

    public ProgressTextSetter(ScanProgressDialog scanProgressDialog, int i) {
        super(1);
        this.kind = i;
        this.dialog = scanProgressDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // A null progress string throws here, with the parameter name as it is written.
                Intrinsics.checkNotNullParameter(str, "progess");
                // Logs the calling thread. setText touches a view, so this must run on the main
                // thread.
                Log.d("ScanDebug", "OnProgress -- " + Thread.currentThread().getName());
                ScanProgressDialog scanProgressDialog = this.dialog;
                ItemBinding itemBinding = scanProgressDialog.binding;
                // Calling before onCreateDialog has set binding throws
                // UninitializedPropertyAccessException.
                if (itemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) itemBinding.textView).setText(str);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "progess");
                ScanProgressDialog scanProgressDialog2 = this.dialog;
                ItemBinding itemBinding2 = scanProgressDialog2.binding;
                if (itemBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) itemBinding2.textView).setText(str2);
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "progess");
                ScanProgressDialog scanProgressDialog3 = this.dialog;
                ItemBinding itemBinding3 = scanProgressDialog3.binding;
                if (itemBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) itemBinding3.textView).setText(str3);
                return Unit.INSTANCE;
            // Covers kind 3 and any other value.
            default:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "progess");
                ScanProgressDialog scanProgressDialog4 = this.dialog;
                ItemBinding itemBinding4 = scanProgressDialog4.binding;
                if (itemBinding4 != null) {
                    ((AppCompatTextView) itemBinding4.textView).setText(str4);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
