package app.scan;

import android.database.Cursor;

import java.util.Locale;
import java.util.Objects;

import app.mime.MimeCategories;

/**
 * Adds each cursor row's "_size" to one of six byte totals, chosen by the row's MIME type. The
 * caller owns the totals, so one instance keeps adding across all rows.
 */
public final class CursorSizeTally extends u6.j_2 implements t6.l_2 {
    public final u6.m_2 archiveBytes;

    public final u6.m_2 audioBytes;

    public final u6.m_2 documentBytes;

    public final u6.m_2 imageBytes;
    public final u6.m_2 otherBytes;
    public final ScanContext scanContext;
    public final u6.m_2 videoBytes;

    public CursorSizeTally(ScanContext scanContext, u6.m_2 imageBytes, u6.m_2 videoBytes, u6.m_2 audioBytes, u6.m_2 documentBytes, u6.m_2 archiveBytes, u6.m_2 otherBytes) {
        super(1);
        this.scanContext = scanContext;
        this.imageBytes = imageBytes;
        this.videoBytes = videoBytes;
        this.audioBytes = audioBytes;
        this.documentBytes = documentBytes;
        this.archiveBytes = archiveBytes;
        this.otherBytes = otherBytes;
    }

    @Override
    public final Object b(Object obj) {
        Cursor cursor = (Cursor) obj;
        u6.i.e(cursor, "cursor");
        try {
            Objects.requireNonNull(this.scanContext);
            int columnIndex = cursor.getColumnIndex("mime_type");
            String string = cursor.getString(columnIndex);
            if (string != null) {
                Locale locale = Locale.getDefault();
                u6.i.d(locale, "getDefault(...)");
                // Lowercased so that "IMAGE/PNG" and "image/png" land in the same total.
                string = string.toLowerCase(locale);
                u6.i.d(string, "toLowerCase(...)");
            }
            long size = cursor.getLong(cursor.getColumnIndex("_size"));
            // A row with no MIME type adds to no total.
            if (string == null) {
                if (size > 0 && size != 4096) {
                    cursor.getString(cursor.getColumnIndex("_data"));
                }
            } else {
                int slashIndex = A6.k_2.a0(0, 6, string, "/", false);
                // With no slash the whole type is the prefix, so a bare "image" still counts as an
                // image.
                String substring = slashIndex == -1 ? string : string.substring(0, slashIndex);
                u6.i.d(substring, "substring(...)");
                // Each hash hit is confirmed with equals, and "text" counts as documents. A prefix
                // hit returns at once and skips the set lookups below.
                switch (substring.hashCode()) {
                    case 100313435:
                        if (!substring.equals("image")) {
                            break;
                        } else {
                            this.imageBytes.a += size;
                            return j6.k_2.a;
                        }
                    case 112202875:
                        if (!substring.equals("video")) {
                            break;
                        } else {
                            this.videoBytes.a += size;
                            return j6.k_2.a;
                        }
                    case 3556653:
                        if (!substring.equals("text")) {
                            break;
                        } else {
                            this.documentBytes.a += size;
                            return j6.k_2.a;
                        }
                    case 93166550:
                        if (!substring.equals("audio")) {
                            break;
                        } else {
                            this.audioBytes.a += size;
                            return j6.k_2.a;
                        }
                    default:
                        break;
                }
                // No matching top-level type: classify by the full MIME type
                if (!MimeCategories.documentTypes.contains(string)) {
                    if (!MimeCategories.audioTypes.contains(string)) {
                        if (!MimeCategories.archiveTypes.contains(string)) {
                            this.otherBytes.a += size;
                        } else {
                            this.archiveBytes.a += size;
                        }
                    } else {
                        this.audioBytes.a += size;
                    }
                } else {
                    this.documentBytes.a += size;
                }
            }
            return j6.k_2.a;
        } catch (Exception e) {
            return j6.k_2.a;
        }
    }
}
