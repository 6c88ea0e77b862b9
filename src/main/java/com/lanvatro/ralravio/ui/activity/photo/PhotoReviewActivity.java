/*
 * Shows one photo full screen in a ZoomImageView, with back and delete controls. initViews reads a
 * PhotoModel from the launching Intent and loads its image with Glide in one of two ways. A photo
 * stored inside an archive is decoded from its entry, and an ordinary file is loaded by path if
 * its extension maps to an image MIME type. inflateBinding checks that every expected view exists
 * but keeps only the root, the zoom image and the two icons.
 */
package com.lanvatro.ralravio.ui.activity.photo;

import base.BaseBindingActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ui.bindings.PhotoReviewBinding;

import intents.IntentExtras;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.bumptech.glide.request.RequestOptions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lanvatro.ralravio.custom.ZoomImageView;
import com.lanvatro.ralravio.model.PhotoModel;

import ralravio.ui.listeners.PhotoReviewClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.ResultKt;

public final class PhotoReviewActivity extends BaseBindingActivity {
    /**
     * Set from the Intent in initViews. When no model was sent it is null, no image is loaded, and
     * the click listeners are still attached.
     */
    public PhotoModel photoModel;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(2131558437, null, false);
        // Before each lookup, its ID is stored here, so the first missing view leaves its ID for
        // the error message after the nesting.
        int missingId = 2131361951;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361951) != null) {
            missingId = 2131361953;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361953) != null) {
                missingId = 2131362157;
                ZoomImageView zoomImage = (ZoomImageView) ViewBindings.findChildViewById(view, 2131362157);
                if (zoomImage != null) {
                    missingId = 2131362163;
                    AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362163);
                    if (backIcon != null) {
                        missingId = 2131362169;
                        AppCompatImageView deleteIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362169);
                        if (deleteIcon != null) {
                            missingId = 2131362181;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362181) != null) {
                                missingId = 2131362184;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362184) != null) {
                                    missingId = 2131362459;
                                    if ((Toolbar) ViewBindings.findChildViewById(view, 2131362459) != null) {
                                        missingId = 2131362540;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362540) != null) {
                                            missingId = 2131362542;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362542) != null) {
                                                // Of the ten views looked up, only three are kept.
                                                // The others must exist in the layout but are not
                                                // used.
                                                return new PhotoReviewBinding((ConstraintLayout) view, zoomImage, backIcon, deleteIcon);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        PhotoModel model = (PhotoModel) IntentExtras.getParcelableExtra(intent, PhotoModel.class);
        photoModel = model;
        if (model != null) {
            // Any failure while loading, such as an unreadable archive, a missing entry or a bad
            // path, goes to ResultKt.createFailure. The screen then stays up without an image.
            try {
                PhotoReviewBinding binding = (PhotoReviewBinding) getBinding();
                // Photos stored inside an archive lose the delete control.
                if (model.isFileInApk()) {
                    binding.deleteIcon.setVisibility(View.GONE);
                }
                boolean fileInApk = model.isFileInApk();
                // ALL is the strategy applied last in both branches below.
                DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
                if (fileInApk) {
                    // Files packed inside an APK are decoded straight from the archive entry
                    ZipFile zipFile = new ZipFile(model.getZipFileString());
                    InputStream inputStream = zipFile.getInputStream(new ZipEntry(model.getZipEntryString()));
                    RequestManager requestManager = Glide.with(this);
                    // The whole image is decoded at full size on the calling thread before Glide
                    // sees it. decodeStream returns null if the data cannot be decoded as an
                    // image.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    // Closing the archive closes the entry stream too.
                    zipFile.close();
                    RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class).load(bitmap);
                    // The bitmap request first gets NONE, then the chained call sets ALL. In Glide
                    // the later diskCacheStrategy call wins, so the final request carries ALL.
                    DiskCacheStrategy bitmapStrategy = DiskCacheStrategy.NONE;
                    RequestBuilder<Drawable> options = requestBuilder.apply(new RequestOptions().diskCacheStrategy(bitmapStrategy));
                    options.fitCenter().diskCacheStrategy(cacheStrategy)
                            .into(((PhotoReviewBinding) getBinding()).zoomImage);
                } else {
                    // The extension is the text after the last dot, for example /pics/A.JPG gives
                    // JPG. Lowered to jpg, it maps to image/jpeg. A path without an extension
                    // yields no MIME type, so nothing is loaded.
                    String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(model.getPathPhoto());
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    // checkNotNull throws if the extension is null, and the catch below handles
                    // that like any other failure.
                    Intrinsics.checkNotNull(fileExtensionFromUrl);
                    Locale locale = Locale.ROOT;
                    String extension = fileExtensionFromUrl.toLowerCase(locale);
                    String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(extension);
                    // Only image types are loaded. Any other type leaves the view empty and
                    // reports no error.
                    if (mimeTypeFromExtension != null && mimeTypeFromExtension.startsWith("image/")) {
                        PhotoReviewBinding imageBinding = (PhotoReviewBinding) getBinding();
                        RequestManager requestManager = Glide.with(this);
                        String pathPhoto = model.getPathPhoto();
                        RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class).load(pathPhoto);
                        requestBuilder.fitCenter()
                                .diskCacheStrategy(cacheStrategy).into(imageBinding.zoomImage);
                    }
                }
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        // The listeners are attached even when the model is null or loading failed.
        PhotoReviewBinding clickBinding = (PhotoReviewBinding) getBinding();
        clickBinding.backIcon.setOnClickListener(new PhotoReviewClickListener(this, 0));
        clickBinding.deleteIcon.setOnClickListener(new PhotoReviewClickListener(this, 1));
    }
}
