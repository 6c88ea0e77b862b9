/*
 * Glide sends each PhotoModel for which isFileInApk() is true to this loader, and buildLoadData
 * pairs a cache key with a Fetcher for that model. The Fetcher does the I/O. Its loadData opens
 * the archive, passes the entry's stream to Glide's callback and keeps the ZipFile in a field.
 * Glide calls cleanup after reading, and cleanup closes the archive, so the two calls must come in
 * that order.
 */
package com.lanvatro.ralravio.base.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.lanvatro.ralravio.model.PhotoModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipFile;

/**
 * Glide loader for photos found inside zip or apk archives (PhotoModel.getImage() hands Glide the
 * model itself for them): the image is read from the archive entry.
 */
public final class ZipEntryLoader implements ModelLoader<PhotoModel, InputStream> {
    @Override
    public LoadData<InputStream> buildLoadData(PhotoModel model, int width, int height, Options options) {
        // The key is the archive path, then "!", then the entry name, as in "/a/b.apk!res/c.png".
        // An entry with the same name in two archives gets two cache entries; width, height and
        // options are not part of the key.
        return new LoadData<>(new ObjectKey(model.getZipFileString() + "!" + model.getZipEntryString()), new Fetcher(model));
    }

    @Override
    public boolean handles(PhotoModel model) {
        // Models for which this returns false are left to Glide's other registered loaders.
        return model.isFileInApk();
    }

    public static final class Factory implements ModelLoaderFactory<PhotoModel, InputStream> {
        @Override
        public ModelLoader<PhotoModel, InputStream> build(MultiModelLoaderFactory factory) {
            // Each call returns a new loader, which holds no state of its own.
            return new ZipEntryLoader();
        }

        @Override
        public void teardown() {
        }
    }

    /** Opens the entry's stream; the archive stays open until Glide has read it. */
    static final class Fetcher implements DataFetcher<InputStream> {
        final PhotoModel model;
        /**
         * Set by loadData and closed by cleanup; it stays null if opening the archive threw.
         */
        ZipFile zipFile;

        Fetcher(PhotoModel model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            try {
                zipFile = new ZipFile(model.getZipFileString());
                // A missing entry makes getEntry return null, and getInputStream then throws,
                // which the catch below reports. The stream is only readable while zipFile is
                // open.
                callback.onDataReady(zipFile.getInputStream(zipFile.getEntry(model.getZipEntryString())));
            } catch (IOException | RuntimeException e) {
                // Runtime failures are wrapped so the callback always receives an IOException.
                callback.onLoadFailed(e instanceof IOException ? e : new IOException(e));
            }
        }

        @Override
        public void cleanup() {
            try {
                if (zipFile != null) {
                    // Closing the ZipFile also closes the entry stream handed to Glide.
                    zipFile.close();
                }
            } catch (IOException ignored) {
                // nothing is left to release
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            // LOCAL tells Glide the bytes came from the device rather than the network.
            return DataSource.LOCAL;
        }
    }
}
