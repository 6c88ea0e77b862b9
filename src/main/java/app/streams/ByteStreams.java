/*
 * Reads an input stream to its end into one byte array, buffering it in a queue of growing chunks
 * and joining them once the stream ends or the size cap is reached.
 */
package app.streams;

import I4.a_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
    public static byte[] toByteArray(final InputStream inputStream) throws IOException {
        final ArrayDeque<byte[]> arrayDeque = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so the clamp yields 128 and the first chunk holds 128 bytes.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        while (total < 2147483639) {
            // Total is capped at 2147483639 bytes; the last chunk is shortened so the sum never
            // passes it.
            final int chunkSize = Math.min(bufferSize, 2147483639 - total);
            final byte[] array = new byte[chunkSize];
            arrayDeque.add(array);
            int offset = 0;
            while (offset < chunkSize) {
                final int read = inputStream.read(array, offset, chunkSize - offset);
                if (read == -1) {
                    return a(arrayDeque, total);
                }
                offset += read;
                total += read;
            }
            // Next buffer grows fourfold while small, then doubles.
            bufferSize = a_2.Q((long) bufferSize * (bufferSize < 4096 ? 4 : 2));
        }
        // At the cap, one more successful read means the data cannot fit, which is reported as
        // OutOfMemoryError.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return a(arrayDeque, 2147483639);
    }
    
    /**
     * Joins queued chunks into an array of length n, consuming the queue. A first chunk exactly n
     * long is returned as is; with chunks of 128 and 512 and n of 300, all 128 bytes of the first
     * are copied, then 172 bytes of the second at offset 128.
     */
    public static byte[] a(final ArrayDeque<byte[]> arrayDeque, final int n) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        final byte[] array = arrayDeque.remove();
        if (array.length == n) {
            return array;
        }
        final int n2 = n - array.length;
        final byte[] copy = Arrays.copyOf(array, n);
        int i = n2;
        while (i > 0) {
            final byte[] remove = arrayDeque.remove();
            final int min = Math.min(i, remove.length);
            System.arraycopy(remove, 0, copy, n - i, min);
            i -= min;
        }
        return copy;
    }
    
    static {
        new NullOutputStream(0);
    }
}
