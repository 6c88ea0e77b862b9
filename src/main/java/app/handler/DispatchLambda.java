/*
 * Runs one of several single-argument callbacks chosen by id, each reading its captured values
 * from shared and extra and its runtime input from the invoke argument. Ids 1 and 3 react to an
 * array of permission states on the feedback and permission screens. Id 2 removes deleted files
 * from the recovery list of the selected tab. Id 4 decides whether to show an app-open ad on the
 * splash screen before moving on, and other ids clear a frame layout and notify a callback; every
 * branch returns Unit.
 */
package app.handler;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.AudioModel;
import com.lanvatro.ralravio.model.DocumentModel;
import com.lanvatro.ralravio.model.PhotoModel;
import com.lanvatro.ralravio.model.VideoModel;
import com.lanvatro.ralravio.ui.activity.FeedbackActivity;
import com.lanvatro.ralravio.ui.activity.FileRecoveredActivity;
import com.lanvatro.ralravio.ui.activity.PermissionActivity;
import com.lanvatro.ralravio.ui.activity.SplashScreenActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import app.async.internal.UiCallback;
import ui.bindings.FeedbackBinding;
import ui.bindings.FileRecoveredBinding;
import app.recovery.export.ClickHandler;
import app.recovery.export.PermissionState;
import app.recovery.export.PermissionUtils;
import app.recovery.ui.FeedbackClickListener;
import app.recovery.ui.PermissionClickListener;
import app.recovery.viewmodel.AudioListState;
import app.recovery.viewmodel.DocumentListState;
import app.recovery.viewmodel.PhotoListState;
import app.recovery.viewmodel.VideoListState;
import app.recovery.viewmodel.RecoveryViewModel;
import menu.ToolbarMenuListener;
import app.ads.AdShowCallback;
import app.ads.AppOpenAdManager;

// Several single-argument lambdas merged into one class.
// 'id' selects the lambda body; 'shared' and 'extra' are its captured values.
public final class DispatchLambda extends Lambda implements Function1 {
    public final int id;      // which lambda to run
    public final Object shared; // instance whose members the lambda accesses
    /**
     * The second captured value, whose type depends on id: a permission name array for ids 1 and
     * 3, a list of deleted File objects for id 2, the splash activity for id 4, and a UiCallback
     * for any other id.
     */
    public final Object extra;

    public DispatchLambda(Object shared, int id, Object extra) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.id = id;
        this.shared = shared;
        this.extra = extra;
    }

    /**
     * The argument's type also depends on id: a PermissionState array for ids 1 and 3, a Boolean
     * for id 4, and it is ignored by id 2 and the default branch.
     */
    @Override
    public final Object invoke(Object param) {
        // Ids 1 to 4 have their own bodies, and any other id runs the default branch. An id paired
        // with captured values of the wrong types fails with ClassCastException.
        switch (id) {
            case 1: {
                final FeedbackActivity activity = (FeedbackActivity) shared;
                String[] permissions = (String[]) extra;
                // Each state in the array is handled in turn, so an array holding several states
                // can both open the camera and show a bar in one call.
                for (PermissionState state : (PermissionState[]) param) {
                    int ordinal = state.ordinal();
                    // The first state constant closes any settings bar left from an earlier
                    // denial, then opens the camera only when some installed activity can handle
                    // the capture intent; otherwise nothing is launched.
                    if (ordinal == 0) {
                        Snackbar bar = activity.snackbar;
                        if (bar != null)
                            bar.dismiss();
                        Intent captureImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (captureImageIntent.resolveActivity(activity.getPackageManager()) != null)
                            activity.cameraLauncher.launch(captureImageIntent);
                    } else if (ordinal == 1 || ordinal == 2) {
                        // The second and third constants request the permissions again; below API
                        // 23 there are no runtime permissions, so nothing is requested.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            PermissionUtils.requestPermissions(activity, permissions);
                    } else {
                        View view = ((FeedbackBinding) activity.getBinding()).root;
                        String message = activity.getString(R.string.permission_settings_message);
                        // The bar stays until dismissed.
                        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
                        // Stored on the activity so that a later first-constant state can dismiss
                        // this bar.
                        activity.snackbar = snackbar;
                        String actionText = activity.getString(android.R.string.ok);
                        FeedbackClickListener listener = new FeedbackClickListener(activity, 0);
                        // The OK action wraps the bar and a FeedbackClickListener bound to this
                        // activity in a ClickHandler.
                        snackbar.setAction(actionText, new ClickHandler(snackbar, 1, listener));
                        snackbar.show();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FileRecoveredActivity activity = (FileRecoveredActivity) shared;
                RecoveryViewModel viewModel = activity.getViewModel();
                // Tab index 0 to 3 selects photos, videos, audio or documents; any other index
                // leaves the view model untouched.
                int selectedTabPosition = ((FileRecoveredBinding) activity.getBinding()).tabLayout.getSelectedTabPosition();
                ArrayList deletedFiles = (ArrayList) extra;
                // Drop every item of the current tab whose path is among the deleted files.
                if (selectedTabPosition == 0) {
                    PhotoListState listState = (PhotoListState) viewModel.photoStates.getValue();
                    List photoList = listState != null ? listState.result : null;
                    if (photoList != null) {
                        ArrayList remaining = new ArrayList<>();
                        // Matching uses exact path strings: with list paths a, b, c and deleted
                        // file b, the inner loop finds b and skips it, so remaining holds a and c.
                        // An empty deleted list keeps every item.
                        nextPhoto:
                        for (Object item : photoList) {
                            PhotoModel model = (PhotoModel) item;
                            if (!deletedFiles.isEmpty()) {
                                Iterator iterator = deletedFiles.iterator();
                                while (iterator.hasNext()) {
                                    if (Intrinsics.areEqual(((File) iterator.next()).getPath(), model.getPathPhoto())) {
                                        continue nextPhoto;
                                    }
                                }
                            }
                            remaining.add(item);
                        }
                        // The filtered copy replaces the tab's list through the view model; the
                        // list read from the state is not changed here.
                        RecoveryViewModel.postPhotoList(viewModel, false, remaining, null, 5);
                    }
                    // The selection is cleared even when the tab had no loaded list, so no deleted
                    // item can stay selected.
                    ArrayList cleared = new ArrayList<>();
                    viewModel.selectedPhotos.setValue(cleared);
                } else if (selectedTabPosition == 1) {
                    VideoListState listState = (VideoListState) viewModel.videoStates.getValue();
                    List videoList = listState != null ? listState.result : null;
                    if (videoList != null) {
                        ArrayList remaining = new ArrayList<>();
                        // Same path filter as the photo tab, compared against the video model's
                        // path.
                        nextVideo:
                        for (Object item : videoList) {
                            VideoModel model = (VideoModel) item;
                            if (!deletedFiles.isEmpty()) {
                                Iterator iterator = deletedFiles.iterator();
                                while (iterator.hasNext()) {
                                    if (Intrinsics.areEqual(((File) iterator.next()).getPath(), model.getPath())) {
                                        continue nextVideo;
                                    }
                                }
                            }
                            remaining.add(item);
                        }
                        RecoveryViewModel.postVideoList(viewModel, false, remaining, null, 5);
                    }
                    ArrayList cleared = new ArrayList<>();
                    viewModel.selectedVideos.setValue(cleared);
                } else if (selectedTabPosition == 2) {
                    AudioListState listState = (AudioListState) viewModel.audioStates.getValue();
                    List audioList = listState != null ? listState.result : null;
                    if (audioList != null) {
                        ArrayList remaining = new ArrayList<>();
                        // Same path filter, compared against the audio model's path.
                        nextAudio:
                        for (Object item : audioList) {
                            AudioModel model = (AudioModel) item;
                            if (!deletedFiles.isEmpty()) {
                                Iterator iterator = deletedFiles.iterator();
                                while (iterator.hasNext()) {
                                    if (Intrinsics.areEqual(((File) iterator.next()).getPath(), model.getPath())) {
                                        continue nextAudio;
                                    }
                                }
                            }
                            remaining.add(item);
                        }
                        RecoveryViewModel.postAudioList(viewModel, false, remaining, null, 5);
                    }
                    ArrayList cleared = new ArrayList<>();
                    viewModel.selectedAudios.setValue(cleared);
                } else if (selectedTabPosition == 3) {
                    DocumentListState listState = (DocumentListState) viewModel.documentStates.getValue();
                    List documentList = listState != null ? listState.result : null;
                    if (documentList != null) {
                        ArrayList remaining = new ArrayList<>();
                        // Same path filter, compared against the document model's path.
                        nextDocument:
                        for (Object item : documentList) {
                            DocumentModel model = (DocumentModel) item;
                            if (!deletedFiles.isEmpty()) {
                                Iterator iterator = deletedFiles.iterator();
                                while (iterator.hasNext()) {
                                    if (Intrinsics.areEqual(((File) iterator.next()).getPath(), model.getPath())) {
                                        continue nextDocument;
                                    }
                                }
                            }
                            remaining.add(item);
                        }
                        RecoveryViewModel.postDocumentList(viewModel, false, remaining, null, 5);
                    }
                    ArrayList cleared = new ArrayList<>();
                    viewModel.selectedDocuments.setValue(cleared);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Same per-state dispatch as id 1, but driving the permission screen.
                for (PermissionState state : (PermissionState[]) param) {
                    int ordinal = state.ordinal();
                    PermissionActivity activity = (PermissionActivity) shared;
                    if (ordinal == 0) {
                        // The first state constant hands control to the activity's granted path.
                        activity.showPermissionGranted();
                    } else if (ordinal == 1 || ordinal == 2) {
                        String[] permissions = (String[]) extra;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            PermissionUtils.requestPermissions(activity, permissions);
                    } else {
                        // Any other state marks that a request was made and shows the denied
                        // dialog; an already visible dialog is left as it is.
                        activity.isPermissionRequested = true;
                        if (!activity.dialog.isShowing()) {
                            View root = activity.getLayoutInflater().inflate(R.layout.dialog_permission_denied, null, false);
                            // missingId tracks which required child is being looked up, so the
                            // exception below can name the one that was absent.
                            int missingId = R.id.tv_text;
                            View textView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_text);
                            if (textView != null) {
                                missingId = R.id.tv_yes;
                                View yesView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_yes);
                                if (yesView != null) {
                                    RelativeLayout relativeLayout = (RelativeLayout) root;
                                    Window window = activity.dialog.getWindow();
                                    if (window != null)
                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                    // The dialog window is made transparent before the inflated
                                    // layout is set as its content.
                                    activity.dialog.setContentView(relativeLayout);
                                    yesView.setOnClickListener(new PermissionClickListener(activity, 1));
                                    textView.setOnClickListener(new PermissionClickListener(activity, 2));
                                    activity.dialog.show();
                                    // Moves to the next state and skips the exception, which is
                                    // reached only when a required child view is missing.
                                    continue;
                                }
                            }
                            String resourceName = root.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Unboxing means a null argument throws NullPointerException here.
                boolean requestAd = (Boolean) param;
                SplashScreenActivity activity = (SplashScreenActivity) extra;
                if (requestAd) {
                    // The listener is passed only to the show callback and is unused when no ad is
                    // shown.
                    ToolbarMenuListener onFinished = new ToolbarMenuListener(10, activity);
                    AppOpenAdManager adManager = (AppOpenAdManager) shared;
                    // While an ad is already on screen, this call only logs and does not navigate.
                    if (adManager.isShowingAd) {
                        Log.d("adtrace", "Show Ads return");
                    } else if (adManager.appOpenAd != null && new Date().getTime() - adManager.loadTime < 14400000L) {
                        // a loaded ad is only shown within four hours of loading
                        AppOpenAd appOpenAd = adManager.appOpenAd;
                        // Example: an ad loaded three hours ago is 10,800,000 ms old, under the
                        // 14,400,000 ms limit, so it is shown; at five hours it falls to the else
                        // branch.
                        if (appOpenAd != null) {
                            // The callback is attached before show so that the ad's full-screen
                            // events reach it together with the finish listener.
                            AdShowCallback callback = new AdShowCallback(adManager, onFinished);
                            appOpenAd.setFullScreenContentCallback(callback);
                        }
                        // Set before show, so a second call arriving while the ad is up takes the
                        // logging branch.
                        adManager.isShowingAd = true;
                        if (appOpenAd != null) {
                            appOpenAd.show(activity);
                        }
                    } else {
                        Log.d("adtrace", "Show Ads !isAdAvailable");
                        // Without a fresh loaded ad the splash moves straight on, as it also does
                        // when no ad is requested.
                        SplashScreenActivity.navigateNext(activity);
                    }
                } else {
                    SplashScreenActivity.navigateNext(activity);
                }
                return Unit.INSTANCE;
            }
            // Any id other than 1 to 4 clears the frame first, then reports Unit to the callback
            // and returns that same Unit.
            default: {
                ((FrameLayout) shared).removeAllViews();
                Unit unit = Unit.INSTANCE;
                ((UiCallback) extra).invoke(unit);
                return unit;
            }
        }
    }
}
