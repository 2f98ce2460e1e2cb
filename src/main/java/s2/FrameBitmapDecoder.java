/*
 * A decoder that accepts every source. Its result is o2.d_2.f applied to source.b() and the pool
 * given at construction, and the requested width, height and options play no part in it.
 */
package s2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.IOException;

public final class FrameBitmapDecoder implements ResourceDecoder<d2.a_2, Bitmap> {
    public final i2.d_2 bitmapPool;

    public FrameBitmapDecoder(i2.d_2 bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles( d2.a_2 source,  e2.e_2 options) throws IOException {
        return true;
    }

    @Override
    public h2.v_2<Bitmap> decode( d2.a_2 source, int width, int height,
                                   e2.e_2 options) throws IOException {
        return o2.d_2.f(source.b(), this.bitmapPool);
    }

}
