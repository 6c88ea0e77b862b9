/*
 * Shows recovered files in four tabs, for photos, videos, audio and documents, using a ViewPager2
 * whose adapter also supplies the tab titles. The view model is created lazily on the first
 * getViewModel call. initViews observes its four selected lists and then starts four load
 * coroutines in its scope on a background dispatcher. Picking a tab runs selectTab, which looks at
 * the list for that tab and dims the container and disables imageBackground when that list is null
 * or empty. A native ad is loaded into flNative at startup.
 */
package com.lanvatro.ralravio.ui.activity;

import base.BaseBindingActivity;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;

import ui.bindings.FileRecoveredBinding;

import com.google.android.material.tabs.TabLayoutMediator;

import app.recovery.ui.FileRecoveredClickListener;
import app.recovery.ui.TabSelectionListener;
import app.recovery.ui.ListUpdateLambda;
import app.recovery.ui.ViewModelSupplier;
import app.recovery.ui.LambdaObserver;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import app.recovery.viewmodel.RecoveryViewModel;
import app.recovery.viewmodel.PhotoLoadCoroutine;
import app.recovery.viewmodel.ScanLoadCoroutine;
import app.recovery.viewmodel.VideoLoadCoroutine;
import app.recovery.viewmodel.AudioLoadCoroutine;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvatro.ralravio.R;
import com.google.android.material.tabs.TabLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.List;

import adapters.RecoveryPagerAdapter;

import app.ads.NativeAdHelper;

public final class FileRecoveredActivity extends BaseBindingActivity {
    /**
     * Read by selectTab for tab 0. A null value is treated the same as an empty list.
     */
    public List photoItems;
    /**
     * Holds a kotlin Lazy whose value is produced by ViewModelSupplier kind 0 the first time
     * getValue is called.
     */
    public final Lazy viewModel;


    public List videoItems;


    public List audioItems;


    public List documentItems;
    public RecoveryPagerAdapter pagerAdapter;

    public FileRecoveredActivity() {
        this.viewModel = LazyKt.lazy(new ViewModelSupplier(0, this));
    }

    /**
     * Maps tab indices to lists: 0 is photos, 1 videos, 2 audio and 3 documents. Any other index
     * changes nothing. For example, tab 2 with an empty audioItems list leaves the container at
     * alpha 0.2 and imageBackground disabled.
     */
    public static final void selectTab(FileRecoveredActivity activity, int tab) {
        if (tab == 0) {
            activity.updateEmptyState(activity.photoItems);
            return;

        }
        if (tab == 1) {
            activity.updateEmptyState(activity.videoItems);
            return;

        }
        if (tab == 2) {
            activity.updateEmptyState(activity.audioItems);
            return;

        }
        if (tab != 3) {
            return;

        }
        activity.updateEmptyState(activity.documentItems);
    }

    // Dims the container and disables the save action when there is nothing to show
    public final void updateEmptyState(List list) {
        // result records only whether the list was non-null. An empty list and a null list both
        // end with alpha 0.2 and imageBackground disabled, and only a non-empty list restores
        // alpha 1.0 and enables it.
        Unit result;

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
            result = Unit.INSTANCE;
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
        // The first call creates the view model through the Lazy, and later calls return that same
        // instance.
        return (RecoveryViewModel) this.viewModel.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        // Checked inflation. id names the first missing view when the exception is thrown.
        View root = getLayoutInflater().inflate(R.layout.activity_file_recovered, null, false);
        int id = R.id.clBack;
        ConstraintLayout clBack = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.clBack);
        if (clBack != null) {
            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.container);
            if (container != null) {
                id = R.id.flNative;
                FrameLayout flNative = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flNative);
                if (flNative != null) {
                    id = R.id.ic_save;
                    AppCompatImageView icSave = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ic_save);
                    if (icSave != null) {
                        id = R.id.imageBackground;
                        AppCompatImageView imageBackground = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageBackground);
                        if (imageBackground != null) {
                            id = R.id.includeNative;
                            ShimmerFrameLayout includeNative = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, R.id.includeNative);
                            if (includeNative != null) {
                                id = R.id.include;
                                // The toolbar and tvTile views are only checked for presence and
                                // are not passed to the binding.
                                if (((Toolbar) ViewBindings.findChildViewById(root, R.id.include)) != null) {
                                    id = R.id.tabLayouts;
                                    TabLayout tabLayouts = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabLayouts);
                                    if (tabLayouts != null) {
                                        id = R.id.tvTile;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvTile)) != null) {
                                            id = R.id.viewPager;
                                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.viewPager);
                                            if (viewPager != null) {
                                                // The root view must be a ConstraintLayout for this
                                                // cast to succeed.
                                                return new FileRecoveredBinding((ConstraintLayout) root, clBack, container, flNative, icSave, imageBackground, includeNative, tabLayouts, viewPager);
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
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        NativeAdHelper helper = new NativeAdHelper();
        // The ad callback returns Unit and does nothing with the ad it receives.
        helper.load(this, ((FileRecoveredBinding) getBinding()).flNative, ad -> Unit.INSTANCE);
        RecoveryPagerAdapter adapter = new RecoveryPagerAdapter(this);
        this.pagerAdapter = adapter;
        FileRecoveredBinding b = (FileRecoveredBinding) getBinding();
        ViewPager2 viewPager = b.viewPager;
        viewPager.setAdapter(adapter);

        // Attaches the tab layout to the pager; the pager adapter names the tabs. The mediator
        // also moves the pager when a tab is picked (TabSelectionListener kind 1's job).
        TabLayout tabs = b.tabLayouts;
        new TabLayoutMediator(tabs, viewPager, adapter).attach();

        // Added after the mediator is attached. It receives tab selection events, including tabs
        // changed by swiping the pager.
        TabSelectionListener tabListener = new TabSelectionListener(this, 0);
        tabs.addOnTabSelectedListener(tabListener);


        ((FileRecoveredBinding) getBinding()).icSave.setOnClickListener(new FileRecoveredClickListener(this, 0));
        ((FileRecoveredBinding) getBinding()).imageBackground.setOnClickListener(new FileRecoveredClickListener(this, 1));
        // Observers for indices 0 to 3 follow the same photo, video, audio and document order as
        // selectTab. They are attached before any load is started.
        getViewModel().selectedPhotos.observe(this, new LambdaObserver(new ListUpdateLambda(this, 0), 0));
        // Index 1 is the video position in selectTab.
        getViewModel().selectedVideos.observe(this, new LambdaObserver(new ListUpdateLambda(this, 1), 0));
        // Index 2 is the audio position in selectTab.
        getViewModel().selectedAudios.observe(this, new LambdaObserver(new ListUpdateLambda(this, 2), 0));
        // Index 3 is the documents position in selectTab.
        getViewModel().selectedDocuments.observe(this, new LambdaObserver(new ListUpdateLambda(this, 3), 0));


        // All four loads run in viewModelScope, so they are cancelled when the view model is
        // cleared rather than when the activity is destroyed.
        RecoveryViewModel viewModel = getViewModel();
        // Launches the photo load with the view model and a null second argument on the background
        // dispatcher.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), DispatcherHolder.background, new PhotoLoadCoroutine(viewModel, null), 2);


        // The scan load is launched second, using the same scope, dispatcher and trailing argument
        // as the other loads.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), DispatcherHolder.background, new ScanLoadCoroutine(viewModel, null), 2);


        // Launches the video load third.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), DispatcherHolder.background, new VideoLoadCoroutine(viewModel, null), 2);


        // Launches the audio load last. The four launches run concurrently, so their observers can
        // fire in any order.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), DispatcherHolder.background, new AudioLoadCoroutine(viewModel, null), 2);
    }
}
