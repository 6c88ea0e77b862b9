package com.lanvatro.ralravio.ui.activity.video;

import base.BaseBindingActivity;

import B6.A_2;
import B6.I_2;

import I4.a_2;

import listeners.AlbumFolderListener;

import app.recovery.ui.ObserverHolder;
import app.recovery.ui.ViewModelSupplier;

import app.picker.ResultFragment;

import album.AlbumFragment;

import feedback.FeedbackHolder;

import viewmodel.LoadFoldersTask;
import app.recovery.viewmodel.VideoViewModel;

import android.os.Bundle;

import androidx.lifecycle.K_2;

import ads.FragmentBase;
import ads.FragmentManagerCompat;
import ads.FragmentTransactionCompat;

import j6.c_2;
import j6.d_2;

import app.ads.AdLoader;

import ui.bindings.ActivityAlbumAudioBinding;

/**
 * Hosts the album fragment for videos. A folder pick goes through AdLoader.loadAd, carrying the
 * folder in a FeedbackHolder, instead of acting directly.
 */
public final class AlbumVideoActivity extends BaseBindingActivity implements AlbumFolderListener {
    public final Object viewModelLazy = a_2.M(d_2.NONE, new ViewModelSupplier(9, this));

    @Override
    public final P1.a_2 createBinding() {
        return ActivityAlbumAudioBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onFolderSelected(String folder) {
        new AdLoader().loadAd(this, new FeedbackHolder(this, folder, 18, false), ((ActivityAlbumAudioBinding) getBinding()).adContainer);
    }

    @Override
    public final void initViews() {
        AlbumFragment videoFragment = new AlbumFragment();
        Bundle bundle = new Bundle();
        videoFragment.setArguments(bundle);
        addFragment(((ActivityAlbumAudioBinding) getBinding()).fragmentContainer.getId(), videoFragment);
        k().a(this, new ObserverHolder(this, 4));
        // Starts LoadFoldersTask against the view model. Both getValue() calls read the same
        // lazily held instance.
        A_2.k(K_2.e(((VideoViewModel) ((c_2) viewModelLazy).getValue())), I_2.b, new LoadFoldersTask((VideoViewModel) ((c_2) viewModelLazy).getValue(), null), 2);
    }

    public final void openRecoveryFragment(int length) {
        FragmentManagerCompat fragmentManager = o();
        FragmentTransactionCompat transaction = new FragmentTransactionCompat(fragmentManager);
        int fragmentContainerId = ((ActivityAlbumAudioBinding) getBinding()).fragmentContainer.getId();
        FragmentBase resultFragment = new ResultFragment();
        Bundle arguments = new Bundle();
        // The extra keys contain spaces, so the result fragment must read these exact strings.
        arguments.putInt("extra length file recovery", length);
        arguments.putInt("extra type recovered", 1);
        resultFragment.setArguments(arguments);
        // The result fragment goes into the same container as the album fragment. This transaction
        // is kept off the back stack, so Back cannot pop it.
        transaction.addOperation(fragmentContainerId, resultFragment, null, 1);
        transaction.disallowAddToBackStack();
        transaction.commitInternal(false);
    }
}
