package app.recovery.ui;

import com.lanvatro.ralravio.ui.activity.FileRecoveredActivity;

import ui.bindings.FileRecoveredBinding;
import j6.k_2;
import t6.l_2;
import u6.j_2;

import java.util.List;

/**
 * Stores a newly loaded list on the activity, then refreshes the tab being shown. Kind 0 is
 * photos, 1 videos, 2 audio, and any other kind documents.
 */
public final class ListUpdateLambda extends j_2 implements l_2 {
    public final int kind;
    public final FileRecoveredActivity activity;

    public ListUpdateLambda(FileRecoveredActivity fileRecoveredActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = fileRecoveredActivity;
    }

    @Override // t6.l_2
    public final Object b(Object obj) {
        switch (kind) {
            case 0:
                // The value must be a List or null. A stored null makes the file-collecting click
                // skip its dialog for that tab.
                List list = (List) obj;
                FileRecoveredActivity fileRecoveredActivity = this.activity;
                fileRecoveredActivity.photoItems = list;
                // The field is assigned first. selectTab then re-runs for the currently selected
                // position on every update, whichever list changed.
                FileRecoveredActivity.selectTab(fileRecoveredActivity, ((FileRecoveredBinding) fileRecoveredActivity.getBinding()).tabLayout.getSelectedTabPosition());
                return k_2.a;
            case 1:
                List list2 = (List) obj;
                FileRecoveredActivity fileRecoveredActivity2 = this.activity;
                fileRecoveredActivity2.videoItems = list2;
                FileRecoveredActivity.selectTab(fileRecoveredActivity2, ((FileRecoveredBinding) fileRecoveredActivity2.getBinding()).tabLayout.getSelectedTabPosition());
                return k_2.a;
            case 2:
                List list3 = (List) obj;
                FileRecoveredActivity fileRecoveredActivity3 = this.activity;
                fileRecoveredActivity3.audioItems = list3;
                FileRecoveredActivity.selectTab(fileRecoveredActivity3, ((FileRecoveredBinding) fileRecoveredActivity3.getBinding()).tabLayout.getSelectedTabPosition());
                return k_2.a;
            default:
                List list4 = (List) obj;
                FileRecoveredActivity fileRecoveredActivity4 = this.activity;
                fileRecoveredActivity4.documentItems = list4;
                FileRecoveredActivity.selectTab(fileRecoveredActivity4, ((FileRecoveredBinding) fileRecoveredActivity4.getBinding()).tabLayout.getSelectedTabPosition());
                return k_2.a;
        }
    }
}
