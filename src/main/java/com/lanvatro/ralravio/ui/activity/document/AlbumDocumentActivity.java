package com.lanvatro.ralravio.ui.activity.document;

import base.BaseBindingActivity;

import B6.A_2;
import B6.I_2;
import B6.i0_2;

import I4.a_2;

import app.recovery.ui.ObserverHolder;
import app.recovery.ui.ViewModelSupplier;

import app.picker.ResultFragment;

import app.recovery.ui2.AlbumFragment;

import viewmodel.DocumentLoadCoroutine;
import app.recovery.viewmodel.DocumentViewModel;

import android.os.Bundle;

import androidx.lifecycle.K_2;

import com.google.android.gms.internal.measurement.K1_2;

import ads.L_2;
import ads.v_2;

import ui.bindings.ActivityAlbumAudioBinding;

import j6.d_2;

import listener.AlbumFolderListener;

import app.ads.AdLoader;

public final class AlbumDocumentActivity extends BaseBindingActivity implements AlbumFolderListener {
    public final Object viewModelLazy = a_2.M(d_2.NONE, new ViewModelSupplier(7, this));

    /**
     * Swaps the fragment container over to a result screen. The recovered file count and the fixed
     * type value 3 are passed as arguments under the keys that screen reads.
     */
    public final void showResult(int fileCount) {
        L_2 fragmentManager = o();
        d0.a_2 transaction = new d0.a_2(fragmentManager);
        int id = ((ActivityAlbumAudioBinding) getBinding()).fragmentContainer.getId();
        v_2 resultFragment = new ResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra length file recovery", fileCount);
        bundle.putInt("extra type recovered", 3);
        resultFragment.S(bundle);
        transaction.g(id, resultFragment, null, 1);
        transaction.c();
        transaction.e(false);
    }

    @Override
    public final void onFolderSelected(String folderName) {
        // The selected folder is not opened here. It is handed to AdLoader.show together with the
        // ad container, and the call passed to it carries the folder name.
        new AdLoader().show(this, new K1_2(this, folderName, 18, false), ((ActivityAlbumAudioBinding) getBinding()).adContainer);
    }

    @Override
    public final P1.a_2 inflateBinding() {
        return ActivityAlbumAudioBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        AlbumFragment albumFragment = new AlbumFragment();
        albumFragment.S(new Bundle());
        showFragment(((ActivityAlbumAudioBinding) getBinding()).fragmentContainer.getId(), albumFragment);
        k().a(this, new ObserverHolder(this, 2));
        DocumentViewModel viewModel = (DocumentViewModel) ((j6.c_2) viewModelLazy).getValue();
        // Cancel a load that is still running before starting a new one
        i0_2 previousJob = viewModel.job;
        if (previousJob != null) {
            previousJob.o(null);
        }
        // The job is kept on the view model so that the next initViews call can cancel it, as the
        // step above does.
        viewModel.job = A_2.k(K_2.e(viewModel), I_2.b, new DocumentLoadCoroutine(viewModel, null), 2);
    }
}
