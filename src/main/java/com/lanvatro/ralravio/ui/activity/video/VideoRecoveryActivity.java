/*
 * Shows details of one VideoModel read from the intent and wires the detail screen's buttons. The
 * extra "extra is can recover" decides whether the recover controls or the recovered label are
 * shown. When the model is present, it fills the preview image, name, path, resolution, date and a
 * mm:ss duration. onRecovered loads an ad whose callback carries the recovered count. shareVideo
 * sends the file through a FileProvider chooser.
 */
package com.lanvatro.ralravio.ui.activity.video;

import base.BaseBindingActivity;


import app.dispatch.DispatchListener;

import app.dispatch.RecoveryCallback;

import ui.bindings.ItemDetailBinding;

import listeners.AudioPlaybackListener;

import kotlin.ResultKt;

import androidx.viewbinding.ViewBinding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import com.lanvatro.ralravio.model.VideoModel;

import app.ads.AdLoader;

import app.video.click.VideoRecoveryClickListener;

import intents.IntentExtras;

import kotlin.text.StringsKt;

import java.io.File;

public final class VideoRecoveryActivity extends BaseBindingActivity implements AudioPlaybackListener {

    /**
     * Set in initViews and may stay null when the intent lacks the extra. shareVideo and the
     * detail fill both check for null.
     */
    public VideoModel videoModel;
    /**
     * Defaults to true, matching the default used when reading the intent extra.
     */
    public boolean canRecover = true;
    /**
     * Registered at construction, as result launchers must be before the activity starts. Results
     * go to a DispatchListener of kind 6.
     */
    public final ActivityResultLauncher<Intent> reviewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchListener(6, this));

    @Override
    public final ViewBinding createBinding() {
        return ItemDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        videoModel = (VideoModel) IntentExtras.getParcelableExtra(getIntent(), VideoModel.class);
        canRecover = getIntent().getBooleanExtra("extra is can recover", true);
        // The two states are mutually exclusive: recoverLayout and recoverIcon are visible only
        // when recoveredLayout is gone, and the reverse.
        if (canRecover) {
            ((ItemDetailBinding) getBinding()).recoverLayout.setVisibility(View.VISIBLE);
            ((ItemDetailBinding) getBinding()).recoverIcon.setVisibility(View.VISIBLE);
            ((ItemDetailBinding) getBinding()).recoveredLayout.setVisibility(View.GONE);
        } else {
            ((ItemDetailBinding) getBinding()).recoverLayout.setVisibility(View.GONE);
            ((ItemDetailBinding) getBinding()).recoverIcon.setVisibility(View.GONE);
            ((ItemDetailBinding) getBinding()).recoveredLayout.setVisibility(View.VISIBLE);
        }

        ((ItemDetailBinding) getBinding()).moreIcon.setVisibility(View.GONE);
        ((ItemDetailBinding) getBinding()).playIcon.setVisibility(View.VISIBLE);

        // Without a model, the text fields and preview keep their layout defaults, but the click
        // listeners below are still attached.
        if (videoModel != null) {
            ItemDetailBinding binding = (ItemDetailBinding) getBinding();
            VideoModel video = videoModel;

            Glide.with(this).as(Drawable.class).load(video.getPath()).into(binding.previewImage);

            // Name is the text after the last "/". "/a/b.mp4" gives "b.mp4", and a path with no
            // "/" falls back to the whole path.
            binding.nameText.setText(StringsKt.substringAfterLast(video.getPath(), "/", video.getPath()));
            binding.pathText.setText(video.getPath());

            binding.resolutionText.setText(video.getResolution());
            binding.dateText.setText(video.getDateModified());

            // Duration is in milliseconds. 125000 gives 125 s, shown as "02:05". Minutes are not
            // split into hours, so 6000 s shows "100:00".
            long seconds = video.getDuration() / 1000;
            binding.durationText.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));

            binding.durationRow.setVisibility(View.VISIBLE);

        }
        ((ItemDetailBinding) getBinding()).backIcon.setOnClickListener(new VideoRecoveryClickListener(this, 0));
        ((ItemDetailBinding) getBinding()).recoverLayout.setOnClickListener(new VideoRecoveryClickListener(this, 1));
        ((ItemDetailBinding) getBinding()).recoveredLayout.setOnClickListener(new VideoRecoveryClickListener(this, 2));
        ((ItemDetailBinding) getBinding()).recoverIcon.setOnClickListener(new VideoRecoveryClickListener(this, 3));
        ((ItemDetailBinding) getBinding()).deleteIcon.setOnClickListener(new VideoRecoveryClickListener(this, 4));
        ((ItemDetailBinding) getBinding()).playIcon.setOnClickListener(new VideoRecoveryClickListener(this, 5));
    }

    @Override
    public final void onRecovered(int count) {
        // The recovered count and kind 5 are passed in the callback; the ad is shown in
        // adContainer.
        new AdLoader().loadAd(this, new RecoveryCallback(count, 5, this), ((ItemDetailBinding) getBinding()).adContainer);
    }

    public final void shareVideo() {
        try {
            if (videoModel != null) {
                File file = new File(videoModel.getPath());

                // The authority must equal the provider declared for this package. getUriForFile
                // throws for files outside its configured paths, and the catch below absorbs that.
                Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                // Without this flag, the receiving app could not open the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getTitle());

                startActivity(Intent.createChooser(shareIntent, getString(2131886444)));
            }
        } catch (Throwable e) {
            // Any exception ends the share silently; it is wrapped but not rethrown or shown.
            ResultKt.createFailure(e);
        }
    }
}
