/*
 * Adds the _size of one MediaStore cursor row to one of six byte counters, chosen by the row's
 * MIME type. MediaSizeSummary builds it with six Ref.LongRef counters and calls invoke once per
 * row, so the totals grow across rows. The top-level type selects image, video, text (documents)
 * or audio. Any other type is looked up in MimeCategories' document, audio and archive sets, and a
 * type found in none of them counts as other.
 */
package app.scan;

import android.database.Cursor;

import java.util.Locale;
import java.util.Objects;

import app.mime.MimeCategories;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class CursorSizeTally extends Lambda implements Function1 {
    /**
     * Each counter belongs to the caller, which reads element after the last row; this class only
     * adds to it.
     */
    public final Ref.LongRef archiveBytes;

    public final Ref.LongRef audioBytes;

    public final Ref.LongRef documentBytes;

    public final Ref.LongRef imageBytes;
    public final Ref.LongRef otherBytes;
    public final ScanContext scanContext;
    public final Ref.LongRef videoBytes;

    public CursorSizeTally(ScanContext scanContext, Ref.LongRef imageBytes, Ref.LongRef videoBytes, Ref.LongRef audioBytes, Ref.LongRef documentBytes, Ref.LongRef archiveBytes, Ref.LongRef otherBytes) {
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
    public final Object invoke(Object row) {
        Cursor cursor = (Cursor) row;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        try {
            Objects.requireNonNull(this.scanContext);
            int columnIndex = cursor.getColumnIndex("mime_type");
            String mimeType = cursor.getString(columnIndex);
            if (mimeType != null) {
                // Lower-casing with Locale.ROOT lets "Image/JPEG" match "image", whatever the
                // device locale is.
                mimeType = mimeType.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(mimeType, "toLowerCase(...)");
            }
            long size = cursor.getLong(cursor.getColumnIndex("_size"));
            // A row without a MIME type adds its size to no counter.
            if (mimeType == null) {
                if (size > 0 && size != 4096) {
                    cursor.getString(cursor.getColumnIndex("_data"));
                }
            } else {
                int slashIndex = mimeType.indexOf("/");
                // Takes the text before the first slash, so "video/mp4" gives "video"; a type with
                // no slash is used whole.
                String topLevelType = slashIndex == -1 ? mimeType : mimeType.substring(0, slashIndex);
                Intrinsics.checkNotNullExpressionValue(topLevelType, "substring(...)");
                // The hash only narrows the case, and equals confirms it; on a mismatch the code
                // breaks out to the set lookups below.
                switch (topLevelType.hashCode()) {
                    case 100313435:
                        if (!topLevelType.equals("image")) {
                            break;
                        } else {
                            this.imageBytes.element += size;
                            return Unit.INSTANCE;
                        }
                    case 112202875:
                        if (!topLevelType.equals("video")) {
                            break;
                        } else {
                            this.videoBytes.element += size;
                            return Unit.INSTANCE;
                        }
                    case 3556653:
                        if (!topLevelType.equals("text")) {
                            break;
                        } else {
                            this.documentBytes.element += size;
                            return Unit.INSTANCE;
                        }
                    case 93166550:
                        if (!topLevelType.equals("audio")) {
                            break;
                        } else {
                            this.audioBytes.element += size;
                            return Unit.INSTANCE;
                        }
                    default:
                        break;
                }
                // No matching top-level type: classify by the full MIME type
                if (!MimeCategories.documentTypes.contains(mimeType)) {
                    if (!MimeCategories.audioTypes.contains(mimeType)) {
                        if (!MimeCategories.archiveTypes.contains(mimeType)) {
                            this.otherBytes.element += size;
                        } else {
                            this.archiveBytes.element += size;
                        }
                    } else {
                        this.audioBytes.element += size;
                    }
                } else {
                    this.documentBytes.element += size;
                }
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            // An exception thrown while reading this row happens before any counter is changed,
            // and invoke returns normally, so one bad row does not stop the caller's loop.
            return Unit.INSTANCE;
        }
    }
}
