/*
 * Stores a list delivered to it into one of four FileRecoveredActivity fields, chosen by kind: 0
 * photos, 1 videos, 2 audio and any other value documents. After storing, it calls selectTab with
 * the tab position currently selected, so whatever selectTab does for the current tab is repeated
 * with the new data. These are the same fields FileRecoveredClickListener reads to build its file
 * list.
 */
package app.recovery.ui;

import com.lanvatro.ralravio.ui.activity.FileRecoveredActivity;

import ui.bindings.FileRecoveredBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListUpdateLambda extends Lambda implements Function1 {
    public final int kind;
    public final FileRecoveredActivity activity;

    public ListUpdateLambda(FileRecoveredActivity fileRecoveredActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = fileRecoveredActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The cast accepts null, which is stored as is and leaves the click handler with
                // no files for that tab; a non-List value throws ClassCastException.
                List list = (List) obj;
                FileRecoveredActivity fileRecoveredActivity = this.activity;
                fileRecoveredActivity.photoItems = list;
                // The list is assigned before selectTab runs, so selectTab sees the new value;
                // getSelectedTabPosition gives -1 when no tab is selected, and that value is
                // passed on unchanged.
                FileRecoveredActivity.selectTab(fileRecoveredActivity, ((FileRecoveredBinding) fileRecoveredActivity.getBinding()).tabLayout.getSelectedTabPosition());
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                FileRecoveredActivity fileRecoveredActivity2 = this.activity;
                fileRecoveredActivity2.videoItems = list2;
                FileRecoveredActivity.selectTab(fileRecoveredActivity2, ((FileRecoveredBinding) fileRecoveredActivity2.getBinding()).tabLayout.getSelectedTabPosition());
                return Unit.INSTANCE;
            case 2:
                List list3 = (List) obj;
                FileRecoveredActivity fileRecoveredActivity3 = this.activity;
                fileRecoveredActivity3.audioItems = list3;
                FileRecoveredActivity.selectTab(fileRecoveredActivity3, ((FileRecoveredBinding) fileRecoveredActivity3.getBinding()).tabLayout.getSelectedTabPosition());
                return Unit.INSTANCE;
            default:
                List list4 = (List) obj;
                FileRecoveredActivity fileRecoveredActivity4 = this.activity;
                fileRecoveredActivity4.documentItems = list4;
                FileRecoveredActivity.selectTab(fileRecoveredActivity4, ((FileRecoveredBinding) fileRecoveredActivity4.getBinding()).tabLayout.getSelectedTabPosition());
                return Unit.INSTANCE;
        }
    }
}
