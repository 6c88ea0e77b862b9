package app.scan;

import android.media.MediaMetadataRetriever;
import android.webkit.MimeTypeMap;

/**
 * Decides whether a path is video. A listed extension is enough; otherwise the MIME type read from
 * the file itself decides.
 */
public final class VideoFileProbe extends n6.i implements t6.p_2 {
    public final MediaMetadataRetriever retriever;
    public final MediaScanner scanner;
    public final String path;

    public VideoFileProbe(String str, MediaScanner video, MediaMetadataRetriever mediaMetadataRetriever, l6.d_2 continuation) {
        super(2, continuation);
        this.path = str;
        this.scanner = video;
        this.retriever = mediaMetadataRetriever;
    }

    @Override
    public final l6.d_2 a(Object obj, l6.d_2 continuation) {
        String str = this.path;
        MediaMetadataRetriever mediaMetadataRetriever = this.retriever;
        return new VideoFileProbe(str, this.scanner, mediaMetadataRetriever, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((VideoFileProbe) a((B6.y_2) obj, (l6.d_2) obj2)).j(j6.k_2.a);
    }

    @Override
    public final Object j(Object obj) {
        try {
            MediaMetadataRetriever retriever = this.retriever;
            I5.b_2.G(obj);
            String str = this.path;
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(str);
            if (fileExtensionFromUrl == null) {
                fileExtensionFromUrl = A6.k_2.f0(str, "");
            }
            // A listed extension returns TRUE without opening the file.
            if (!k6.c_2.I(this.scanner.videoExtensions, fileExtensionFromUrl)) {
                // Unlike the audio probe, this has no "del" exception, so only this check decides
                // whether the file is opened.
                if (!A6.k_2.X(".", A6.k_2.g0(str, "/"))) {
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
