/*
 * Decides whether a path counts as a video file for MediaScanner. A path whose extension is in the
 * scanner's video extension list is accepted at once. Only paths whose last segment has no dot are
 * probed with the given MediaMetadataRetriever, and they are accepted only if the retriever
 * reports a video MIME type.
 */
package app.scan;

import android.media.MediaMetadataRetriever;
import android.webkit.MimeTypeMap;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class VideoFileProbe {
    public final MediaMetadataRetriever retriever;
    public final MediaScanner scanner;
    public final String path;

    public VideoFileProbe(String path, MediaScanner scanner, MediaMetadataRetriever retriever) {
        this.path = path;
        this.scanner = scanner;
        this.retriever = retriever;
    }

    public final Boolean run() {
        try {
            String extension = MimeTypeMap.getFileExtensionFromUrl(path);
            if (extension == null) {
                // If the lookup yields null, the text after the last dot of the path is used, or
                // "" when there is no dot.
                extension = StringsKt.substringAfterLast(path, '.', "");
            }
            if (!ArraysKt.contains(this.scanner.getVideoExtensions(), extension)) {
                // Unlike the audio probe, there is no "del" exception here. For example, "/x/clip"
                // is probed, but "/x/clip.bin" is rejected without opening it.
                if (!StringsKt.substringAfterLast(path, "/", path).contains(".")) {
                    try {
                        retriever.setDataSource(path);
                        // Only a reported "video/..." type
                        // counts; a null type means FALSE.
                        String mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                        return Boolean.valueOf(mimeType != null && mimeType.startsWith("video/"));
                    } catch (Exception e) {
                        // If the retriever cannot open or read the file, it is released and the
                        // method falls through to FALSE.
                        retriever.release();
                    }
                }
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception (such as one from release()) without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
