/*
 * Implements the Glide f interface as a factory keyed by the int given at construction: a() names
 * the data class handled and b() wraps an incoming object in a g_2. Type 0 pairs ByteBuffer with
 * ByteBufferRewinder, and every type other than 0 and 1 pairs ParcelFileDescriptor with h_2.
 */
package app.loader;

import J2.ByteBufferRewinder;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.f;
import com.bumptech.glide.load.data.g_2;
import com.bumptech.glide.load.data.h_2;

import java.nio.ByteBuffer;

public final class ModelFetcherFactory implements f {
    // Selects which kind of data this factory handles.
    public final int type;

    public ModelFetcherFactory(int i) {
        this.type = i;
    }

    @Override // com.bumptech.glide.load.data.f
    public final Class a() {
        switch (this.type) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override // com.bumptech.glide.load.data.f
    public final g_2 b(Object obj) {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException if a type-0 factory is handed anything other
                // than a ByteBuffer.
                return new ByteBufferRewinder((ByteBuffer) obj);
            case 1:
                return new h_2(obj);
            default:
                return new h_2((ParcelFileDescriptor) obj);
        }
    }
}
