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
        // Opening the output stream creates destFile or empties it before any byte is copied.
        FileChannel destChannel = new FileOutputStream(destFile).getChannel();
        // Copies from offset 0 up to the size read at this moment, so bytes added later are not
        // copied.
        sourceChannel.transferTo(0L, sourceChannel.size(), destChannel);
        sourceChannel.close();
        if (destChannel != null) {
            destChannel.close();
        }
    }
}
