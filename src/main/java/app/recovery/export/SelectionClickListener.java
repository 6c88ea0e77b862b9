/*
 * Handles clicks for several dialogs and list rows, with the int mode choosing the action. Mode 0
 * deletes one file, passes the result to a callback and dismisses its dialog. Mode 1 deletes a
 * list of files, reports true and dismisses. Mode 2 reads a rating and either opens the store
 * page, shows a message or starts a feedback email. Mode 5 moves the language selection. Modes 3,
 * 4, 6 and every other value toggle an audio, document, photo or video row: they add a copy to or
 * remove it from the adapter's selected set, publish a list of the set through the adapter's
 * LiveData and swap the check icon.
 */
package app.recovery.export;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import binding.FeedbackHolder;

import rows.PhotoItemBinding;

import app.handler.DispatchLambda;

import rows.AudioItemBinding;

import kotlin.text.StringsKt;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import app.recovery.list.LanguageOption;
import app.recovery.list.LanguageSelector;
import app.recovery.list.MediaListAdapter;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.AudioModel;
import com.lanvatro.ralravio.model.DocumentModel;
import com.lanvatro.ralravio.model.LanguageItem;
import com.lanvatro.ralravio.model.PhotoModel;
import com.lanvatro.ralravio.model.VideoModel;
import com.lanvatro.ralravio.ui.activity.SelectLanguageActivity;
import com.lanvatro.ralravio.ui.activity.SettingActivity;
import rows.VideoItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * One click listener shared by several screens. What target, owner and holder hold depends on
 * mode, and a mismatched mode fails with ClassCastException in onClick.
 */
public final class SelectionClickListener implements View.OnClickListener {
    // Selects which of the click actions in onClick runs.
    public final int mode;
    /**
     * Callback for mode 0, file list for 1, SettingActivity for 2, the media model for 3, 4, 6 and
     * the default, LanguageSelector for 5.
     */
    public final Object target;
    /**
     * Dialog for modes 0 to 2, row binding for 3, 4, 6 and the default, LanguageItem for 5.
     */
    public final Object holder;
    /**
     * File for mode 0, DispatchLambda for 1, FeedbackHolder for 2, MediaListAdapter for 3, 4, 6
     * and the default, LanguageOption for 5.
     */
    public final Object owner;

    /**
     * The arguments are passed in a different order from the parameters, so the feedback holder
     * becomes owner and the dialog becomes holder, which is what mode 2 expects.
     */
    public SelectionClickListener(SettingActivity activity, Dialog dialog, FeedbackHolder holder) {
        this(activity, holder, dialog, 2);
    }

    /**
     * Nothing is checked here, so a wrong type for the mode surfaces only when the view is
     * clicked.
     */
    public SelectionClickListener(Object target, Object owner, Object holder, int mode) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
        this.holder = holder;
    }

    /**
     * Puts the callback in target, the file in owner and the dialog in holder for mode 0.
     */
    public SelectionClickListener(Function1 callback, File file, Dialog dialog) {
        this(callback, file, dialog, 0);
    }

    @Override
    public final void onClick(View view) {
        // Stays false if the cast or delete throws, so the callback still runs and receives false.
        boolean deleted = false;
        switch (this.mode) {
            case 0:
                try {
                    File file = (File) this.owner;
                    deleted = file.delete();
                } catch (Exception unused) {
                }
                ((Function1) this.target).invoke(deleted);
                Dialog dialog = (Dialog) this.holder;
                dialog.dismiss();
                break;
            case 1:
                // Mode 1 ignores each file's delete result, and the callback gets TRUE whatever
                // they were. Nothing is caught here, so an exception from a delete skips the
                // callback and the dismiss.
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((File) it.next()).delete();
                }
                ((DispatchLambda) this.owner).invoke(Boolean.TRUE);
                Dialog filesDialog = (Dialog) this.holder;
                filesDialog.dismiss();
                break;
            case 2:
                SettingActivity activity = (SettingActivity) this.target;
                Dialog rateDialog = (Dialog) this.holder;
                FeedbackHolder feedbackHolder = (FeedbackHolder) this.owner;
                // A rating of 5 or more opens the store page. A rating of exactly 0 only shows
                // a message and leaves the dialog open. Any other value, negatives included, sends
                // feedback by email.
                float rating = activity.rating;
                if (rating >= 5.0f) {
                    try {
                        // The intent is limited to the Play Store package. If no activity handles
                        // it the exception is swallowed, and the toast and dismiss below still
                        // run.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                        intent.setPackage("com.android.vending");
                        activity.startActivity(intent);
                    } catch (Exception unused2) {
                    }
                    Toast.makeText(activity, 2131886417, Toast.LENGTH_SHORT).show();
                    rateDialog.dismiss();
                } else if (rating == 0.0f) {
                    Toast.makeText(activity, 2131886393, Toast.LENGTH_SHORT).show();
                } else {
                    // String.valueOf turns a null Editable into the text "null", and trim removes
                    // surrounding whitespace before the text goes into the email body.
                    String feedbackText = StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText) feedbackHolder.input).getText())).toString();
                    try {
                        String model = Build.MODEL;
                        String manufacturer = Build.MANUFACTURER;
                        int sdkInt = Build.VERSION.SDK_INT;
                        Intent mailIntent = new Intent("android.intent.action.SENDTO");
                        mailIntent.setData(Uri.parse("mailto:"));
                        mailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                        mailIntent.putExtra("android.intent.extra.SUBJECT", activity.getString(2131886381, activity.getString(2131886108)));
                        // Body layout: a label and "manufacturer - model", a label and the SDK
                        // level on the next line, a blank line, then the feedback. For example,
                        // manufacturer X, model Y and SDK 33 give "…X - Y", a newline, "…33", two
                        // newlines and the text.
                        mailIntent.putExtra("android.intent.extra.TEXT", activity.getString(2131886376) + manufacturer + " - " + model + "\n" + activity.getString(2131886377) + sdkInt + "\n\n" + feedbackText);
                        Intent chooser = Intent.createChooser(mailIntent, activity.getString(2131886365));
                        activity.startActivity(chooser);
                    } catch (Throwable th) {
                        // Any failure in building or launching the chooser is captured as a Result
                        // failure and discarded; the dialog is still dismissed afterwards.
                        ResultKt.createFailure(th);
                    }
                    rateDialog.dismiss();
                }
                break;
            case 3:
                AudioModel audioModel = (AudioModel) this.target;
                MediaListAdapter audioAdapter = (MediaListAdapter) this.owner;
                AudioItemBinding audioItemBinding = (AudioItemBinding) this.holder;
                // The flag is flipped first, so the branch below follows the new state: a row that
                // was unselected goes to the add path.
                audioModel.setSelect(!audioModel.isSelect());
                Set selectedAudio = audioAdapter.selectedItems;
                AppCompatImageView audioSelectIcon = (AppCompatImageView) audioItemBinding.imgSelect;
                MutableLiveData audioSelection = audioAdapter.selectionData;
                if (audioModel.isSelect()) {
                    // The stored copy has its select flag set to false, so it differs from the
                    // live model in that field. For that reason removal matches entries by path,
                    // not by equality.
                    AudioModel addedAudio = audioModel.copy(audioModel.getPath(), audioModel.getLastModified(), audioModel.getSize(), audioModel.getDuration(), audioModel.getDateModified(), false, audioModel.isDateTitlePosition());
                    selectedAudio.add(addedAudio);
                    audioAdapter.refreshAudioDate(addedAudio);
                    // toList makes a new list, so observers get a snapshot that later changes to
                    // the set do not alter.
                    audioSelection.setValue(CollectionsKt.toList(selectedAudio));
                    audioSelectIcon.setImageResource(R.drawable.i_selection_check);
                } else {
                    AudioModel removedAudio = audioModel.copy(audioModel.getPath(), audioModel.getLastModified(), audioModel.getSize(), audioModel.getDuration(), audioModel.getDateModified(), false, audioModel.isDateTitlePosition());
                    // Removal keeps only entries whose path differs. If the set holds two copies
                    // with path /a, both go. Objects.equals also lets a null path match another
                    // null path.
                    ArrayList remainingAudio = new ArrayList();
                    for (Object stored : selectedAudio) {
                        if (!Objects.equals(((AudioModel) stored).getPath(), removedAudio.getPath())) {
                            remainingAudio.add(stored);
                        }
                    }
                    // Clearing and refilling keeps the same Set instance the adapter holds, rather
                    // than replacing it.
                    selectedAudio.clear();
                    selectedAudio.addAll(remainingAudio);
                    audioAdapter.refreshAudioDate(removedAudio);
                    audioSelection.setValue(CollectionsKt.toList(selectedAudio));
                    audioSelectIcon.setImageResource(R.drawable.i_selection_uncheck);
                    break;
                }
                break;
            case 4:
                // Mode 4 follows the same steps as mode 3 for documents. Its holder is also cast
                // to the audio row binding.
                DocumentModel documentModel = (DocumentModel) this.target;
                MediaListAdapter documentAdapter = (MediaListAdapter) this.owner;
                AudioItemBinding documentItemBinding = (AudioItemBinding) this.holder;
                documentModel.setSelect(!documentModel.isSelect());
                Set selectedDocuments = documentAdapter.selectedItems;
                AppCompatImageView documentSelectIcon = (AppCompatImageView) documentItemBinding.imgSelect;
                MutableLiveData documentSelection = documentAdapter.selectionData;
                if (documentModel.isSelect()) {
                    DocumentModel addedDocument = documentModel.copy(documentModel.getPath(), documentModel.getLastModified(), documentModel.getSize(), documentModel.getType(), documentModel.getExtension(), documentModel.getDateModified(), documentModel.getDrawableIcon(), false, documentModel.isDateTitlePosition());
                    selectedDocuments.add(addedDocument);
                    documentAdapter.refreshDocumentDate(addedDocument);
                    documentSelection.setValue(CollectionsKt.toList(selectedDocuments));
                    documentSelectIcon.setImageResource(R.drawable.i_selection_check);
                } else {
                    DocumentModel removedDocument = documentModel.copy(documentModel.getPath(), documentModel.getLastModified(), documentModel.getSize(), documentModel.getType(), documentModel.getExtension(), documentModel.getDateModified(), documentModel.getDrawableIcon(), false, documentModel.isDateTitlePosition());
                    ArrayList remainingDocuments = new ArrayList();
                    for (Object stored : selectedDocuments) {
                        if (!Objects.equals(((DocumentModel) stored).getPath(), removedDocument.getPath())) {
                            remainingDocuments.add(stored);
                        }
                    }
                    selectedDocuments.clear();
                    selectedDocuments.addAll(remainingDocuments);
                    documentAdapter.refreshDocumentDate(removedDocument);
                    documentSelection.setValue(CollectionsKt.toList(selectedDocuments));
                    documentSelectIcon.setImageResource(R.drawable.i_selection_uncheck);
                    break;
                }
                break;
            case 5:
                LanguageSelector languageSelector = (LanguageSelector) this.target;
                LanguageOption languageOption = (LanguageOption) this.owner;
                LanguageItem item = (LanguageItem) this.holder;
                // The old row and the new row are both refreshed only when the tapped position
                // differs. For example, with selectedPosition 2 and a tap on row 5, row 2 is
                // refreshed, the position becomes 5, and row 5 is refreshed.
                if (languageSelector.selectedPosition != languageOption.getItemPosition()) {
                    languageSelector.refreshItem(languageSelector.selectedPosition);
                    languageSelector.selectedPosition = languageOption.getItemPosition();
                    languageSelector.refreshItem(languageSelector.selectedPosition);
                }
                SelectLanguageActivity selectLanguageActivity = languageSelector.languageActivity;
                // With no activity attached only the list changes; the chosen code is not
                // recorded.
                if (selectLanguageActivity != null) {
                    int position = languageOption.getItemPosition();
                    String languageCode = item.getLanguageCode();
                    selectLanguageActivity.selectedLanguageCode = languageCode;
                    // A position of -1 publishes false while the code is still stored; any other
                    // position publishes true.
                    selectLanguageActivity.statusLiveData.setValue(Boolean.valueOf(position != -1));
                    break;
                }
                break;
            case 6:
                PhotoModel photoModel = (PhotoModel) this.target;
                MediaListAdapter photoAdapter = (MediaListAdapter) this.owner;
                PhotoItemBinding itemBinding = (PhotoItemBinding) this.holder;
                photoModel.setSelect(!photoModel.isSelect());
                Set selectedPhotos = photoAdapter.selectedItems;
                AppCompatImageView photoSelectIcon = (AppCompatImageView) itemBinding.imgSelect;
                MutableLiveData photoSelection = photoAdapter.selectionData;
                if (photoModel.isSelect()) {
                    // Photo copies also carry the in-package flag and the zip file and entry
                    // strings. Removal matches on getPathPhoto.
                    PhotoModel addedPhoto = photoModel.copy(photoModel.getPathPhoto(), photoModel.getLastModifiedPhoto(), photoModel.getSizePhoto(), photoModel.getResolution(), photoModel.getDateModified(), false, photoModel.isDateTitlePosition(), photoModel.isFileInApk(), photoModel.getZipFileString(), photoModel.getZipEntryString());
                    selectedPhotos.add(addedPhoto);
                    photoAdapter.refreshPhotoDate(addedPhoto);
                    photoSelection.setValue(CollectionsKt.toList(selectedPhotos));
                    photoSelectIcon.setImageResource(R.drawable.i_selection_check);
                } else {
                    PhotoModel removedPhoto = photoModel.copy(photoModel.getPathPhoto(), photoModel.getLastModifiedPhoto(), photoModel.getSizePhoto(), photoModel.getResolution(), photoModel.getDateModified(), false, photoModel.isDateTitlePosition(), photoModel.isFileInApk(), photoModel.getZipFileString(), photoModel.getZipEntryString());
                    // Logs the set before removal and the copy being removed, at debug level.
                    Log.d("tester-photoTruoc", String.valueOf(selectedPhotos));
                    Log.d("tester-photoModel", String.valueOf(removedPhoto));
                    ArrayList remainingPhotos = new ArrayList();
                    for (Object stored : selectedPhotos) {
                        if (!Objects.equals(((PhotoModel) stored).getPathPhoto(), removedPhoto.getPathPhoto())) {
                            remainingPhotos.add(stored);
                        }
                    }
                    selectedPhotos.clear();
                    selectedPhotos.addAll(remainingPhotos);
                    photoAdapter.refreshPhotoDate(removedPhoto);
                    photoSelection.setValue(CollectionsKt.toList(selectedPhotos));
                    photoSelectIcon.setImageResource(R.drawable.i_selection_uncheck_photo);
                    break;
                }
                break;
            default:
                // Any mode outside 0 to 6 lands here and is treated as a video row; for example,
                // mode 7 casts target to VideoModel.
                VideoModel videoModel = (VideoModel) this.target;
                MediaListAdapter videoAdapter = (MediaListAdapter) this.owner;
                VideoItemBinding videoItem = (VideoItemBinding) this.holder;
                videoModel.setSelect(!videoModel.isSelect());
                Set selectedVideos = videoAdapter.selectedItems;
                AppCompatImageView videoSelectIcon = videoItem.imgSelect;
                MutableLiveData videoSelection = videoAdapter.selectionData;
                if (videoModel.isSelect()) {
                    VideoModel addedVideo = videoModel.copy(videoModel.getPath(), videoModel.getLastModified(), videoModel.getSize(), videoModel.getResolution(), videoModel.getDuration(), videoModel.getDateModified(), false, videoModel.isDateTitlePosition());
                    selectedVideos.add(addedVideo);
                    videoAdapter.refreshVideoDate(addedVideo);
                    videoSelection.setValue(CollectionsKt.toList(selectedVideos));
                    videoSelectIcon.setImageResource(R.drawable.i_selection_check);
                    break;
                } else {
                    VideoModel removedVideo = videoModel.copy(videoModel.getPath(), videoModel.getLastModified(), videoModel.getSize(), videoModel.getResolution(), videoModel.getDuration(), videoModel.getDateModified(), false, videoModel.isDateTitlePosition());
                    ArrayList remainingVideos = new ArrayList();
                    for (Object stored : selectedVideos) {
                        if (!Objects.equals(((VideoModel) stored).getPath(), removedVideo.getPath())) {
                            remainingVideos.add(stored);
                        }
                    }
                    selectedVideos.clear();
                    selectedVideos.addAll(remainingVideos);
                    videoAdapter.refreshVideoDate(removedVideo);
                    videoSelection.setValue(CollectionsKt.toList(selectedVideos));
                    videoSelectIcon.setImageResource(R.drawable.i_selection_uncheck_photo);
                    break;
                }
        }
    }
}
