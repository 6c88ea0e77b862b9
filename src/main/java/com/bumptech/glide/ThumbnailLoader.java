package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

/** The app's thumbnail loader for the lists and detail screens. */
public final class ThumbnailLoader {
    /** Loads model (a "file://" path, a path, or a PhotoModel inside a zip) into view. */
    public static void load(ImageView view, Context context, Object model) {
        Glide.with(context).load(model).into(view);
    }
}
