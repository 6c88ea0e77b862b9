/*
 * Sums file sizes on the primary external volume by kind of file and returns the totals as a map.
 * run queries MediaStore's Files table for _size, mime_type and _data, and passes each row to a
 * CursorSizeTally that adds to six shared counters. It then closes the cursor and copies the
 * counters into a HashMap keyed images, videos, audio, documents, archives and others.
 */
package app.scan;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.HashMap;
import java.util.Objects;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MediaSizeSummary {
    public final ScanContext scanContext;

    public MediaSizeSummary(ScanContext scanContext) {
        this.scanContext = scanContext;
    }

    public final HashMap<String, Long> run() {
        ScanContext scanContext = this.scanContext;
        Objects.requireNonNull(scanContext);
        // "external_primary" names only the primary external volume, so files on other volumes are
        // not counted.
        Uri contentUri = MediaStore.Files.getContentUri("external_primary");
        String[] projection = {"_size", "mime_type", "_data"};
        Ref.LongRef imageBytes = new Ref.LongRef();
        Ref.LongRef videoBytes = new Ref.LongRef();
        Ref.LongRef audioBytes = new Ref.LongRef();
        Ref.LongRef documentBytes = new Ref.LongRef();
        Ref.LongRef archiveBytes = new Ref.LongRef();
        Ref.LongRef otherBytes = new Ref.LongRef();
        try {
            Context context = scanContext.context;
            Intrinsics.checkNotNull(contentUri);
            CursorSizeTally tally = new CursorSizeTally(scanContext, imageBytes, videoBytes, audioBytes, documentBytes, archiveBytes, otherBytes);
            // There is no selection or sort order, so every row returned is tallied; a null cursor
            // leaves every total at zero.
            Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            tally.invoke(cursor);
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable th) {
                    // closeFinally closes the cursor and attaches any failure from closing to the
                    // first throwable, which is then rethrown to the outer catch.
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(cursor, th);
                        throw th2;
                    }
                }
                CloseableKt.closeFinally(cursor, null);
            }
        } catch (Exception e) {
            // A failed query still reports the totals gathered so far
        }
        // The map always has all six keys, even when the query failed; for example, no rows gives
        // six zeros.
        HashMap<String, Long> totals = new HashMap<>();
        totals.put("images", Long.valueOf(imageBytes.element));
        totals.put("videos", Long.valueOf(videoBytes.element));
        totals.put("audio", Long.valueOf(audioBytes.element));
        totals.put("documents", Long.valueOf(documentBytes.element));
        totals.put("archives", Long.valueOf(archiveBytes.element));
        totals.put("others", Long.valueOf(otherBytes.element));
        return totals;
    }
}
