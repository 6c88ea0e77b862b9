package app.recovery.export;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Provides utility methods for managing storage-related operations, including retrieving storage volumes and listing files
 * within directories.
 */
public abstract class StorageUtils {

    public static final int defaultIndex = 0;

    static {
        // The directory names are read here but not kept
        String music = Environment.DIRECTORY_MUSIC;
        String podcasts = Environment.DIRECTORY_PODCASTS;
        String ringtones = Environment.DIRECTORY_RINGTONES;
        String alarms = Environment.DIRECTORY_ALARMS;
        String notifications = Environment.DIRECTORY_NOTIFICATIONS;
        String pictures = Environment.DIRECTORY_PICTURES;
        String movies = Environment.DIRECTORY_MOVIES;
        String downloads = Environment.DIRECTORY_DOWNLOADS;
        String dcim = Environment.DIRECTORY_DCIM;
        String documents = Environment.DIRECTORY_DOCUMENTS;
    }

    /**
     * Retrieves the removable external storage volumes available on the device.
     * If none are found through the external files directories, the output of the mount command is used.
     *
     * @param context The context from which to obtain external storage directories.
     * @return An array of `String` objects, each representing the path to an external storage volume.
     * If no external storage volumes are found, an empty array is returned.
     */
    @NonNull
    public static String[] getExternalStorageVolumes(@NonNull Context context) {
        // The array returned may be empty.
        String output = "";
        InputStream inputStream = null;
        ArrayList list = new ArrayList();
        File[] externalFilesDirs = context.getExternalFilesDirs(null);

        // Collect the roots of removable volumes
        if (externalFilesDirs != null) {
            if (externalFilesDirs.length != 0) {
                for (File dir : externalFilesDirs) {
                    if (dir != null) {
                        Intrinsics.checkNotNullExpressionValue(dir.getPath(), "getPath(...)");
                        // Only the first element of the result is kept as the volume root, and
                        // only for directories reported as removable, so built-in storage is never
                        // listed from this pass.
                        List elements = StringsKt.split(dir.getPath(), new String[]{"/Android"}, false, 0);

                        if (!elements.isEmpty()) {
                            String volumeRoot = (String) elements.get(0);
                            if (Environment.isExternalStorageRemovable(dir)) {
                                list.add(volumeRoot);
                            }
                        }
                    }
                }
            }
        }

        // Fall back to the mount output
        if (list.isEmpty()) {
            // The mount output is read only when the first pass found no removable volume.
            try {
                // waitFor() blocks the calling thread until the process ends, and only then is its
                // output read.
                Process process = new ProcessBuilder().command("sh", "-c", "mount | grep /dev/block/vold").redirectErrorStream(true).start();
                process.waitFor();
                inputStream = process.getInputStream();
                byte[] buffer = new byte[1024];
                int count;
                while ((count = inputStream.read(buffer)) != -1) {
                    output = output + new String(buffer, 0, count, Charsets.UTF_8);
                }
                inputStream.close();

            } catch (Exception e) {
                // Any failure keeps whatever output was read so far, and an error on close is
                // ignored, so no exception leaves this method.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e2) {
                    }
                }
            }

            // Read the output
            if (StringsKt.trim((CharSequence) output).toString().length() > 0) {
                // Output that is empty after trimming adds nothing, and an empty array is returned.
                List lines = StringsKt.split(output, new String[]{"\n"}, false, 0);

                // Take the third field of each line
                if (!lines.isEmpty()) {
                    Iterator lineIterator = lines.iterator();

                    while (lineIterator.hasNext()) {
                        String line = (String) lineIterator.next();
                        // The third field is taken from each line; a line with fewer than three
                        // fields, such as the empty one after the last newline, is skipped.
                        List fields = StringsKt.split(line, new String[]{" "}, false, 0);
                        if (fields.size() > 2) {
                            list.add(fields.get(2));
                        }
                    }
                }
            }
        }

        return (String[]) list.toArray (new String[list.size()]);
    }

    /**
     * Lists the files in the given directory. Returns null for a null path and an empty array
     * when the path is not a directory or cannot be listed.
     */
    public static File[] listFilesIn(String path) {
        if (path != null) {
            File directory = new File(path);

            if (directory.isDirectory()) {
                return directory.listFiles() != null ? directory.listFiles() : new File[0];
            } else {
                return new File[0];
            }
        }
        return null;
    }

    /** The scanners' name for listFilesIn. */
    public static File[] listFiles(String path) {
        return listFilesIn(path);
    }
}
