/*
 * Hosts the document album screen. initViews puts an AlbumFragment in the container, registers a
 * back-press callback and starts a background load on the DocumentViewModel. Picking a folder
 * calls onFolderSelected, which shows an ad in the ad container and passes a FolderOpenCallback
 * holding the folder name and a new FolderDocumentFragment. showResult stacks a ResultFragment
 * carrying the file count on top of the same container.
 */
package com.lanvatro.ralravio.ui.activity.document;

import base.BaseBindingActivity;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;

import kotlinx.coroutines.Job;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.recovery.ui.ObserverHolder;
import app.recovery.ui.ViewModelSupplier;

import app.picker.ResultFragment;

import app.recovery.ui2.AlbumFragment;

import app.recovery.viewmodel.DocumentLoadCoroutine;
import app.recovery.viewmodel.DocumentViewModel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelKt;

import app.recovery.ui2.FolderOpenCallback;
import app.recovery.ui2.FolderDocumentFragment;

import ui.bindings.ActivityAlbumAudioBinding;

import listeners.AlbumFolderListener;

import app.ads.AdLoader;
import androidx.viewbinding.ViewBinding;

public final class AlbumDocumentActivity extends BaseBindingActivity implements AlbumFolderListener {
    /**
     * The view model is created on the first getValue call. LazyThreadSafetyMode.NONE uses no
     * locking, so it must only be read from one thread. The supplier gets this activity and the
     * constant 7.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(7, this));

    /**
     * The ResultFragment is added rather than replaced, so the album fragment stays underneath it.
     * Because the transaction goes on the back stack, Back pops the result and shows the album
     * again. The count and the fixed value 3 go in as arguments. commit() throws if it runs after
     * the activity has saved its state.
     */
    public final void showResult(int fileCount) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int id = ((ActivityAlbumAudioBinding) getBinding()).flContainer.getId();
        Fragment resultFragment = new ResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra length file recovery", fileCount);
        bundle.putInt("extra type recovered", 3);
        resultFragment.setArguments(bundle);
        transaction.add(id, resultFragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void onFolderSelected(String folderName) {
        // A new AdLoader is created on each selection. The fragment to open is built now but is
        // only handed to the callback, so opening the folder waits on the ad flow.
        new AdLoader().show(this, new FolderOpenCallback(this, folderName, new FolderDocumentFragment()), ((ActivityAlbumAudioBinding) getBinding()).flAdContainer);
    }

    @Override
    public final ViewBinding inflateBinding() {
        return ActivityAlbumAudioBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        AlbumFragment albumFragment = new AlbumFragment();
        albumFragment.setArguments(new Bundle());
        showFragment(((ActivityAlbumAudioBinding) getBinding()).flContainer.getId(), albumFragment);
        getOnBackPressedDispatcher().addCallback(this, new ObserverHolder(this, 2));
        DocumentViewModel viewModel = (DocumentViewModel) viewModelLazy.getValue();
        // Cancel a load that is still running before starting a new one
        Job previousJob = viewModel.job;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // The new Job is stored so that a later call can cancel it. It runs on the IO dispatcher
        // in the view model's scope, so it also ends when the view model is cleared.
        viewModel.job = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), DispatcherHolder.io, new DocumentLoadCoroutine(viewModel, null), 2);
    }
}
