package app.scan;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.HashMap;
import java.util.Objects;

/**
 * Sums file sizes on the primary external volume into six byte totals, grouped by type.
 */
public final class MediaSizeSummary extends n6.i implements t6.p_2 {
    public final ScanContext scanContext;

    public MediaSizeSummary(ScanContext scanContext, l6.d_2 continuation) {
        super(2, continuation);
        this.scanContext = scanContext;
    }

    @Override
    public final l6.d_2 a(Object obj, l6.d_2 continuation) {
        return new MediaSizeSummary(this.scanContext, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((MediaSizeSummary) a((B6.y_2) obj, (l6.d_2) obj2)).j(j6.k_2.a);
    }

    @Override
    public final Object j(Object obj) {
        I5.b_2.G(obj);
        ScanContext scanContext = this.scanContext;
        Objects.requireNonNull(scanContext);
        // Only the "external_primary" volume is queried, so other volumes add nothing.
        Uri contentUri = MediaStore.Files.getContentUri("external_primary");
        String[] projection = {"_size", "mime_type", "_data"};
        u6.m_2 imageBytes = new u6.m_2();
        u6.m_2 videoBytes = new u6.m_2();
        u6.m_2 audioBytes = new u6.m_2();
        u6.m_2 documentBytes = new u6.m_2();
        u6.m_2 archiveBytes = new u6.m_2();
        u6.m_2 otherBytes = new u6.m_2();
        try {
            Context context = scanContext.context;
            u6.i.b(contentUri);
            CursorSizeTally tally = new CursorSizeTally(scanContext, imageBytes, videoBytes, audioBytes, documentBytes, archiveBytes, otherBytes);
            // A null cursor leaves every total at zero.
            Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            tally.b(cursor);
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        J6.k_2.h(cursor, th);
                        throw th2;
                    }
                }
                J6.k_2.h(cursor, null);
            }
        } catch (Exception e) {
            // A failed query still reports the totals gathered so far
        }
        // All six keys are always present and are zero when nothing matched. Example: rows of
        // image/png at 1000 bytes and image/jpeg at 500 bytes give "images" = 1500.
        HashMap hashMap = new HashMap();
        hashMap.put("images", Long.valueOf(imageBytes.a));
        hashMap.put("videos", Long.valueOf(videoBytes.a));
        hashMap.put("audio", Long.valueOf(audioBytes.a));
        hashMap.put("documents", Long.valueOf(documentBytes.a));
        hashMap.put("archives", Long.valueOf(archiveBytes.a));
        hashMap.put("others", Long.valueOf(otherBytes.a));
        return hashMap;
    }
}
