/*
 * Holds three fixed sets of full MIME type strings, all under the application top-level type,
 * grouped as documents, audio and archives. Lookups in a HashSet use String equality, so a type
 * that carries parameters such as a charset, or that differs in case, does not match.
 */
package app.mime;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Full MIME types whose top-level type ("application/...") does not tell the storage summary what
 * kind of file they are.
 */
public final class MimeCategories {
    /**
     * Covers PDF, RTF, EPUB and the legacy and XML-based word-processing, spreadsheet and
     * presentation formats.
     */
    public static final Set<String> documentTypes = new HashSet<>(Arrays.asList(
            "application/pdf", "application/msword", "application/rtf", "application/epub+zip",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.oasis.opendocument.text", "application/vnd.oasis.opendocument.spreadsheet",
            "application/vnd.oasis.opendocument.presentation"));

    /**
     * Only these two application subtypes count as audio here. Types under the audio top-level
     * type are not listed.
     */
    public static final Set<String> audioTypes = new HashSet<>(Arrays.asList("application/ogg", "application/x-flac"));

    /**
     * The Android package archive type is grouped with the general compressed and tar archives.
     */
    public static final Set<String> archiveTypes = new HashSet<>(Arrays.asList(
            "application/zip", "application/x-rar-compressed", "application/vnd.rar", "application/x-7z-compressed",
            "application/gzip", "application/x-tar", "application/vnd.android.package-archive"));

    /**
     * The constructor is private, so the class only carries static sets.
     */
    private MimeCategories() {
    }
}
