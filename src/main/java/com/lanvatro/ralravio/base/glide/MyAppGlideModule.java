/*
 * Registers a Glide loader so PhotoModel items are loaded as InputStreams through
 * ZipEntryLoader.Factory. Glide finds this @GlideModule class and calls registerComponents while
 * it builds its registry.
 */
package com.lanvatro.ralravio.base.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.lanvatro.ralravio.model.PhotoModel;

import java.io.InputStream;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    // Lets Glide load PhotoModel items as input streams
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        // append adds this loader after any already registered for PhotoModel, so those are tried
        // first.
        registry.append(PhotoModel.class, InputStream.class, new ZipEntryLoader.Factory());
    }

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
    }
}
