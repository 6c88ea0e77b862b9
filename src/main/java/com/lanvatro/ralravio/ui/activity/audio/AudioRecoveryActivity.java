/*
 * Shows one audio file for preview and recovery. setupViews reads an AudioModel and a can-recover
 * flag from the launching Intent, builds an ExoPlayer for the file when the model is present, and
 * fills in the name, path, date, size and duration fields. It also switches between the recover
 * button and the clRecover panel. Clicks go to AudioClickListener by index and player events go to
 * PlayerEventListener; onRecovered passes a count to RecoveryCallback with type 2 through the ad
 * flow. shareAudio sends the file through a FileProvider URI, onStop pauses playback and onDestroy
 * releases the player, each guarded by a null check because player and audioModel stay null when
 * the Intent carries no model.
 */
package com.lanvatro.ralravio.ui.activity.audio;

import base.BaseBindingActivity;

import app.dispatch.RecoveryCallback;

import ui.bindings.ActivityAudioRecoveryBinding;

import listeners.AudioPlaybackListener;

import androidx.viewbinding.ViewBinding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.AppUtils;
import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.AudioModel;

import java.io.File;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.ads.AdLoader;

import ui.listener.AudioClickListener;
import ui.listener.PlayerEventListener;

import androidx.viewbinding.ViewBindings;

import intents.IntentExtras;

public final class AudioRecoveryActivity extends BaseBindingActivity implements AudioPlaybackListener {

    /**
     * Defaults to true, matching the Intent fallback, so a launch without the extra shows the
     * recover button and hides clRecover.
     */
    public boolean canRecover = true;
    /**
     * Null until setupViews finds a model; without a model no player is ever built, which is why
     * every later use checks for null first.
     */
    public ExoPlayer player;
    /**
     * Parcelable taken from the Intent. It is null when the extra is missing; in that case the
     * player, the text fields and sharing are all skipped.
     */
    public AudioModel audioModel;
    /**
     * Looks up twenty-three child views in order, setting id before each one so the throw at the
     * end names the first view that is missing. Every lookup must succeed, including views the
     * binding constructor does not receive, before the binding is returned with the root plus
     * twelve views.
     */
    @Override

    public final ViewBinding inflateViewBinding() {
        final View root = getLayoutInflater().inflate(R.layout.activity_audio_recovery, null, false);
        int id = R.id.btnRecover;
        ConstraintLayout btnRecover = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.btnRecover);
        if (btnRecover != null) {
            id = R.id.clRecover;
            ConstraintLayout clRecover = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.clRecover);
            if (clRecover != null) {
                id = R.id.cvContent;
                CardView cvContent = (CardView) ViewBindings.findChildViewById(root, R.id.cvContent);
                if (cvContent != null) {
                    id = R.id.flAdContainer;
                    FrameLayout flAdContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flAdContainer);
                    if (flAdContainer != null) {
                        id = R.id.ivBack;
                        AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivBack);
                        if (ivBack != null) {
                            id = R.id.ivShare;
                            AppCompatImageView ivShare = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivShare);
                            if (ivShare != null) {
                                id = R.id.ivThumbnail;
                                AppCompatImageView ivThumbnail = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivThumbnail);
                                if (ivThumbnail != null) {
                                    id = R.id.ivThumbnail2;
                                    AppCompatImageView playerThumbnail = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivThumbnail2);
                                    if (playerThumbnail != null) {
                                        id = R.id.ivThumbnailBg;
                                        AppCompatImageView ivThumbnailBg = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivThumbnailBg);
                                        if (ivThumbnailBg != null) {
                                            id = R.id.layoutDate;
                                            LinearLayout layoutDate = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutDate);
                                            if (layoutDate != null) {
                                                id = R.id.layoutDuration;
                                                LinearLayout layoutDuration = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutDuration);
                                                if (layoutDuration != null) {
                                                    id = R.id.layoutName;
                                                    LinearLayout layoutName = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutName);
                                                    if (layoutName != null) {
                                                        id = R.id.layoutPath;
                                                        LinearLayout layoutPath = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutPath);
                                                        if (layoutPath != null) {
                                                            id = R.id.layoutSize;
                                                            LinearLayout layoutSize = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutSize);
                                                            if (layoutSize != null) {
                                                                id = R.id.playerViewAudioRecovery;
                                                                PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(root, R.id.playerViewAudioRecovery);
                                                                if (playerView != null) {
                                                                    id = R.id.toolbar;
                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                                                                    if (toolbar != null) {
                                                                        id = R.id.tvDate;
                                                                        AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvDate);
                                                                        if (tvDate != null) {
                                                                            id = R.id.tvDuration;
                                                                            AppCompatTextView tvDuration = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvDuration);
                                                                            if (tvDuration != null) {
                                                                                id = R.id.tvName;
                                                                                AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvName);
                                                                                if (tvName != null) {
                                                                                    id = R.id.tvPath;
                                                                                    AppCompatTextView tvPath = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvPath);
                                                                                    if (tvPath != null) {
                                                                                        id = R.id.tvPathTitle;
                                                                                        AppCompatTextView tvPathTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvPathTitle);
                                                                                        if (tvPathTitle != null) {
                                                                                            id = R.id.tvRecoveryConfirmPhoto;
                                                                                            AppCompatTextView tvRecoveryConfirmPhoto = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvRecoveryConfirmPhoto);
                                                                                            if (tvRecoveryConfirmPhoto != null) {
                                                                                                id = R.id.tvSize;
                                                                                                AppCompatTextView tvSize = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvSize);
                                                                                                if (tvSize != null) {
                                                                                                    {
                                                                                                        // The root goes first and is cast to
                                                                                                        // ConstraintLayout without a check, so the layout's
                                                                                                        // top element must be one; the other arguments
                                                                                                        // follow in the constructor's order.
                                                                                                        return new
                                                                                                                ActivityAudioRecoveryBinding(
                                                                                                                        (ConstraintLayout) root,
                                                                                                                btnRecover,
                                                                                                                clRecover,
                                                                                                                flAdContainer,
                                                                                                                ivBack,
                                                                                                                ivShare,
                                                                                                                playerThumbnail,
                                                                                                                playerView,
                                                                                                                tvDate,
                                                                                                                tvDuration,
                                                                                                                tvName,
                                                                                                                tvPath,
                                                                                                                tvSize
                                                                                                        );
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
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; id then holds that view's id. For example,
        // if only tvSize is missing, every earlier check passes and the message ends with
        // id/tvSize.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        // The launching Intent supplies both the model and the can-recover flag; nothing here
        // checks that the activity was started with them.
        final Intent intent = this.getIntent();
        // The helper is given the Intent and the AudioModel class; a null result skips building
        // the player and filling the detail fields below.
        this.audioModel = (AudioModel) IntentExtras.getParcelableExtra(intent, AudioModel.class);
        // A missing extra reads as true, the same as the field's starting value.
        this.canRecover = this.getIntent().getBooleanExtra("extra is can recover", true);
        if (this.audioModel != null) {
            // Builds a fresh player on each setupViews call and attaches it to the player view;
            // onDestroy is where it is released.
            final ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
            this.player = playerBuilder.build();
            ((ActivityAudioRecoveryBinding) this.getBinding()).playerViewAudioRecovery.setPlayer(this.player);

            // The model's path string becomes a MediaItem. setMediaItem only sets the item;
            // prepare then makes the player start loading it, and without that call the player
            // stays idle and cannot play.
            final MediaItem mediaItem = MediaItem.fromUri(audioModel.getPath());
            if (player != null) {
                player.setMediaItem(mediaItem);
            }

            if (player != null) {
                player.prepare();
            }
        }

        // Exactly one of btnRecover and clRecover is visible. True shows the recover button and
        // the ivThumbnail2 view and hides clRecover, while false does the reverse. GONE takes the
        // hidden views out of layout rather than leaving blank space.
        if (this.canRecover) {
            ((ActivityAudioRecoveryBinding) this.getBinding()).btnRecover.setVisibility(View.VISIBLE);
            ((ActivityAudioRecoveryBinding) this.getBinding()).ivThumbnail2.setVisibility(View.VISIBLE);
            ((ActivityAudioRecoveryBinding) this.getBinding()).clRecover.setVisibility(View.GONE);
        } else {
            ((ActivityAudioRecoveryBinding) this.getBinding()).btnRecover.setVisibility(View.GONE);
            ((ActivityAudioRecoveryBinding) this.getBinding()).ivThumbnail2.setVisibility(View.GONE);
            ((ActivityAudioRecoveryBinding) this.getBinding()).clRecover.setVisibility(View.VISIBLE);
        }

        // The text fields are filled only when a model exists; otherwise they keep whatever the
        // layout gives them. The name, size and duration go through AppUtils helpers, while the
        // path and date are shown as the model gives them.
        if (audioModel != null) {
            ((ActivityAudioRecoveryBinding) this.getBinding()).tvName.setText(AppUtils.fileName(audioModel.getPath()));
            ((ActivityAudioRecoveryBinding) this.getBinding()).tvPath.setText(audioModel.getPath());
            ((ActivityAudioRecoveryBinding) this.getBinding()).tvDate.setText(audioModel.getDateModified());
            ((ActivityAudioRecoveryBinding) this.getBinding()).tvSize.setText(AppUtils.formatSize(audioModel.getSize()));
            ((ActivityAudioRecoveryBinding) this.getBinding()).tvDuration.setText(AppUtils.formatDuration(audioModel.getDuration()));
        }

        ((ActivityAudioRecoveryBinding) this.getBinding()).ivBack.setOnClickListener(new AudioClickListener(this, 0));
        ((ActivityAudioRecoveryBinding) this.getBinding()).btnRecover.setOnClickListener(new AudioClickListener(this, 1));
        ((ActivityAudioRecoveryBinding) this.getBinding()).clRecover.setOnClickListener(new AudioClickListener(this, 2));
        ((ActivityAudioRecoveryBinding) this.getBinding()).ivThumbnail2.setOnClickListener(new AudioClickListener(this, 3));
        ((ActivityAudioRecoveryBinding) this.getBinding()).ivShare.setOnClickListener(new AudioClickListener(this, 4));
        // Without a model there is no player, so the event listener is added only in the branch
        // where one was built.
        if (this.player != null) {
            this.player.addListener(new PlayerEventListener(this, 0));
        }
    }

    /**
     * The count is handed to RecoveryCallback with type 2, the value the success screen maps to
     * its audio label. That callback is passed to AdLoader.showAd together with flAdContainer
     * instead of being run directly here.
     */
    @Override
    public final void onRecovered(final int count) {
        new AdLoader().showAd(
                this,
                new RecoveryCallback(count,2,this),
                ((ActivityAudioRecoveryBinding)getBinding()).flAdContainer
        );
    }

    /**
     * Does nothing when no model was read, so a launch without the extra can tap share safely.
     */
    public final void shareAudio() {
        if (this.audioModel != null) {
            final File file = new File(this.audioModel.getPath());
            // The authority is the package name plus ".provider"; for a package named
            // com.lanvatro.ralravio it is com.lanvatro.ralravio.provider. getUriForFile throws
            // IllegalArgumentException if no FileProvider with that authority is set up to cover
            // the file's directory.
            final Uri uri = FileProvider.getUriForFile(this,this.getPackageName() + ".provider",file);
            final Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("audio/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            // Lets the chosen app read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The subject line is the activity's title.
            intent.putExtra("android.intent.extra.SUBJECT", this.getTitle());
            // The chooser is titled with lbl_share_sound and asks the user to pick a target each
            // time instead of using a remembered default.
            this.startActivity(Intent.createChooser(intent, this.getString(R.string.lbl_share_sound)));
        }
    }

    /**
     * super runs first, then the player is released. After release the player must not be used
     * again, and the null check covers launches that had no model.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.player != null) {
            this.player.release();
        }
    }

    /**
     * Clearing playWhenReady pauses playback without releasing the player, so the prepared media
     * stays loaded while the activity is hidden. Nothing here sets it back to true when the
     * activity returns.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (this.player != null) {
            this.player.setPlayWhenReady(false);
        }
    }


}
