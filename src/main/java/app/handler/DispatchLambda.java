package app.handler;

import coroutines.CompletedExceptionally;
import coroutines.CoroutineJob;
import coroutines.CoroutineLauncher;
import coroutines.Incomplete;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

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
import com.google.android.gms.internal.ads.ad;
import com.google.android.material.snackbar.SnackbarContentLayout;

import core.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import functions.UnaryFunction;

import runtime.AbstractLambda;
import runtime.KotlinIntrinsics;

import futures.ResultFuture;
import futures.ResultHolder;

import snackbar.BarTarget;
import snackbar.Snackbar;
import snackbar.TimeoutEntry;
import snackbar.TransientBar;

import views.ViewFinder;
import animation.AnimationRunnable;
import app.async.internal.UiCallback;
import databinding.FeedbackBinding;
import databinding.FileRecoveredBinding;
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
public final class DispatchLambda extends AbstractLambda implements UnaryFunction {
    public final int id;      // which lambda to run
    public final Object shared; // instance whose members the lambda accesses
    public final Object extra;

    /**
     * The arity passed to the base is 1, matching the single invoke parameter. How shared, extra
     * and param are cast depends on id.
     */
    public DispatchLambda(Object shared, int id, Object extra) {
        super(1);
        this.id = id;
        this.shared = shared;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object param) {
        // Ids 0 to 5 have their own bodies, and any other id runs the default branch. An id paired
        // with captured values of the wrong types fails with ClassCastException.
        switch (id) {
            // param is ignored. The captured runnable is removed from the bar's handler so a
            // pending step does not run.
            case 0: {
                ((AnimatedBar) shared).handler.removeCallbacks((AnimationRunnable) extra);
                return Unit.INSTANCE;
            }
            case 1: {
                final FeedbackActivity activity = (FeedbackActivity) shared;
                String[] permissions = (String[]) extra;
                // Every state in the array is handled in turn, so one call may open the camera,
                // re-request permissions and show a bar.
                for (PermissionState state : (PermissionState[]) param) {
                    int ordinal = state.ordinal();
                    if (ordinal == 0) {
                        TransientBar bar = activity.dialog;
                        // Any bar already shown is dismissed before the camera opens.
                        if (bar != null)
                            bar.dismiss(3);
                        Intent captureImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // If no activity can take the capture intent, nothing is launched.
                        if (captureImageIntent.resolveActivity(activity.getPackageManager()) != null)
                            activity.cameraLauncher.launch(captureImageIntent);
                    } else if (ordinal == 1 || ordinal == 2) {
                        // Runtime permission requests exist only from API 23, so below that
                        // ordinals 1 and 2 do nothing.
                        if (Build.VERSION.SDK_INT >= 23)
                            PermissionUtils.requestPermissions(activity, permissions);
                    } else {
                        int defaultResult = FeedbackActivity.defaultResult;
                        View view = ((FeedbackBinding) activity.getBinding()).root;
                        String message = activity.getString(2131886412);
                        int[] styleAttrs = Snackbar.STYLE_ATTRS;
                        // Walk up to a CoordinatorLayout or the content frame to host the snackbar.
                        ViewGroup parentGroup = null;
                        // A CoordinatorLayout or the content frame ends the walk. Any other
                        // FrameLayout is kept as a fallback while the walk goes on, so the one
                        // nearest the root wins.
                        do {
                            if (view instanceof CoordinatorLayout) {
                                parentGroup = (ViewGroup) view;
                                break;
                            }
                            if (view instanceof FrameLayout) {
                                if (view.getId() == android.R.id.content) {
                                    parentGroup = (ViewGroup) view;
                                    break;
                                }
                                parentGroup = (ViewGroup) view;
                            }
                            ViewParent parent = view.getParent();
                            if (parent instanceof View) {
                                view = (View) parent;
                            } else {
                                view = null;
                            }
                        } while (view != null);
                        // If there is no FrameLayout or CoordinatorLayout on the path to the root,
                        // no bar can be shown.
                        if (parentGroup == null) {
                            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                        }
                        Context context = parentGroup.getContext();
                        LayoutInflater inflater = LayoutInflater.from(context);
                        TypedArray array = context.obtainStyledAttributes(styleAttrs);
                        // -1 marks an unresolved attribute. The first layout is used only when
                        // both attributes resolve.
                        int firstStyle = array.getResourceId(0, -1);
                        int secondStyle = array.getResourceId(1, -1);
                        array.recycle();
                        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(
                                firstStyle != -1 && secondStyle != -1 ? 2131558542 : 2131558451, parentGroup, false);
                        Snackbar snackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
                        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);
                        // -2 is the indefinite duration. The bar's duration is set to -2 just
                        // below, so the timeout adjustment further down is skipped and the bar
                        // stays until dismissed.
                        int timeout = -2;
                        snackbar.duration = -2;
                        activity.dialog = snackbar;
                        String actionText = activity.getString(android.R.string.ok);
                        FeedbackClickListener listener = new FeedbackClickListener(activity, 0);
                        Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
                        // Empty action text hides the button and clears hasAction, which later
                        // affects the accessibility timeout.
                        if (!TextUtils.isEmpty(actionText)) {
                            snackbar.hasAction = true;
                            actionView.setVisibility(View.VISIBLE);
                            actionView.setText(actionText);
                            actionView.setOnClickListener(new ClickHandler(snackbar, 1, listener));
                        } else {
                            actionView.setVisibility(View.GONE);
                            actionView.setOnClickListener(null);
                            snackbar.hasAction = false;
                        }
                        Snackbar shown = activity.dialog;
                        if (shown != null) {
                            ad manager = ad.u();
                            int duration = shown.duration;
                            if (duration != -2) {
                                AccessibilityManager accessibilityManager = shown.accessibilityManager;
                                if (Build.VERSION.SDK_INT >= 29) {
                                    // Flags 1|2 ask for icon and text content, plus 4 for controls
                                    // when an action is shown. The system may return a longer
                                    // timeout than requested.
                                    timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, (shown.hasAction ? 4 : 0) | 3);
                                } else if (!shown.hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                                    timeout = duration;
                                }
                            }
                            BarTarget callback = shown.managerCallback;
                            Object lock = manager.b;
                            // The manager's current and next entries are read and replaced only
                            // while holding its lock.
                            synchronized (lock) {
                                // When this bar already holds the current entry, its timeout is
                                // updated and rescheduled. The continue releases the lock and
                                // moves on to the next state.
                                if (manager.x(callback)) {
                                    TimeoutEntry current = (TimeoutEntry) manager.d;
                                    current.duration = timeout;
                                    ((Handler) manager.c).removeCallbacksAndMessages(current);
                                    manager.E((TimeoutEntry) manager.d);
                                    continue;
                                }
                                TimeoutEntry next = (TimeoutEntry) manager.e;
                                // A queued entry for the same callback is updated instead of
                                // adding a second one.
                                if (next != null && next.callbackRef.get() == callback) {
                                    ((TimeoutEntry) manager.e).duration = timeout;
                                } else {
                                    manager.e = new TimeoutEntry(timeout, callback);
                                }
                                TimeoutEntry current = (TimeoutEntry) manager.d;
                                // When l returns true for the current entry, the queued one waits.
                                // Otherwise the current slot is cleared before H runs.
                                if (current != null && manager.l(current, 4)) {
                                    continue;
                                }
                                manager.d = null;
                                manager.H();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int defaultResult = FileRecoveredActivity.defaultResult;
                FileRecoveredActivity activity = (FileRecoveredActivity) shared;
                RecoveryViewModel viewModel = activity.getViewModel();
                int selectedTabPosition = ((FileRecoveredBinding) activity.getBinding()).tabLayout.getSelectedTabPosition();
                // extra must hold File objects. Paths are compared as exact strings, so two
                // different spellings of the same file's path do not match.
                ArrayList deletedFiles = (ArrayList) extra;
                // Drop every item of the current tab whose path is among the deleted files.
                if (selectedTabPosition == 0) {
                    PhotoListState pls = (PhotoListState) viewModel.photoStates.getValue();
                    List photoList = pls != null ? pls.result : null;
                    if (photoList != null) {
                        ArrayList remaining = new ArrayList<>();
                        nextPhoto:
                        for (Object item : photoList) {
                            PhotoModel model = (PhotoModel) item;
                            // Each item scans the whole deleted list, so the cost grows with items
                            // times deleted files. An empty deleted list keeps every item.
                            if (!deletedFiles.isEmpty()) {
                                Iterator iterator = deletedFiles.iterator();
                                while (iterator.hasNext()) {
                                    if (KotlinIntrinsics.areEqual(((File) iterator.next()).getPath(), model.getPathPhoto())) {
                                        continue nextPhoto;
                                    }
                                }
                            }
                            remaining.add(item);
                        }
                        RecoveryViewModel.postPhotoList(viewModel, false, remaining, null, 5);
                    }
                    // This state is reset to a new empty list even when there was no photo list to
                    // filter, and the same holds in each tab below.
                    ArrayList cleared = new ArrayList<>();
                    viewModel.storageStates.setValue(cleared);
                } else if (selectedTabPosition == 1) {
                    VideoListState vls = (VideoListState) viewModel.videoStates.getValue();
                    List videoList = vls != null ? vls.result : null;
                    if (videoList != null) {
                        ArrayList remaining = new ArrayList<>();
                        nextVideo:
                        for (Object item : videoList) {
                            VideoModel model = (VideoModel) item;
                            if (!deletedFiles.isEmpty()) {
                                Iterator iterator = deletedFiles.iterator();
                                while (iterator.hasNext()) {
                                    if (KotlinIntrinsics.areEqual(((File) iterator.next()).getPath(), model.getPath())) {
                                        continue nextVideo;
                                    }
                                }
                            }
                            remaining.add(item);
                        }
                        RecoveryViewModel.postVideoList(viewModel, false, remaining, null, 5);
                    }
                    ArrayList cleared = new ArrayList<>();
                    viewModel.scanStates.setValue(cleared);
                } else if (selectedTabPosition == 2) {
                    AudioListState ala = (AudioListState) viewModel.audioStates.getValue();
                    List audioList = ala != null ? ala.result : null;
                    if (audioList != null) {
                        ArrayList remaining = new ArrayList<>();
                        nextAudio:
                        for (Object item : audioList) {
                            AudioModel model = (AudioModel) item;
                            if (!deletedFiles.isEmpty()) {
                                Iterator iterator = deletedFiles.iterator();
                                while (iterator.hasNext()) {
                                    if (KotlinIntrinsics.areEqual(((File) iterator.next()).getPath(), model.getPath())) {
                                        continue nextAudio;
                                    }
                                }
                            }
                            remaining.add(item);
                        }
                        RecoveryViewModel.postAudioList(viewModel, false, remaining, null, 5);
                    }
                    ArrayList cleared = new ArrayList<>();
                    viewModel.recoveryStates.setValue(cleared);
                } else if (selectedTabPosition == 3) {
                    DocumentListState dls = (DocumentListState) viewModel.documentStates.getValue();
                    List documentList = dls != null ? dls.result : null;
                    if (documentList != null) {
                        ArrayList remaining = new ArrayList<>();
                        nextDocument:
                        for (Object item : documentList) {
                            DocumentModel model = (DocumentModel) item;
                            if (!deletedFiles.isEmpty()) {
                                Iterator iterator = deletedFiles.iterator();
                                while (iterator.hasNext()) {
                                    if (KotlinIntrinsics.areEqual(((File) iterator.next()).getPath(), model.getPath())) {
                                        continue nextDocument;
                                    }
                                }
                            }
                            remaining.add(item);
                        }
                        RecoveryViewModel.postDocumentList(viewModel, false, remaining, null, 5);
                    }
                    ArrayList cleared = new ArrayList<>();
                    viewModel.deleteStates.setValue(cleared);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                for (PermissionState state : (PermissionState[]) param) {
                    int ordinal = state.ordinal();
                    PermissionActivity activity = (PermissionActivity) shared;
                    if (ordinal == 0) {
                        int count = PermissionActivity.defaultResult;
                        activity.showPermissionGranted();
                    } else if (ordinal == 1 || ordinal == 2) {
                        String[] permissions = (String[]) extra;
                        if (Build.VERSION.SDK_INT >= 23)
                            PermissionUtils.requestPermissions(activity, permissions);
                    } else {
                        // This is set before the dialog check, so it is set even when the dialog
                        // is already on screen.
                        activity.isPermissionRequested = true;
                        // An open dialog is left as it is rather than rebuilt.
                        if (!activity.dialog.isShowing()) {
                            View root = activity.getLayoutInflater().inflate(R.layout.dialog_permission_denied, null, false);
                            // missingId tracks which lookup failed, so the exception names that
                            // view.
                            int missingId = R.id.tv_text;
                            View textView = (TextView) ViewFinder.findChildViewById(root, R.id.tv_text);
                            if (textView != null) {
                                missingId = R.id.tv_yes;
                                View yesView = (TextView) ViewFinder.findChildViewById(root, R.id.tv_yes);
                                if (yesView != null) {
                                    RelativeLayout relativeLayout = (RelativeLayout) root;
                                    Window window = activity.dialog.getWindow();
                                    if (window != null)
                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                    activity.dialog.setContentView(relativeLayout);
                                    yesView.setOnClickListener(new PermissionClickListener(activity, 1));
                                    textView.setOnClickListener(new PermissionClickListener(activity, 2));
                                    activity.dialog.show();
                                    // Reached only when both views were found, this skips the
                                    // throw below and moves to the next state.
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
                // Unboxing throws NullPointerException if param is null.
                boolean requestAd = (Boolean) param;
                SplashScreenActivity activity = (SplashScreenActivity) extra;
                if (requestAd) {
                    ToolbarMenuListener onFinished = new ToolbarMenuListener(10, activity);
                    AppOpenAdManager adManager = (AppOpenAdManager) shared;
                    // While an ad is on screen, this returns without navigating.
                    if (adManager.isShowingAd) {
                        Log.d("adtrace", "Show Ads return");
                    } else if (adManager.appOpenAd != null && new Date().getTime() - adManager.loadTime < 14400000L) {
                        // a loaded ad is only shown within four hours of loading
                        AppOpenAd appOpenAd = adManager.appOpenAd;
                        if (appOpenAd != null) {
                            // The callback is attached before showing so it is in place once the
                            // ad starts.
                            AdShowCallback callback = new AdShowCallback(adManager, onFinished);
                            appOpenAd.setFullScreenContentCallback(callback);
                        }
                        // This is set before showing, so a call arriving meanwhile takes the first
                        // branch.
                        adManager.isShowingAd = true;
                        if (appOpenAd != null) {
                            appOpenAd.show(activity);
                        }
                    } else {
                        // When no ad is loaded, or the loaded one is older than 14,400,000 ms (4 ×
                        // 3,600,000), the app goes straight on.
                        Log.d("adtrace", "Show Ads !isAdAvailable");
                        SplashScreenActivity.navigateNext(activity);
                    }
                } else {
                    SplashScreenActivity.navigateNext(activity);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // param is the completion throwable, and null means the job finished normally.
                final Throwable throwable = (Throwable) param;
                final ResultHolder holder = (ResultHolder) shared;
                if (throwable != null) {
                    if (throwable instanceof CancellationException) {
                        // finished is set whatever the outcome. The held references are cleared
                        // only when this call is the one that completed the future.
                        holder.finished = true;
                        ResultFuture future = holder.pending;
                        // Cancellation cancels the future instead of failing it with the
                        // exception.
                        if (future != null && future.future.cancel(true)) {
                            holder.result = null;
                            holder.pending = null;
                            holder.callback = null;
                        }
                    } else {
                        holder.finished = true;
                        ResultFuture future = holder.pending;
                        if (future != null && future.future.completeExceptionally(throwable)) {
                            holder.result = null;
                            holder.pending = null;
                            holder.callback = null;
                        }
                    }
                } else {
                    // On normal completion the job must already be in a final state. An incomplete
                    // job is an error, and a stored failure is rethrown unchanged.
                    Object r = ((CoroutineJob) extra).getState();
                    if (r instanceof Incomplete)
                        throw new IllegalStateException("This job has not completed yet");
                    if (r instanceof CompletedExceptionally)
                        throw rethrow(((CompletedExceptionally) r).cause);
                    Object result = CoroutineLauncher.unbox((Object) r);

                    holder.finished = true;
                    ResultFuture future = holder.pending;
                    if (future != null && future.future.complete(result)) {
                        holder.result = null;
                        holder.pending = null;
                        holder.callback = null;
                    }
                }
                return Unit.INSTANCE;
            }
            // Any id other than 0 to 5 clears the frame first, then reports Unit to the callback
            // and returns that same Unit.
            default: {
                ((FrameLayout) shared).removeAllViews();
                Unit unit = Unit.INSTANCE;
                ((UiCallback) extra).onResult(unit);
                return unit;
            }
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to an erased T lets a checked throwable escape without a throws
        // clause. The return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
