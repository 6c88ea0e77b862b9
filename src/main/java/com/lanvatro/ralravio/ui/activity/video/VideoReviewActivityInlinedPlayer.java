package com.lanvatro.ralravio.ui.activity.video;

import l0.w_2;

import o0.j_2;
import o0.s_2;

import s0.k_2;
import s0.x_2;

/**
 * media3's ExoPlayer.Builder.build() written out for VideoReviewActivity, which calls the real
 * builder. Kept here as it was; the build leaves this file out.
 */
final class VideoReviewActivityInlinedPlayer {
    x_2 player;

    void build(VideoReviewActivity activity) {
        k_2 builder = new k_2(this);
        // Mark the builder as used before the player is created from it
        j_2.i(!builder.t);
        // Since t stays true after this, each player needs a fresh builder.
        builder.t = true;
        int version = s_2.a;
        player = new x_2(builder);
    }
}
