package com.lanvatro.ralravio.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.viewbinding.ViewBinding;

import app.handler.DispatchLambda;
import app.recovery.export.PermissionUtils;
import app.recovery.ui.PermissionClickListener;
import base.BaseBindingActivity;
import ui.bindings.ActivityPermissionBinding;

/**
 * Asks for storage access before an album screen opens. "extra type click" names the screen the
 * main card asked for (0 photo, 1 video, 2 audio, 3 document, 4 recovered files); once access is
 * granted that screen opens and this one finishes.
 */
public final class PermissionActivity extends BaseBindingActivity {
    public int clickType;
    public Dialog dialog;
    // Set once the system no longer shows its prompt, so "allow" then opens the app's settings.
    public boolean isPermissionRequested;

    // Reading media needs these on Android 13 and later, the storage permission before.
    public static String[] storagePermissions() {
        return Build.VERSION.SDK_INT >= 33
                ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"}
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    }

    public static boolean isStoragePermissionGranted(Context context) {
        for (String permission : storagePermissions()) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ViewBinding createBinding() {
        return ActivityPermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        clickType = getIntent().getIntExtra("extra type click", 0);
        dialog = new Dialog(this);
        ActivityPermissionBinding binding = (ActivityPermissionBinding) getBinding();
        binding.btnAllow.setOnClickListener(new PermissionClickListener(this, 0));
        binding.ivBack.setOnClickListener(v -> finish());
    }

    public boolean isStoragePermissionGranted() {
        return isStoragePermissionGranted(this);
    }

    public void requestStoragePermission() {
        String[] permissions = storagePermissions();
        PermissionUtils.requestPermissions(this, permissions, new DispatchLambda(this, 3, permissions));
    }

    // Access granted: the same click as "allow" opens the screen the card asked for.
    public void showPermissionGranted() {
        new PermissionClickListener(this, 0).onClick(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted opens the screen; refused asks again, or shows the denied dialog once refused for
        // good. Empty results mean the request was cut short, so nothing is asked then.
        if (grantResults.length > 0) {
            requestStoragePermission();
        }
    }
}
