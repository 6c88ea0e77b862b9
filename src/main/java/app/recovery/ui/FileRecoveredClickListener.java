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
                fileRecoveredActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Stays null if the selected tab's list has not been loaded yet; the dialog is
                // then skipped entirely.
                ArrayList arrayList = null;
                Intrinsics.checkNotNullParameter(fileRecoveredActivity, "this$0");
                int selectedTabPosition = ((FileRecoveredBinding) fileRecoveredActivity.getBinding()).tabLayout.getSelectedTabPosition();
                // Tab positions map to lists: 1 is videos, 2 audio, 3 documents. Position 0 and
                // any position above 3 use the photo list.
                if (selectedTabPosition != 0) {
                    if (selectedTabPosition != 1) {
                        if (selectedTabPosition != 2) {
                            if (selectedTabPosition != 3) {
                                List list = fileRecoveredActivity.photoItems;
                                if (list != null) {
                                    Iterable iterable = (Iterable) list;
                                    // One File per item, in list order. Photos take getPathPhoto;
                                    // the other types take getPath.
                                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                    Iterator it = iterable.iterator();
                                    while (it.hasNext()) {
                                        PhotoModel photoModel = (PhotoModel) it.next();
                                        arrayList2.add(new File(photoModel.getPathPhoto()));
                                    }
                                    arrayList = arrayList2;
                                }
                            } else {
                                List list2 = fileRecoveredActivity.documentItems;
                                if (list2 != null) {
                                    Iterable iterable2 = (Iterable) list2;
                                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                                    Iterator it2 = iterable2.iterator();
                                    while (it2.hasNext()) {
                                        DocumentModel documentModel = (DocumentModel) it2.next();
                                        arrayList3.add(new File(documentModel.getPath()));
                                    }
                                    arrayList = arrayList3;
                                }
                            }
                        } else {
                            List list3 = fileRecoveredActivity.audioItems;
                            if (list3 != null) {
                                Iterable iterable3 = (Iterable) list3;
                                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                                Iterator it3 = iterable3.iterator();
                                while (it3.hasNext()) {
                                    AudioModel audioModel = (AudioModel) it3.next();
                                    arrayList4.add(new File(audioModel.getPath()));
                                }
                                arrayList = arrayList4;
                            }
                        }
                    } else {
                        List list4 = fileRecoveredActivity.videoItems;
                        if (list4 != null) {
                            Iterable iterable4 = (Iterable) list4;
                            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
                            Iterator it4 = iterable4.iterator();
                            while (it4.hasNext()) {
                                VideoModel videoModel = (VideoModel) it4.next();
                                arrayList5.add(new File(videoModel.getPath()));
                            }
                            arrayList = arrayList5;
                        }
                    }
                } else {
                    List list5 = fileRecoveredActivity.photoItems;
                    if (list5 != null) {
                        Iterable iterable5 = (Iterable) list5;
                        ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable5, 10));
                        Iterator it5 = iterable5.iterator();
                        while (it5.hasNext()) {
                            PhotoModel photoModel2 = (PhotoModel) it5.next();
                            arrayList6.add(new File(photoModel2.getPathPhoto()));
                        }
                        arrayList = arrayList6;
                    }
                }
                // A loaded but empty list still shows the dialog, with an empty file list.
                if (arrayList != null) {
                    LayoutInflater layoutInflater = fileRecoveredActivity.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                    // The same file list goes to both the dispatch lambda and the confirm
                    // listener.
                    DispatchLambda dispatchLambda = new DispatchLambda(fileRecoveredActivity, 2, arrayList);
                    DialogConfirmDeleteBinding binding = DialogConfirmDeleteBinding.inflate(layoutInflater);
                    Dialog dialog = new Dialog(fileRecoveredActivity, R.style.TransparentDialog);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // A transparent window background leaves only the inflated layout visible.
                        // getWindow can return null, hence the check.
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // Cancel only dismisses the dialog. Confirm receives the file list, the
                    // dispatch lambda and the dialog itself.
                    dialog.setContentView((RelativeLayout) binding.root);
                    ((TextView) binding.cancelText).setOnClickListener(new DialogDismissListener(dialog, 2));
                    ((TextView) binding.confirmText).setOnClickListener(new SelectionClickListener(arrayList, dispatchLambda, dialog, 1));
                    dialog.show();
                    return;
                }
                return;
        }
    }
}
