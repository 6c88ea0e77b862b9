package com.lanvatro.ralravio.ui.activity;

import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import app.async.internal.UiCallback;
import app.dispatch.DispatchListener;
import app.recovery.ui.ActionClickListener;
import app.recovery.ui.AdBannerClickListener;
import app.recovery.ui.FunctionObserver;
import app.recovery.ui.ViewModelSupplier;
import app.recovery.viewmodel.MapLoadCoroutineKt;
import app.recovery.viewmodel.StorageViewModel;
import base.BaseBindingActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ui.bindings.ActivityMainBinding;

/**
 * Main screen: the storage bar and the five entry cards (photo, video, audio, document and
 * recovered files), and the settings button. A language change in settings comes back as
 * RESULT_OK and recreates this screen.
 */
public final class MainActivity extends BaseBindingActivity {
    // Size and used space of the shared storage; the storage bar's segments are shares of totalBytes.
    public float totalBytes;
    public float usedBytes;

    public final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchListener(2, this));

    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelSupplier(1, this));

    @Override
    public ViewBinding createBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        ActivityMainBinding binding = (ActivityMainBinding) getBinding();
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        totalBytes = statFs.getTotalBytes();
        usedBytes = totalBytes - statFs.getAvailableBytes();
        // The storage bar shows the summary of images, videos, audio, documents and archives.
        StorageViewModel viewModel = (StorageViewModel) viewModelLazy.getValue();
        viewModel.state.observe(this, new FunctionObserver(new UiCallback(2, this), 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> MapLoadCoroutineKt.mapLoadCoroutine(viewModel, continuation));
        binding.crdPhoto.setOnClickListener(new AdBannerClickListener(this, binding, 0));
        binding.crdVideo.setOnClickListener(new AdBannerClickListener(this, binding, 1));
        binding.crdAudio.setOnClickListener(new AdBannerClickListener(this, binding, 2));
        binding.crdDocument.setOnClickListener(new AdBannerClickListener(this, binding, 3));
        binding.crdRecovered.setOnClickListener(new AdBannerClickListener(this, binding, 4));
        binding.ivSetting.setOnClickListener(new ActionClickListener(0, this));
    }

    public boolean isStoragePermissionGranted() {
        return PermissionActivity.isStoragePermissionGranted(this);
    }
}
