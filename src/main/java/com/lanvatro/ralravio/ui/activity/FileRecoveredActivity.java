package com.lanvatro.ralravio.ui.activity;

import base.AdSizeHolder;
import base.BaseBindingActivity;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;

import recycler.RecyclerAdapter;
import recycler.AdapterObserverLambda;

import bindings.FileRecoveredBinding;

import tabsupport.FileInfo;

import app.recovery.ui.FileRecoveredClickListener;
import app.recovery.ui.TabSelectionListener;
import app.recovery.ui.ListUpdateLambda;
import app.recovery.ui.ViewModelSupplier;
import app.recovery.ui.LambdaObserver;

import views.ViewFinder;

import core.ActivityViewBinding;

import app.recovery.viewmodel.RecoveryViewModel;
import app.recovery.viewmodel.PhotoLoadCoroutine;
import app.recovery.viewmodel.ScanLoadCoroutine;
import viewmodel.VideoLoadCoroutine;
import viewmodel.AudioLoadCoroutine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.K_2;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvatro.ralravio.R;
import com.google.android.material.tabs.TabLayout;

import g2.f;

import j6.i;
import j6.k_2;

import java.util.ArrayList;
import java.util.List;

import adapters.RecoveryPagerAdapter;

import app.ads.NativeAdHelper;

import paging.TabLayoutPageListener;

/**
 * Shows recovered files in four tabs: photos, videos, audio and documents. Each tab's list comes
 * from the view model, and the save controls are dimmed while the shown list is empty.
 */
public final class FileRecoveredActivity extends BaseBindingActivity {
    public static final int STABILITY = 0;

    public List photoItems;
    public final i viewModel;


    public List videoItems;


    public List audioItems;


    public List documentItems;
    public RecoveryPagerAdapter pagerAdapter;

    /**
     * The view model is built from the supplier and read only through getViewModel.
     */
    public FileRecoveredActivity() {
        ViewModelSupplier viewModelSupplier = new ViewModelSupplier(0, this);
        i viewModelLazy = new i(viewModelSupplier);
        this.viewModel = viewModelLazy;
    }

    /**
     * Tab index 0 to 3 maps to photos, videos, audio and documents. Any other index leaves the
     * current state unchanged.
     */
    public static final void updateForTab(FileRecoveredActivity activity, int i) {
        if (i == 0) {
            List list = activity.photoItems;
            activity.updateEmptyState(list);
            return;

        }
        if (i == 1) {
            List list2 = activity.videoItems;
            activity.updateEmptyState(list2);
            return;

        }
        if (i == 2) {
            List list3 = activity.audioItems;
            activity.updateEmptyState(list3);
            return;

        }
        if (i != 3) {
            return;

        }
        List list4 = activity.documentItems;
        activity.updateEmptyState(list4);
    }

    // Dims the container and disables the save action when there is nothing to show
    public final void updateEmptyState(List list) {
        k_2 result;

        // A null list reaches the result == null branch below and gets the same dimmed, disabled
        // state as an empty list.
        if (list != null) {
            if (list.isEmpty()) {
                FileRecoveredBinding binding = (FileRecoveredBinding) getBinding();
                binding.container.setAlpha(0.2F);
                View imageBackground = binding.imageBackground;
                imageBackground.setClickable(false);
                imageBackground.setEnabled(false);
            } else {
                FileRecoveredBinding binding = (FileRecoveredBinding) getBinding();
                binding.container.setAlpha(1.0F);
                View imageBackground = binding.imageBackground;
                imageBackground.setClickable(true);
                imageBackground.setEnabled(true);
            }
            result = k_2.a;
        } else {
            result = null;
        }
        if (result == null) {
            FileRecoveredBinding binding = (FileRecoveredBinding) getBinding();
            binding.container.setAlpha(0.2F);
            View imageBackground = binding.imageBackground;
            imageBackground.setClickable(false);
            imageBackground.setEnabled(false);
        }
    }

    public final RecoveryViewModel getViewModel() {
        return (RecoveryViewModel) this.viewModel.getValue();
    }

    @Override
    public final ActivityViewBinding createBinding() {
        // Checked inflation. i names the first missing view when the exception is thrown.
        View inflate = getLayoutInflater().inflate(R.layout.activity_file_recovered, (ViewGroup) null, false);
        int i = R.id.clBack;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findView(inflate, R.id.clBack);
        if (constraintLayout2 != null) {
            i = R.id.container;
            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findView(inflate, R.id.container);
            if (constraintLayout3 != null) {
                i = R.id.flNative;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(inflate, R.id.flNative);
                if (frameLayout != null) {
                    i = R.id.ic_save;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(inflate, R.id.ic_save);
                    if (appCompatImageView != null) {
                        i = R.id.imageBackground;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findView(inflate, R.id.imageBackground);
                        if (appCompatImageView2 != null) {
                            i = R.id.includeNative;
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findView(inflate, R.id.includeNative);
                            if (shimmerFrameLayout != null) {
                                i = R.id.include;
                                if (((Toolbar) ViewFinder.findView(inflate, R.id.include)) != null) {
                                    i = R.id.tabLayouts;
                                    TabLayout tabLayout = (TabLayout) ViewFinder.findView(inflate, R.id.tabLayouts);
                                    if (tabLayout != null) {
                                        i = R.id.tvTile;
                                        if (((AppCompatTextView) ViewFinder.findView(inflate, R.id.tvTile)) != null) {
                                            i = R.id.viewPager;
                                            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findView(inflate, R.id.viewPager);
                                            if (viewPager2 != null) {
                                                return new FileRecoveredBinding((ConstraintLayout) inflate, constraintLayout2, constraintLayout3, frameLayout, appCompatImageView, appCompatImageView2, shimmerFrameLayout, tabLayout, viewPager2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        NativeAdHelper helper = new NativeAdHelper();
        helper.load(this, ((FileRecoveredBinding) getBinding()).flNative, new f(14, this));
        RecoveryPagerAdapter adapter = new RecoveryPagerAdapter(this);
        this.pagerAdapter = adapter;
        FileRecoveredBinding b = (FileRecoveredBinding) getBinding();
        ViewPager2 viewPager = b.viewPager;
        // The adapter must be set before the mediator below reads it, or attaching throws.
        viewPager.setAdapter(adapter);
        new AdSizeHolder(12);

        // Attaches the tab layout to the pager
        TabLayout tabs = b.tabLayouts;
        FileInfo mediator = new FileInfo();
        mediator.tabLayout = tabs;
        mediator.viewPager = viewPager;
        // A mediator may be attached only once, and only after the pager has an adapter.
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;

        TabLayoutPageListener pageCallback = new TabLayoutPageListener(tabs);
        ((ArrayList) viewPager.c.b).add(pageCallback);

        TabSelectionListener tabSelectedListener = new TabSelectionListener(viewPager, 1);
        ArrayList selectedListeners = tabs.q0;
        // The contains check keeps an equal listener from being registered twice.
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener);
        }

        AdapterObserverLambda adapterObserver = new AdapterObserverLambda(2, mediator);
        ((RecyclerAdapter) mediator.adapter).observable.registerObserver(adapterObserver);

        // Tabs are built only after the page callback, tab listener and adapter observer are in
        // place.
        mediator.populateTabs();

        // Moves the indicator to the current page right away instead of waiting for a scroll.
        tabs.h(viewPager.getCurrentItem(), 0.0f, true, true, true);

        TabSelectionListener tabListener = new TabSelectionListener(this, 0);
        if (!selectedListeners.contains(tabListener)) {
            selectedListeners.add(tabListener);
        }


        ((FileRecoveredBinding) getBinding()).icSave.setOnClickListener(new FileRecoveredClickListener(this, 0));
        ((FileRecoveredBinding) getBinding()).imageBackground.setOnClickListener(new FileRecoveredClickListener(this, 1));
        // Observers for indices 0 to 3 follow the same photo, video, audio and document order as
        // updateForTab. They are attached before any load is started.
        getViewModel().photoList.e(this, new LambdaObserver(new ListUpdateLambda(this, 0), 0));
        getViewModel().videoList.e(this, new LambdaObserver(new ListUpdateLambda(this, 1), 0));
        getViewModel().audioList.e(this, new LambdaObserver(new ListUpdateLambda(this, 2), 0));
        getViewModel().documentList.e(this, new LambdaObserver(new ListUpdateLambda(this, 3), 0));


        RecoveryViewModel d = getViewModel();
        // The four loads run independently on the background dispatcher, so their results may
        // arrive in any order. Each tab updates through its own observer.
        CoroutineLauncher.launch(K_2.e(d), DispatcherHolder.background, new PhotoLoadCoroutine(d, null), 2);


        RecoveryViewModel d2 = getViewModel();
        CoroutineLauncher.launch(K_2.e(d2), DispatcherHolder.background, new ScanLoadCoroutine(d2, null), 2);


        RecoveryViewModel d3 = getViewModel();
        CoroutineLauncher.launch(K_2.e(d3), DispatcherHolder.background, new VideoLoadCoroutine(d3, null), 2);


        RecoveryViewModel d4 = getViewModel();
        CoroutineLauncher.launch(K_2.e(d4), DispatcherHolder.background, new AudioLoadCoroutine(d4, null), 2);
    }
}
