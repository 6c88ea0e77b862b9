package app.dispatch;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ads.AdCompleteListener;

import com.lanvatro.ralravio.ui.activity.SuccessfulRecoveryActivity;

/**
 * Runs after the ad that follows a recovery: opens the success screen with how many files were
 * copied and of which kind. kind names the caller: 2 audio, 3 document, 4 photo, 5 video screens;
 * 8 audio, 9 document, 10 photo, 11 video lists (host is then a Fragment).
 */
public final class RecoveryCallback implements AdCompleteListener {
    public final int count;
    public final int kind;
    public final Object host;

    public RecoveryCallback(int count, int kind, Object host) {
        this.count = count;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onComplete() {
        Activity activity = host instanceof Fragment ? ((Fragment) host).requireActivity() : (Activity) host;
        // SuccessfulRecoveryActivity's type codes: 0 image, 1 video, 2 audio, 3 document.
        int type;
        switch (kind) {
            case 2:
            case 8:
                type = 2;
                break;
            case 3:
            case 9:
                type = 3;
                break;
            case 5:
            case 11:
                type = 1;
                break;
            default:
                type = 0;
        }
        Intent intent = new Intent(activity, SuccessfulRecoveryActivity.class);
        intent.putExtra("extra number item model recovered", count);
        intent.putExtra("extra type recovered", type);
        activity.startActivity(intent);
    }
}
