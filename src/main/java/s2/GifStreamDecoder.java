/*
 * Adapts a GIF InputStream to the ByteBuffer decoder passed in. handles accepts a stream only when
 * animation is not disabled and the header parsers identify it as GIF. decode reads the whole
 * stream into memory and delegates to the ByteBuffer decoder with the same size and options. A
 * read failure is logged and produces a null resource rather than an exception.
 */
package s2;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class GifStreamDecoder implements ResourceDecoder<InputStream, GifDrawable> {

    public final ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;

    public final i2.b_2 arrayPool;

    private final static String TAG = "StreamGifDecoder";

    public GifStreamDecoder(List<ImageHeaderParser> parsers,
                            ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder,
                            i2.b_2 arrayPool) {
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
        this.parsers = parsers;
    }

    public final List<ImageHeaderParser> parsers;

    @Override
    public boolean handles( InputStream source,  e2.e_2 options) throws IOException {
        // The option check is evaluated first, so when animation is disabled the header parsers
        // never touch the stream.
        return !options.c(GifOptions.DISABLE_ANIMATION).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, source, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public h2.v_2<GifDrawable> decode( InputStream source,  int width,  int height,  e2.e_2 options) throws IOException {
        byte[] data = inputStreamToBytes(source);
        h2.v_2<GifDrawable> gifFrame = null;
        // data is null only when reading failed, and decode then returns null without calling the
        // ByteBuffer decoder.
        if (data != null) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            gifFrame = byteBufferDecoder.decode( byteBuffer,  width,  height,  options);
        }
        return gifFrame;
    }


    private byte[] inputStreamToBytes( InputStream source) {
        byte[] bytes = null;
        // Reads in 16384-byte chunks into an output buffer that grows as needed, so the whole GIF
        // is held in memory at once.
        ByteArrayOutputStream os = new ByteArrayOutputStream(16384);
        try {
            byte[] data = new byte[16384];
            int count = 0;
            while ((count = source.read(data)) != -1) {
                os.write(data, 0, count);
            }
            os.flush();
            bytes = os.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "Error reading data from stream", e);
            }
        }
        return bytes;

    }

}
