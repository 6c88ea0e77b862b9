/*
 * Builds its view binding by hand, looking up ten child views by id and failing with the first
 * missing one's resource name. Only the root, two icons and the PlayerView are kept in the
 * binding. initViews reads the VideoModel, attaches the player to the PlayerView, loads the path
 * as a media item and registers a PlayerEventListener. It also gives the back and action icons
 * VideoReviewClickListener kinds 0 and 1.
 */
package com.lanvatro.ralravio.ui.activity.video;

import base.BaseBindingActivity;

import bindings.VideoReviewBinding;

import intents.IntentExtras;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.lanvatro.ralravio.model.VideoModel;

import app.video.click.VideoReviewClickListener;

import ui.listener.PlayerEventListener;

/**
 * Plays one video from the intent's path. The player is built in initViews, play-when-ready is
 * toggled in onStart and onStop, and the player is released in onDestroy.
 */
public final class VideoReviewActivity extends BaseBindingActivity {
    /**
     * Null until initViews builds it; the lifecycle methods guard against that.
     */
    public ExoPlayer player;
    public VideoModel videoModel;

    @Override
    public final void onDestroy() {
        // After release the player must not be used again; onStop has already cleared
        // play-when-ready by this point.
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        if (player != null) {
            // Pairs with setPlayWhenReady(false) in onStop, so the flag follows whether the activity is visible.
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public final void initViews() {
        // May be null when the intent lacks the extra; the player is still built then but gets no
        // media or view.
        videoModel = (VideoModel) IntentExtras.getParcelableExtra(getIntent(), VideoModel.class);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        player = builder.build();

        if (videoModel != null) {
            VideoModel video = videoModel;
            String videoPath = video.getPath();
            ((VideoReviewBinding) getBinding()).playerView.setPlayer(player);

            // The path string is parsed as a URI, so a plain file path is taken as a URI without a
            // scheme.
            MediaItem mediaItem = MediaItem.fromUri(videoPath);

            // Order: set the media item, prepare, set play-when-ready, and only then register the
            // event listener.
            if (player != null) {
                player.setMediaItem(mediaItem);
            }
            if (player != null) {
                player.prepare();
            }

            if (player != null) {
                player.setPlayWhenReady(true);
            }
            if (player != null) {
                // Listener of kind 1, bound to this activity.
                PlayerEventListener playerEventListener = new PlayerEventListener(this, 1);
                player.addListener(playerEventListener);
            }
        }
        ((VideoReviewBinding) getBinding()).backIcon.setOnClickListener(new VideoReviewClickListener(this, 0));
        ((VideoReviewBinding) getBinding()).actionIcon.setOnClickListener(new VideoReviewClickListener(this, 1));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached, so the root view's own layout params are not
        // resolved against a container.
        View view = getLayoutInflater().inflate(2131558443, null, false);
        // Look up every required child; the id of the first missing one is reported
        int id = 2131361951;
        // Each id is assigned just before its lookup, so on failure id holds the missing view's
        // id. For example, a missing back icon leaves id at 2131362163.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361951) != null) {
            id = 2131361953;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361953) != null) {
                id = 2131362163;
                AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362163);
                if (backIcon != null) {
                    id = 2131362169;
                    AppCompatImageView actionIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362169);
                    if (actionIcon != null) {
                        id = 2131362181;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362181) != null) {
                            id = 2131362184;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362184) != null) {
                                id = 2131362355;
                                PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, 2131362355);
                                if (playerView != null) {
                                    id = 2131362459;
                                    if ((Toolbar) ViewBindings.findChildViewById(view, 2131362459) != null) {
                                        id = 2131362540;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362540) != null) {
                                            id = 2131362542;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362542) != null) {
                                                // Seven of the ten looked-up views are only checked
                                                // for presence and not stored.
                                                return new VideoReviewBinding((ConstraintLayout) view, backIcon, actionIcon, playerView);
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
        // getResourceName itself throws Resources.NotFoundException if the id is unknown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
