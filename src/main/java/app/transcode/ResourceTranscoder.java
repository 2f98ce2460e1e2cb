package app.transcode;

import app.codec.Options;
import app.resource.Resource;

/**
 * An interface for transcoding between two types of resources.
 *
 * @param <Z> The type of the input resource.
 * @param <R> The type of the output resource.
 */
public interface ResourceTranscoder<Z, R> {

    /**
     * Transcodes the given resource to a new resource type and returns the result.
     *
     * @param toTranscode  The resource to transcode.
     * @param options Any options that may affect the transcode.
     */
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
