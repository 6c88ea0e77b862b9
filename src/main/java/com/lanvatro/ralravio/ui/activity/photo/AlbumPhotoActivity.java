package com.lanvatro.ralravio.ui.activity.photo;

import base.BaseBindingActivity;

import B6.A_2;
import B6.I_2;

import I4.a_2;

import app.recovery.ui.ObserverHolder;
import app.recovery.ui.ViewModelSupplier;

import app.photo.ui.PhotoAlbumFragment;

import T4.L0_2;

import app.recovery.viewmodel.AudioLoadCoroutine;
import app.recovery.viewmodel.PhotoViewModel;

import android.os.Bundle;

import androidx.lifecycle.K_2;

import ui.bindings.ActivityAlbumAudioBinding;

import j6.d_2;

import listener.AlbumFolderListener;

import app.ads.AdLoader;

/**
 * Album screen for photos. It shows the album fragment and starts loading through PhotoViewModel.
 */
public final class AlbumPhotoActivity extends BaseBindingActivity implements AlbumFolderListener {
    public final Object viewModelLazy = a_2.M(d_2.NONE, new ViewModelSupplier(8, this));

    @Override
    public final void onFolderSelected(String folderName) {
        // Like the document album, the chosen folder goes through AdLoader.show with the ad
        // container, not straight to a new screen.
        new AdLoader().show(this, new L0_2(this, folderName, 17, false), ((ActivityAlbumAudioBinding) getBinding()).adContainer);
    }

    @Override
    public final P1.a_2 inflateBinding() {
        return ActivityAlbumAudioBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        PhotoAlbumFragment photoAlbumFragment = new PhotoAlbumFragment();
        photoAlbumFragment.S(new Bundle());
        showFragment(((ActivityAlbumAudioBinding) getBinding()).fragmentContainer.getId(), photoAlbumFragment);
        k().a(this, new ObserverHolder(this, 3));
        PhotoViewModel viewModel = (PhotoViewModel) ((j6.c_2) viewModelLazy).getValue();
        // The returned job is not stored, so this screen never cancels a load it started.
        A_2.k(K_2.e(viewModel), I_2.b, new AudioLoadCoroutine(viewModel, null), 2);
    }
}
