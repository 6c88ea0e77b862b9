package app.scan;

import android.media.MediaMetadataRetriever;
import android.webkit.MimeTypeMap;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

/**
 * Decides whether a path is video. A listed extension is enough; otherwise the MIME type read from
 * the file itself decides.
 */
public final class VideoFileProbe {
    public final MediaMetadataRetriever retriever;
    public final MediaScanner scanner;
    public final String path;

    public VideoFileProbe(String str, MediaScanner video, MediaMetadataRetriever mediaMetadataRetriever) {
        this.path = str;
        this.scanner = video;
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
            if (!ArraysKt.contains(this.scanner.getVideoExtensions(), fileExtensionFromUrl)) {
                // Unlike the audio probe, this has no "del" exception, so only this check decides
                // whether the file is opened.
                if (!StringsKt.substringAfterLast(str, "/", str).contains(".")) {
                    try {
                        retriever.setDataSource(str);
                        // Key 12 is METADATA_KEY_MIMETYPE. Only a reported "video/..." type
                        // counts; a null type means FALSE.
                        String extractMetadata = retriever.extractMetadata(12);
                        return Boolean.valueOf(extractMetadata != null && extractMetadata.startsWith("video/"));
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
