/*
 * Hosts the photo album screen, using the same binding class as the document album. initViews
 * shows a PhotoAlbumFragment, registers a back-press callback and starts a background load on the
 * PhotoViewModel. Picking a folder shows an ad and passes a FolderOpenCallback with the folder
 * name and a new PhotoListFragment.
 */
package com.lanvatro.ralravio.ui.activity.photo;

import base.BaseBindingActivity;

import app.recovery.ui.ObserverHolder;
import app.recovery.ui.ViewModelSupplier;

import app.photo.ui.PhotoListFragment;
import app.recovery.ui2.FolderOpenCallback;
import app.photo.ui.PhotoAlbumFragment;

import app.recovery.viewmodel.AudioLoadCoroutine;
import app.recovery.viewmodel.PhotoViewModel;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import ui.bindings.ActivityAlbumAudioBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import listeners.AlbumFolderListener;

import app.ads.AdLoader;
import androidx.viewbinding.ViewBinding;

public final class AlbumPhotoActivity extends BaseBindingActivity implements AlbumFolderListener {
    /**
     * The view model is created lazily without locking, so it must only be read from one thread.
     * The supplier gets this activity and the constant 8.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(8, this));

    @Override
    public final void onFolderSelected(String folderName) {
        new AdLoader().show(this, new FolderOpenCallback(this, folderName, new PhotoListFragment()), ((ActivityAlbumAudioBinding) getBinding()).flAdContainer);
    }

    @Override
    public final ViewBinding inflateBinding() {
        return ActivityAlbumAudioBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        PhotoAlbumFragment photoAlbumFragment = new PhotoAlbumFragment();
        photoAlbumFragment.setArguments(new Bundle());
        showFragment(((ActivityAlbumAudioBinding) getBinding()).flContainer.getId(), photoAlbumFragment);
        getOnBackPressedDispatcher().addCallback(this, new ObserverHolder(this, 3));
        PhotoViewModel viewModel = (PhotoViewModel) viewModelLazy.getValue();
        // Unlike the document album, the returned Job is neither stored nor cancelled, so each
        // call to initViews starts another load. Each load runs on the IO dispatcher in the view
        // model's scope and ends when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AudioLoadCoroutine(viewModel, null));
    }
}
