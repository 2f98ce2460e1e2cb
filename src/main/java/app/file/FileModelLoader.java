/*
 * Glide decoder that accepts every input and wraps the File as a FileDataFetcher without reading
 * it. The size and options arguments are ignored, and input that is not a File fails with
 * ClassCastException in both methods.
 */
package app.file;

import com.bumptech.glide.load.ResourceDecoder;

import app.codec.Options;

import h2.Resource;

import java.io.File;
import java.io.IOException;

public class FileModelLoader implements ResourceDecoder {

    @Override
    public boolean handles(Object obj, Options options) throws IOException {
        final File file = (File)obj;

        return true;
    }

    @Override
    public Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        final File file = (File)obj;

        return new FileDataFetcher(file);
    }
}
