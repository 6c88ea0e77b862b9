/*
 * Builds, once when the class is first used, the path of a RecoveryFF folder inside the shared
 * Pictures directory and of four subfolders beneath it, and holds them as constant strings.
 */
package app.recovery.export;

import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * This object provides fixed paths for accessing different file types stored in the "RecoveryFF"
 * directory within the public pictures directory.
 */
public abstract class StoragePaths {

    @NonNull
    public static final String recoveryDir;

    /** The scanners leave out every path that contains this folder. */
    @NonNull
    public static final String recoveryFolderPath;

    /**
     * Holds the same string as recoveryDir and recoveryFolderPath.
     */
    @NonNull
    public static final String EXCLUDED_PATH;

    /**
     * The base path plus the Images folder, such as <Pictures>/RecoveryFF/Images.
     */
    @NonNull
    public static final String imagesDir;

    @NonNull
    public static final String videosDir;

    @NonNull
    public static final String audiosDir;

    @NonNull
    public static final String documentsDir;

    static {
        // Only strings are built and no folder is created or checked here. The Pictures directory
        // is read only when the class loads, so later storage changes do not update these values.
        String basePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "RecoveryFF";
        // A concatenated string is never null, so this check always passes.
        Intrinsics.checkNotNullExpressionValue(basePath, "toString(...)");
        recoveryDir = basePath;
        recoveryFolderPath = basePath;
        EXCLUDED_PATH = basePath;
        // Each subfolder path repeats the base construction instead of reusing basePath, but
        // yields the same prefix.
        String imagesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "RecoveryFF" + File.separator + "Images";
        Intrinsics.checkNotNullExpressionValue(imagesPath, "toString(...)");
        imagesDir = imagesPath;
        String videosPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "RecoveryFF" + File.separator + "Videos";
        Intrinsics.checkNotNullExpressionValue(videosPath, "toString(...)");
        videosDir = videosPath;
        String audiosPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "RecoveryFF" + File.separator + "Audios";
        Intrinsics.checkNotNullExpressionValue(audiosPath, "toString(...)");
        audiosDir = audiosPath;
        String documentsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "RecoveryFF" + File.separator + "Documents";
        Intrinsics.checkNotNullExpressionValue(documentsPath, "toString(...)");
        documentsDir = documentsPath;
    }
}
