/*
 * Compresses a bitmap resource into an in-memory byte array as JPEG at quality 100 and wraps the
 * bytes as a new resource, without reading the options.
 */
package app.transcode;

import android.graphics.Bitmap;

import app.codec.Options;
import app.resource.ByteArrayResource;
import app.resource.Resource;

import java.io.ByteArrayOutputStream;

public class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapToBytesTranscoder() {
        format = Bitmap.CompressFormat.JPEG;
        quality = 100;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> input, Options options) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        final Bitmap bitmap = input.get();
        bitmap.compress(format, quality, os);
        // The input is recycled only after compress has finished reading its pixels.
        input.recycle();
        return new ByteArrayResource(os.toByteArray());
    }
}
