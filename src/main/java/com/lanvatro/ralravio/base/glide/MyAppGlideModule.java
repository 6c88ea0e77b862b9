package com.lanvatro.ralravio.base.glide;

import I4.a_2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.lanvatro.ralravio.model.PhotoModel;

import java.io.InputStream;

import loaders.ControllerVisibilityListener;

public final class MyAppGlideModule extends a_2 {
    public MyAppGlideModule() {
        super(0);
    }

    // Lets Glide load PhotoModel items as input streams
    @Override
    public final void P(Context context, Glide glide, Registry registry) {
        // Any PhotoModel given to Glide is opened through this InputStream factory.
        registry.c(PhotoModel.class, InputStream.class, new ControllerVisibilityListener(4));
    }

    /**
     * The GlideBuilder is left at its defaults.
     */
    @Override
    public final void a(Context context, GlideBuilder builder) {
    }
}
