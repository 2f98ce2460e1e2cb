/*
 * Model loader for Uri models. It accepts only http and https URIs and converts each one to a
 * GlideUrl of the same string, leaving the loading itself to the delegate passed in. StreamFactory
 * builds one around the multi factory's GlideUrl to InputStream loader.
 */
package app.uri.loader;

import android.net.Uri;

import app.codec.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader<Data> implements ModelLoader<Uri, Data> {

    /**
     * Matching is exact, so an uppercase scheme or a URI with no scheme is not handled.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));
    public final ModelLoader<GlideUrl, Data> delegate;

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(Uri model, int width, int height,
                                                   Options options) {
        // Width, height and options pass through to the delegate unchanged.
        return delegate.buildLoadData(new GlideUrl(model.toString()), width, height, options);
    }

    @Override
    public boolean handles(Uri model) {
        return SCHEMES.contains(model.getScheme());
    }

    public UriLoader(ModelLoader<GlideUrl, Data> concreteLoader) {
        this.delegate = concreteLoader;
    }

    public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
        }

    }

}
