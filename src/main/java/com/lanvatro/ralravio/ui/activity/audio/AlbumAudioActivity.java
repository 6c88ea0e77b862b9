/*
 * Hosts the audio album browser. setupViews places an AlbumAudioFragment in flContainer, registers
 * a back handler, and starts loading albums in the AudioViewModel's scope on a background
 * dispatcher. Choosing a folder goes through an ad shown in flAdContainer, with the folder name
 * and a new FolderAudioFragment packed into the callback. showRecoveryFragment stacks a
 * ResultFragment over the container, carrying the recovered length and type 2.
 */
package com.lanvatro.ralravio.ui.activity.audio;

import base.BaseBindingActivity;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;

import kotlin.LazyKt;

import app.recovery.ui.ViewModelSupplier;
import app.recovery.ui.ObserverHolder;

import app.picker.ResultFragment;

import app.audio.ui.AlbumAudioFragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.recovery.ui2.FolderOpenCallback;
import app.audio.ui.FolderAudioFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import ui.bindings.ActivityAlbumAudioBinding;

import androidx.viewbinding.ViewBinding;

import app.ads.AdLoader;

import app.recovery.viewmodel.AudioViewModel;
import app.recovery.viewmodel.LoadAlbumsCoroutine;

import listeners.AlbumFolderListener;

public final class AlbumAudioActivity extends BaseBindingActivity  implements AlbumFolderListener {

    /**
     * NONE mode does no locking, so the first getValue must not race between threads or the
     * supplier could run twice.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,(new ViewModelSupplier(6, this)));

    @Override
    public final ViewBinding inflateViewBinding() {
        return ActivityAlbumAudioBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews() {
        final AlbumAudioFragment albumFragment = new AlbumAudioFragment();
        albumFragment.setArguments(new Bundle());
        this.showFragment(((ActivityAlbumAudioBinding) this.getBinding()).flContainer.getId(),albumFragment);
        // This is the same back handler class the settings screen uses, built here with index 1.
        this.getOnBackPressedDispatcher().addCallback(this, new ObserverHolder(this,1));
        final AudioViewModel viewModel = (AudioViewModel) this.viewModelLazy.getValue();
        // The job lives in viewModelScope, so it is cancelled when the view model is cleared, not
        // when this activity alone is recreated.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), DispatcherHolder.background, new LoadAlbumsCoroutine(viewModel, null), 2);
    }

    @Override
    public final void onFolderSelected(final String folderName) {
        // The folder screen is not shown here; the folder name and the fragment travel inside
        // FolderOpenCallback, which is handed to showAd along with flAdContainer.
        new AdLoader().showAd(
                this,
                new FolderOpenCallback(this,folderName,new FolderAudioFragment()),
                ((ActivityAlbumAudioBinding)this.getBinding()).flAdContainer
        );
    }


    public final void showRecoveryFragment(final int length) {
        final FragmentManager fragmentManager = this.getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        final int containerId = ((ActivityAlbumAudioBinding)this.getBinding()).flContainer.getId();
        final Fragment resultFragment = new ResultFragment();
        final Bundle args = new Bundle();
        args.putInt("extra length file recovery", length);
        // Type 2 is the value SuccessfulRecoveryActivity maps to its audio label.
        args.putInt("extra type recovered", 2);
        resultFragment.setArguments(args);
        // add rather than replace leaves the album fragment in place underneath, and
        // addToBackStack lets back pop the result fragment to reveal it again. commit runs
        // asynchronously and throws if it is called after the activity has saved its state.
        transaction.add(containerId, resultFragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
