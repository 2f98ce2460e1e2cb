package app.transcode;

import app.codec.Options;
import app.resource.Resource;

/**
 * An {@link ResourceTranscoder} that returns the original resource unmodified.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {

    /**
     * One instance serves every Z, because transcode never touches the resource's type.
     */
    public static final UnitTranscoder<?> instance = new UnitTranscoder<>();

    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
        return toTranscode;
    }
}
