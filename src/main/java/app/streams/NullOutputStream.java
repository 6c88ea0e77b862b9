/*
 * An OutputStream that discards everything written to it. Mode only picks which helper receives
 * the start, end and array length in the ranged write, and toString gives the same text for every
 * mode.
 */
package app.streams;

import com.google.android.gms.internal.ads.Ws;

import I4.a_2;

import java.io.OutputStream;
import java.util.Objects;

public final class NullOutputStream extends OutputStream {
    public final int mode;
    
    public NullOutputStream(final int mode) {
        super();
        this.mode = mode;
    }
    
    @Override
    public final void write(final int n) {
        // Bytes are discarded in every mode.
    }
    
    private final void consume(final int n) {
    }
    
    private final void ignore(final int n) {
    }
    
    @Override
    public final void write(final byte[] array) {
        switch (this.mode) {
            case 0: {
                // A null array throws NullPointerException even though nothing is written.
                Objects.requireNonNull(array);
                return;
            }
            default: {
                Objects.requireNonNull(array);
                return;
            }
        }
    }
    
    @Override
    public final void write(final byte[] array, final int i, final int n) {
        switch (this.mode) {
            case 0: {
                Objects.requireNonNull(array);
                // The end is passed as i + n; with i of 4 and n of 6 the helper gets 4, 10 and the
                // array length.
                a_2.m(i, n + i, array.length);
                return;
            }
            default: {
                Objects.requireNonNull(array);
                Ws.n0(i, n + i, array.length);
                return;
            }
        }
    }
    
    @Override
    public final String toString() {
        switch (this.mode) {
            default: {
                return "ByteStreams.nullOutputStream()";
            }
            case 0: {
                return "ByteStreams.nullOutputStream()";
            }
        }
    }
}
