/*
 * Shows the video album fragment and starts folder loading on the IO dispatcher through the
 * activity's VideoViewModel. Later, openRecoveryFragment stacks a result fragment over the album
 * in the same container.
 */
package com.lanvatro.ralravio.ui.activity.video;

import base.BaseBindingActivity;

import listeners.AlbumFolderListener;

import app.recovery.ui.ObserverHolder;
import app.recovery.ui.ViewModelSupplier;

import app.picker.ResultFragment;

import app.recovery.ui2.FolderOpenCallback;
import app.video.ui.VideoFolderFragment;
import app.video.ui.VideoAlbumFragment;

import app.recovery.viewmodel.LoadFoldersTask;
import app.recovery.viewmodel.VideoViewModel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.ads.AdLoader;

import ui.bindings.ActivityAlbumAudioBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Hosts the album fragment for videos. A folder pick goes through AdLoader.loadAd, carrying the
 * folder in a FolderOpenCallback, instead of acting directly.
 */
public final class AlbumVideoActivity extends BaseBindingActivity implements AlbumFolderListener {
    /**
     * Unsynchronized lazy, so the view model must only be read from one thread. initViews reads it
     * twice and gets the same instance both times.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(9, this));

    @Override
    public final ViewBinding createBinding() {
        return ActivityAlbumAudioBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onFolderSelected(String folder) {
        // The ad is loaded into flAdContainer, and the new VideoFolderFragment and the folder
        // string travel inside the callback.
        new AdLoader().loadAd(this, new FolderOpenCallback(this, folder, new VideoFolderFragment()), ((ActivityAlbumAudioBinding) getBinding()).flAdContainer);
    }

    @Override
    public final void initViews() {
        VideoAlbumFragment videoFragment = new VideoAlbumFragment();
        Bundle bundle = new Bundle();
        // The album fragment gets an empty arguments Bundle rather than none.
        videoFragment.setArguments(bundle);
        showFragment(((ActivityAlbumAudioBinding) getBinding()).flContainer.getId(), videoFragment);
        // Registering with this activity as lifecycle owner ties the back callback to the
        // activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new ObserverHolder(this, 4));
        // Folder loading runs off the main thread in the view model's scope, so it is cancelled
        // when that view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope((VideoViewModel) viewModelLazy.getValue()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadFoldersTask((VideoViewModel) viewModelLazy.getValue(), null));
    }

    public final void openRecoveryFragment(int length) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int fragmentContainerId = ((ActivityAlbumAudioBinding) getBinding()).flContainer.getId();
        Fragment resultFragment = new ResultFragment();
        Bundle arguments = new Bundle();
        // The result fragment gets the recovered file count and a type value of 1 under these
        // string keys.
        arguments.putInt("extra length file recovery", length);
        arguments.putInt("extra type recovered", 1);
        resultFragment.setArguments(arguments);
        // The result fragment goes into the same container as the album fragment, on the back
        // stack, so Back (and its own button) pops it.
        transaction.add(fragmentContainerId, resultFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
