/*
 * Decides whether a path counts as an audio file for AudioScanner. A path whose extension is in
 * the scanner's extension list is accepted at once. Other paths are probed with the given
 * MediaMetadataRetriever only if their last segment has no dot or the path ends in "del", and they
 * are accepted only if the retriever reports an audio MIME type.
 */
package app.scan;

import android.media.MediaMetadataRetriever;
import android.webkit.MimeTypeMap;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class AudioFileProbe {
    public final MediaMetadataRetriever retriever;
    public final AudioScanner scanner;
    public final String path;

    public AudioFileProbe(String path, AudioScanner scanner, MediaMetadataRetriever retriever) {
        this.path = path;
        this.scanner = scanner;
        this.retriever = retriever;
    }

    public final Boolean run() {
        try {
            String extension = MimeTypeMap.getFileExtensionFromUrl(path);
            if (extension == null) {
                // If the lookup yields null, the extension becomes the text after the last dot of
                // the whole path, or "" when the path has no dot.
                extension = StringsKt.substringAfterLast(path, '.', "");
            }
            if (!ArraysKt.contains(this.scanner.getExtensions(), extension)) {
                // Only the last segment is checked for a dot. For example, "/x/track" is probed,
                // while "/x/a.txt" is rejected unless the path ends in "del".
                if (!StringsKt.substringAfterLast(path, "/", path).contains(".") || path.endsWith("del")) {
                    try {
                        retriever.setDataSource(path);
                        // Only a reported "audio/..." type
                        // counts; a null type means FALSE.
                        String mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                        return Boolean.valueOf(mimeType != null && mimeType.startsWith("audio/"));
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
