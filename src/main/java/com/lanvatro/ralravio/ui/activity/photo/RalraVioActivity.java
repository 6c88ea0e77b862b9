/*
 * Shows the details of one photo, with share, recover, delete and preview actions, using the
 * shared ItemDetailBinding. initViews reads a PhotoModel and a can-recover flag from the Intent,
 * shows the resolution row instead of the duration row, fills the fields and gives each control a
 * RalraVioClickListener with an index. shareFile sends the photo through a FileProvider URI, and
 * onRecovered shows an ad with a RecoveryCallback. reviewLauncher starts an activity for a result
 * and passes that result to a DispatchListener.
 */
package com.lanvatro.ralravio.ui.activity.photo;

import base.BaseBindingActivity;

import app.dispatch.DispatchListener;

import app.dispatch.RecoveryCallback;

import ui.bindings.ItemDetailBinding;

import listeners.AudioPlaybackListener;

import kotlin.ResultKt;

import androidx.viewbinding.ViewBinding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.lanvatro.ralravio.model.PhotoModel;

import java.io.File;

import ralravio.ui.listeners.RalraVioClickListener;

import intents.IntentExtras;

import kotlin.text.StringsKt;

import app.ads.AdLoader;

public final class RalraVioActivity extends BaseBindingActivity implements AudioPlaybackListener {
    /**
     * Null when the Intent carries no model. Both shareFile and initViews check for that.
     */
    public PhotoModel photoModel;
    public boolean canRecover = true;
    /**
     * The launcher is registered while the field is initialised during construction. The Activity
     * Result API requires registration before the activity is started.
     */
    public final ActivityResultLauncher<Intent> reviewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchListener(5, this));

    public final void shareFile() {
        try {
            PhotoModel photoModel = this.photoModel;
            if (photoModel != null) {
                File file = new File(photoModel.getPathPhoto());
                // The authority is the package name plus .provider, the same as on the document
                // screen. A file the provider is not set up to serve makes getUriForFile throw
                // IllegalArgumentException, which the catch below absorbs.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // Grants the receiving app read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.SUBJECT", getTitle());
                startActivity(Intent.createChooser(intent, getString(2131886444)));
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onRecovered(int count) {
        // Passes the recovered count and 4, where the document screen passes 3. The ad is shown in
        // the binding's adContainer.
        new AdLoader().show(this, new RecoveryCallback(count, 4, this), ((ItemDetailBinding) getBinding()).adContainer);
    }

    @Override
    public final ViewBinding inflateBinding() {
        return ItemDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        this.photoModel = (PhotoModel) IntentExtras.getParcelableExtra(intent, PhotoModel.class);
        this.canRecover = getIntent().getBooleanExtra("extra is can recover", true);
        ItemDetailBinding binding = (ItemDetailBinding) getBinding();
        boolean canRecover = this.canRecover;
        View recoveredLayout = binding.recoveredLayout;
        View recoverIcon = binding.recoverIcon;
        View recoverLayout = binding.recoverLayout;
        // Recoverable photos show the recover controls and others show the recovered layout.
        if (canRecover) {
            recoverLayout.setVisibility(View.VISIBLE);
            recoverIcon.setVisibility(View.VISIBLE);
            recoveredLayout.setVisibility(View.GONE);
        } else {
            recoverLayout.setVisibility(View.GONE);
            recoverIcon.setVisibility(View.GONE);
            recoveredLayout.setVisibility(View.VISIBLE);
        }
        // The shared layout has both rows. This screen hides the duration row and shows the
        // resolution row.
        binding.durationRow.setVisibility(View.GONE);
        binding.resolutionRow.setVisibility(View.VISIBLE);
        PhotoModel photoModel = this.photoModel;
        if (photoModel != null) {
            ItemDetailBinding detailBinding = (ItemDetailBinding) getBinding();
            // The preview is loaded from getImage, not from the path shown below.
            com.bumptech.glide.ThumbnailLoader.load(detailBinding.previewImage, this, photoModel.getImage());
            String pathPhoto = photoModel.getPathPhoto();
            // The name is the text after the last slash, so /DCIM/a.jpg gives a.jpg. Because the
            // path is also the fallback, a path with no slash is shown whole.
            String name = StringsKt.substringAfterLast(pathPhoto, "/", pathPhoto);
            detailBinding.nameText.setText(name);
            detailBinding.pathText.setText(photoModel.getPathPhoto());
            detailBinding.resolutionText.setText(photoModel.getResolution());
            detailBinding.dateText.setText(photoModel.getDateModified());
            // Files packed inside an APK cannot be recovered or deleted
            if (photoModel.isFileInApk()) {
                // This runs after the canRecover switch, so it hides the recover icon even when
                // the flag made it visible. The recover and recovered layouts keep the state the
                // flag set.
                detailBinding.recoverIcon.setVisibility(View.GONE);
                detailBinding.deleteIcon.setVisibility(View.GONE);
            }
        }
        ItemDetailBinding clickBinding = (ItemDetailBinding) getBinding();
        // The indices are 0 back, 1 recover layout, 2 recovered layout, 3 recover icon, 4 delete
        // and 5 preview. Their actions are defined in RalraVioClickListener. Listeners are
        // attached even when the model is null.
        clickBinding.backIcon.setOnClickListener(new RalraVioClickListener(this, 0));
        clickBinding.recoverLayout.setOnClickListener(new RalraVioClickListener(this, 1));
        clickBinding.recoveredLayout.setOnClickListener(new RalraVioClickListener(this, 2));
        clickBinding.recoverIcon.setOnClickListener(new RalraVioClickListener(this, 3));
        clickBinding.deleteIcon.setOnClickListener(new RalraVioClickListener(this, 4));
        clickBinding.previewImage.setOnClickListener(new RalraVioClickListener(this, 5));
    }
}
