/*
 * A file encoder for resources that also chooses an encode strategy from the given options.
 */
package app.codec;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {

   EncodeStrategy getEncodeStrategy(Options options);
}
