package app.recovery.export;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Copies a file from source to destination using a channel-based transfer.
 */
public final class FileCopier {

    public static final void copyFile(@NonNull File sourceFile, @NonNull File destFile) throws IOException {
        FileChannel sourceChannel = new FileInputStream(sourceFile).getChannel();
        FileChannel destChannel = null;
        try {
            // Opening the output stream creates destFile or empties it before any byte is copied.
            destChannel = new FileOutputStream(destFile).getChannel();
            // Copies from offset 0 up to the size read at this moment, so bytes added later are not
            // copied. One transfer may move fewer bytes than asked (at most 2 GiB), so it repeats
            // until the source ends.
            long size = sourceChannel.size();
            for (long copied = 0L, count = 1L; copied < size && count > 0; copied += count) {
                count = sourceChannel.transferTo(copied, size - copied, destChannel);
            }
        } finally {
            sourceChannel.close();
            if (destChannel != null) {
                destChannel.close();
            }
        }
    }
}
