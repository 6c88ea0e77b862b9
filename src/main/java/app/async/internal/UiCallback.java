/*
 * Routes one-argument callbacks from many screens through a single Function1. invoke casts the
 * stored receiver and the argument to the types the chosen case expects, performs one action and
 * returns Unit. The actions fill the feedback adapter, turn storage byte counts into coloured bar
 * segments and dim a done button. Others finish album screens, return deleted models as activity
 * results, configure Koin, call an ad listener and pass an ad holder on.
 */
package app.async.internal;

import app.ads.AdCompleteListener;
import app.ads.AdViewHolder;
import app.di.AppModule;
import app.di.FeatureModule;
import app.recovery.viewmodel.StorageDataState;

import android.app.Activity;
import android.content.Intent;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.ads.MyApplication;
import com.lanvatro.ralravio.model.ProgressItem;
import com.lanvatro.ralravio.ui.activity.FeedbackActivity;
import com.lanvatro.ralravio.ui.activity.MainActivity;
import com.lanvatro.ralravio.ui.activity.SelectLanguageActivity;
import com.lanvatro.ralravio.ui.activity.audio.AlbumAudioActivity;
import com.lanvatro.ralravio.ui.activity.audio.AudioRecoveryActivity;
import com.lanvatro.ralravio.ui.activity.document.AlbumDocumentActivity;
import com.lanvatro.ralravio.ui.activity.document.DocumentRecoveryActivity;
import com.lanvatro.ralravio.ui.activity.photo.AlbumPhotoActivity;
import com.lanvatro.ralravio.ui.activity.photo.RalraVioActivity;
import com.lanvatro.ralravio.ui.activity.photo.PhotoReviewActivity;
import com.lanvatro.ralravio.ui.activity.video.AlbumVideoActivity;
import com.lanvatro.ralravio.ui.activity.video.VideoRecoveryActivity;
import com.lanvatro.ralravio.ui.activity.video.VideoReviewActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;

import ui.bindings.ActivityMainBinding;
import ui.bindings.ActivitySelectLanguageBinding;

/**
 * The receiver is cast per case, so a caseIndex paired with the wrong receiver type fails with
 * ClassCastException only when invoke runs.
 */
public final class UiCallback extends Lambda implements Function1 {
    /**
     * Any value without its own case, such as 0 or 14, reaches the default branch, which writes
     * into a Ref.ObjectRef.
     */
    public final int caseIndex;
    /**
     * Its type must match the case: an activity, the application, a listener, another UiCallback
     * or a Ref.ObjectRef.
     */
    public final Object receiver;

    public UiCallback(int caseIndex, Object receiver) {
        super(1);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object v) {
        var unit = Unit.INSTANCE;
        var receiver = this.receiver;
        // Several unrelated callbacks share this class; caseIndex selects which one runs.
        switch (this.caseIndex) {
            case 1: {
                var list = (List) v;
                var adapter = ((FeedbackActivity) receiver).adapterIv;
                // If the call above returns, throw null raises NullPointerException, so nothing below runs
                // without an adapter.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterIv");
                    throw null;
                }
                // A null list is passed on as null; otherwise toList hands the adapter a separate
                // copy, so later changes to the source list do not alter what was submitted.
                adapter.submitList(list != null ? CollectionsKt.toList((Collection) list) : null);
                return unit;
            }
            case 2: {
                var state = (StorageDataState) v;
                // A null state or a null result map leaves the bar untouched, and the branch still
                // returns Unit.
                if (state != null) {
                    var result = state.result;
                    if (result != null) {
                        // Each size defaults to 0 when its key is absent; a value that is not a
                        // Long fails the cast with ClassCastException.
                        Number imagesValue = (Long) result.get("images");
                        long imagesSize = (imagesValue == null ? Long.valueOf(0L) : imagesValue).longValue();
                        Number videosValue = (Long) result.get("videos");
                        long videosSize = (videosValue == null ? Long.valueOf(0L) : videosValue).longValue();
                        Number audiosValue = (Long) result.get("audio");
                        long audiosSize = (audiosValue == null ? Long.valueOf(0L) : audiosValue).longValue();
                        Number documentsValue = (Long) result.get("documents");
                        long documentsSize = (documentsValue == null ? Long.valueOf(0L) : documentsValue).longValue();
                        Number archivesValue = (Long) result.get("archives");
                        long archivesSize = (archivesValue == null ? Long.valueOf(0L) : archivesValue).longValue();
                        var mainActivity = (MainActivity) receiver;
                        float totalBytes = mainActivity.totalBytes;
                        // Each width is a percentage of totalBytes, with the long widened to float
                        // before dividing, so 2 bytes out of 100 gives 2.0.
                        float imagesWidth = imagesSize / totalBytes * 100;
                        float videosWidth = videosSize / totalBytes * 100;
                        float audiosWidth = audiosSize / totalBytes * 100;
                        // Archive bytes are added to document bytes, so both share one segment.
                        float documentsWidth = (documentsSize + archivesSize) / totalBytes * 100;
                        float usedWidth = mainActivity.usedBytes / totalBytes * 100;
                        // Small categories are raised so their segment stays visible: images and
                        // videos below 5 become 7, audio below 3 becomes 5, documents below 3 stay
                        // at 3. With totalBytes 100 and 2 image bytes, imagesWidth goes from 2.0
                        // to 7.0.
                        if (imagesWidth < 5.0f) {
                            imagesWidth = 7.0f;
                        }
                        if (videosWidth < 5.0f) {
                            videosWidth = 7.0f;
                        }
                        if (audiosWidth < 3.0f) {
                            audiosWidth = 5.0f;
                        }
                        if (documentsWidth < 3.0f) {
                            documentsWidth = 3.0f;
                        }
                        var binding = (ActivityMainBinding) mainActivity.getBinding();
                        // The max is the byte total truncated to int, while the items carry
                        // percentages.
                        binding.storageBar.setMax((int) mainActivity.totalBytes);
                        var progressItems = new ArrayList();
                        // With no image and no video bytes the bar shows only two segments: the
                        // used percentage as other and the rest as free. Audio and document sizes
                        // are ignored in that case.
                        if (imagesSize == 0 && videosSize == 0) {
                            var otherItem = new ProgressItem(R.color.storage_other, usedWidth);
                            progressItems.add(otherItem);
                            var freeItem = new ProgressItem(R.color.storage_free, 100.0f - usedWidth);
                            progressItems.add(freeItem);
                        } else {
                            // Other is what the used percentage leaves after the four categories,
                            // and free works out to 100 minus usedWidth. Example: used 60, images
                            // 7, videos 10, audio 5, documents 3 gives other 35 and free 40.
                            float otherWidth =
                                    ((usedWidth - imagesWidth) - videosWidth) - audiosWidth
                                            - documentsWidth;
                            float freeWidth =
                                    ((100.0f - otherWidth) - documentsWidth) - audiosWidth
                                            - videosWidth
                                            - imagesWidth;
                            // Items go into the list in this order: image, video, audio, document,
                            // other, free.
                            var photoItem = new ProgressItem(R.color.storage_image, imagesWidth);
                            progressItems.add(photoItem);
                            var videoItem = new ProgressItem(R.color.storage_video, videosWidth);
                            progressItems.add(videoItem);
                            var musicItem = new ProgressItem(R.color.storage_audio, audiosWidth);
                            progressItems.add(musicItem);
                            var documentItem = new ProgressItem(R.color.storage_document, documentsWidth);
                            progressItems.add(documentItem);
                            var otherItem = new ProgressItem(R.color.storage_other, otherWidth);
                            progressItems.add(otherItem);
                            var freeItem = new ProgressItem(R.color.storage_free, freeWidth);
                            progressItems.add(freeItem);
                        }
                        // mutate gives this bar its own thumb drawable before alpha 0 hides it, so
                        // other views sharing that drawable are not affected.
                        binding.storageBar.getThumb().mutate().setAlpha(0);
                        binding.storageBar.progressItems = progressItems;
                        // invalidate asks the bar to redraw with the list just assigned.
                        binding.storageBar.invalidate();
                    }
                }
                return unit;
            }
            case 3: {
                var languageSelected = (java.lang.Boolean) v;
                var binding = (ActivitySelectLanguageBinding) ((SelectLanguageActivity) receiver).getBinding();
                // A null value throws here; true shows the done button fully opaque and false dims
                // it to 0.2.
                Intrinsics.checkNotNull(languageSelected);
                float alpha = languageSelected.booleanValue() ? 1.0f : 0.2f;
                binding.doneButton.setAlpha(alpha);
                return unit;
            }
            case 4: {
                // Unboxing throws NullPointerException on null; otherwise the value is ignored and
                // the screen finishes either way. Cases 6, 8 and 11 do the same for their album
                // screens.
                var handleBackPressed = ((java.lang.Boolean) v).booleanValue();
                ((AlbumAudioActivity) receiver).finish();
                return unit;
            }
            case 5: {
                var deleted = (java.lang.Boolean) v;
                // Only true ends the screen, returning RESULT_OK with the audio model under the
                // same extra key the document, photo and video branches use. Unboxing a null flag
                // throws NullPointerException.
                if (deleted) {
                    var audioBack = new Intent();
                    var activity = (AudioRecoveryActivity) receiver;
                    audioBack.putExtra("extra back photo model delete", activity.audioModel);
                    activity.setResult(Activity.RESULT_OK, audioBack);
                    activity.finish();
                }
                return unit;
            }
            case 6: {
                var handleBackPressed = ((java.lang.Boolean) v).booleanValue();
                ((AlbumDocumentActivity) receiver).finish();
                return unit;
            }
            case 7: {
                var deleted = (java.lang.Boolean) v;
                // Same pattern as case 5, carrying the document model.
                if (deleted) {
                    var documentBack = new Intent();
                    var activity = (DocumentRecoveryActivity) receiver;
                    documentBack.putExtra("extra back photo model delete", activity.documentModel);
                    activity.setResult(Activity.RESULT_OK, documentBack);
                    activity.finish();
                }
                return unit;
            }
            case 8: {
                var handleBackPressed = ((java.lang.Boolean) v).booleanValue();
                ((AlbumPhotoActivity) receiver).finish();
                return unit;
            }
            case 9: {
                var deleted = (java.lang.Boolean) v;
                // Same pattern as case 5, carrying the photo model.
                if (deleted) {
                    var activity = (RalraVioActivity) receiver;
                    var photoBack = new Intent();
                    photoBack.putExtra("extra back photo model delete", activity.photoModel);
                    activity.setResult(Activity.RESULT_OK, photoBack);
                    activity.finish();
                }
                return unit;
            }
            case 10: {
                // The review screens return RESULT_OK with an empty intent and no model attached.
                var deleted = (java.lang.Boolean) v;
                if (deleted) {
                    var intent = new Intent();
                    var activity = (PhotoReviewActivity) receiver;
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                return unit;
            }
            case 11: {
                var handleBackPressed = ((java.lang.Boolean) v).booleanValue();
                ((AlbumVideoActivity) receiver).finish();
                return unit;
            }
            case 12: {
                var deleted = (java.lang.Boolean) v;
                if (deleted) {
                    // Same pattern as case 5, carrying the video model.
                    var activity = (VideoRecoveryActivity) receiver;
                    var videoBack = new Intent();
                    videoBack.putExtra("extra back photo model delete", activity.videoModel);
                    activity.setResult(Activity.RESULT_OK, videoBack);
                    activity.finish();
                }
                return unit;
            }
            case 13: {
                var deleted = (java.lang.Boolean) v;
                // Same result as case 10, written as an early return when the flag is false.
                if (!deleted) {
                    return unit;
                }
                var intent = new Intent();
                var activity = (VideoReviewActivity) receiver;
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return unit;
            }
            case 15: {
                var koinApplication = (org.koin.core.KoinApplication) v;
                // Both values are checked non-null, the application is registered as the Android
                // context, and then AppModule and FeatureModule are loaded.
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                var application = (MyApplication) receiver;
                Intrinsics.checkNotNullParameter(application, "androidContext");
                org.koin.android.ext.koin.KoinExtKt.androidContext(koinApplication, application);
                koinApplication.modules(AppModule.module, FeatureModule.module);
                return unit;
            }
            case 16: {
                var it = (Unit) v;
                // The Unit argument carries no data; it is only null-checked before onComplete is
                // called.
                Intrinsics.checkNotNullParameter(it, "it");
                ((AdCompleteListener) receiver).onComplete();
                return unit;
            }
            case 17: {
                var holder = (AdViewHolder) v;
                Intrinsics.checkNotNullParameter(holder, "countdownController");
                ((UiCallback) receiver).invoke(holder);
                return unit;
            }
            default: {
                var holder = (AdViewHolder) v;
                Intrinsics.checkNotNullParameter(holder, "it");
                ((Ref.ObjectRef) receiver).element = holder;
                return unit;
            }
        }
    }
}
