/*
 * Handles clicks on the recovered-files screen. For kinds other than 0 it turns the model list
 * behind the selected tab into File objects, one per model path, and shows a transparent dialog
 * whose cancel and confirm views get listeners. The confirm listener receives the file list, a
 * DispatchLambda over the activity and the same files, and the dialog. The lists read here are the
 * activity fields that ListUpdateLambda fills.
 */
package app.recovery.ui;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.AudioModel;
import com.lanvatro.ralravio.model.DocumentModel;
import com.lanvatro.ralravio.model.PhotoModel;
import com.lanvatro.ralravio.model.VideoModel;
import com.lanvatro.ralravio.ui.activity.FileRecoveredActivity;

import app.handler.DispatchLambda;
import app.recovery.export.DialogDismissListener;
import app.recovery.export.SelectionClickListener;

import ui.bindings.FileRecoveredBinding;
import M4.DialogConfirmDeleteBinding;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kind 0 goes back. Any other kind collects every file of the selected tab and asks for
 * confirmation before acting on them.
 */
public final class FileRecoveredClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The activity supplies the binding, the four model lists and the context in which the dialog
     * is created.
     */
    public final FileRecoveredActivity activity;

    public FileRecoveredClickListener(FileRecoveredActivity fileRecoveredActivity, int kind) {
        this.kind = kind;
        this.activity = fileRecoveredActivity;
    }

    @Override
    public final void onClick(View view) {
        FileRecoveredActivity fileRecoveredActivity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fileRecoveredActivity, "this$0");
                // Sending the back press through the dispatcher lets any registered back callbacks
                // run before the default behaviour.
                fileRecoveredActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // files stays null when the list behind the selected tab has not been set, and
                // then no dialog is shown.
                ArrayList files = null;
                Intrinsics.checkNotNullParameter(fileRecoveredActivity, "this$0");
                // Tab positions map to lists as 0 photos, 1 videos, 2 audio and 3 documents; any
                // other value, including -1 when no tab is selected, falls back to photos.
                int selectedTabPosition = ((FileRecoveredBinding) fileRecoveredActivity.getBinding()).tabLayout.getSelectedTabPosition();
                if (selectedTabPosition != 0) {
                    if (selectedTabPosition != 1) {
                        if (selectedTabPosition != 2) {
                            if (selectedTabPosition != 3) {
                                // Reached for positions other than 0 to 3, so this branch repeats
                                // the photo mapping used for position 0.
                                List items = fileRecoveredActivity.photoItems;
                                if (items != null) {
                                    Iterable models = items;
                                    // Since items is a List, collectionSizeOrDefault returns its
                                    // size rather than 10; for 3 photos the ArrayList starts with
                                    // room for exactly 3.
                                    ArrayList tabFiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(models, 10));
                                    Iterator iterator = models.iterator();
                                    while (iterator.hasNext()) {
                                        PhotoModel photoModel = (PhotoModel) iterator.next();
                                        // Photos use getPathPhoto while the other model types use
                                        // getPath; each path becomes one File in list order, and
                                        // the file is not checked for existence.
                                        tabFiles.add(new File(photoModel.getPathPhoto()));
                                    }
                                    files = tabFiles;
                                }
                            } else {
                                List items = fileRecoveredActivity.documentItems;
                                if (items != null) {
                                    Iterable models = items;
                                    ArrayList tabFiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(models, 10));
                                    Iterator iterator = models.iterator();
                                    while (iterator.hasNext()) {
                                        DocumentModel documentModel = (DocumentModel) iterator.next();
                                        tabFiles.add(new File(documentModel.getPath()));
                                    }
                                    files = tabFiles;
                                }
                            }
                        } else {
                            List items = fileRecoveredActivity.audioItems;
                            if (items != null) {
                                Iterable models = items;
                                ArrayList tabFiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(models, 10));
                                Iterator iterator = models.iterator();
                                while (iterator.hasNext()) {
                                    AudioModel audioModel = (AudioModel) iterator.next();
                                    tabFiles.add(new File(audioModel.getPath()));
                                }
                                files = tabFiles;
                            }
                        }
                    } else {
                        List items = fileRecoveredActivity.videoItems;
                        if (items != null) {
                            Iterable models = items;
                            ArrayList tabFiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(models, 10));
                            Iterator iterator = models.iterator();
                            while (iterator.hasNext()) {
                                VideoModel videoModel = (VideoModel) iterator.next();
                                tabFiles.add(new File(videoModel.getPath()));
                            }
                            files = tabFiles;
                        }
                    }
                } else {
                    List items = fileRecoveredActivity.photoItems;
                    if (items != null) {
                        Iterable models = items;
                        ArrayList tabFiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(models, 10));
                        Iterator iterator = models.iterator();
                        while (iterator.hasNext()) {
                            PhotoModel photoModel = (PhotoModel) iterator.next();
                            tabFiles.add(new File(photoModel.getPathPhoto()));
                        }
                        files = tabFiles;
                    }
                }
                // An empty list still reaches here, so the dialog is shown even when the tab holds
                // no files.
                if (files != null) {
                    LayoutInflater layoutInflater = fileRecoveredActivity.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                    DispatchLambda dispatchLambda = new DispatchLambda(fileRecoveredActivity, 2, files);
                    DialogConfirmDeleteBinding binding = DialogConfirmDeleteBinding.inflate(layoutInflater);
                    // The dialog uses the TransparentDialog style, and where a window exists its
                    // background is replaced with a transparent colour so no default window
                    // background shows behind the layout.
                    Dialog dialog = new Dialog(fileRecoveredActivity, R.style.TransparentDialog);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // Content and both listeners are in place before show() is called, so the
                    // dialog never appears without them.
                    dialog.setContentView((RelativeLayout) binding.root);
                    ((TextView) binding.cancelText).setOnClickListener(new DialogDismissListener(dialog, 2));
                    ((TextView) binding.confirmText).setOnClickListener(new SelectionClickListener(files, dispatchLambda, dialog, 1));
                    // show() returns without waiting for a choice, so the click handler ends here
                    // while the dialog stays up.
                    dialog.show();
                    return;
                }
                return;
        }
    }
}
