/*
 * Dismisses, on each click, the one dialog given at construction. Every branch of the switch first
 * null-checks the dialog, throwing with that branch's name if it is null, and then calls dismiss.
 */
package app.recovery.export;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that always dismisses its one dialog. The kind only decides which name the null
 * check reports.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final int kind;

    public final Dialog dialog;

    /**
     * A null dialog is accepted here and fails only at the first click, in the null check.
     */
    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final Dialog dialog = this.dialog;

        // Kinds 1 and 2 report the same name, as do 3 and every other value, including negatives.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$deleteCategoryDialog");
                dialog.dismiss();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$deleteCategoryDialog");
                dialog.dismiss();
                break;
            case 3: {
                Intrinsics.checkNotNullParameter(dialog, "$rateUsDialog");
                dialog.dismiss();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "$rateUsDialog");
                dialog.dismiss();
                break;
            }
        }
    }
}
