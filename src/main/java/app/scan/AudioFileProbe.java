package app.scan;

import android.media.MediaMetadataRetriever;
import android.webkit.MimeTypeMap;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

/**
 * Decides whether a path is audio. A listed extension is enough; otherwise the MIME type read from
 * the file itself decides.
 */
public final class AudioFileProbe {
    public final MediaMetadataRetriever retriever;
    public final AudioScanner scanner;
    public final String path;

    public AudioFileProbe(String str, AudioScanner audioScanner, MediaMetadataRetriever mediaMetadataRetriever) {
        this.path = str;
        this.scanner = audioScanner;
        this.retriever = mediaMetadataRetriever;
    }

    public final Boolean run() {
        try {
            MediaMetadataRetriever retriever = this.retriever;
            String str = this.path;
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(str);
            if (fileExtensionFromUrl == null) {
                fileExtensionFromUrl = StringsKt.substringAfterLast(str, '.', "");
            }
            // A listed extension returns TRUE without opening the file.
            if (!ArraysKt.contains(this.scanner.getExtensions(), fileExtensionFromUrl)) {
                // A path ending in "del" is always probed, even when the other check would skip
                // it.
                if (!StringsKt.substringAfterLast(str, "/", str).contains(".") || str.endsWith("del")) {
                    try {
                        retriever.setDataSource(str);
                        // Key 12 is METADATA_KEY_MIMETYPE. Only a reported "audio/..." type
                        // counts; a null type means FALSE.
                        String extractMetadata = retriever.extractMetadata(12);
                        return Boolean.valueOf(extractMetadata != null && extractMetadata.startsWith("audio/"));
                    } catch (Exception e) {
                        // A file the retriever cannot open gives FALSE, not an exception.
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
