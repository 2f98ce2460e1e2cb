/*
 * Answers which target classes a resource class can be turned into, either directly by assignment
 * or through a registered entry.
 */
package app.transcode;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(Class<Z> resourceClass,
                                                                  Class<R> transcodeClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();

        // Example: asking for Bitmap to Object returns a list holding only Object and never scans
        // the entries, since Object is assignable from Bitmap.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }

        // One copy of transcodeClass is added for each matching entry, so the list can repeat it,
        // and an empty list means no route was found.
        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.matches(resourceClass, transcodeClass)) {
                transcodeClasses.add(transcodeClass);
            }
        }

        return transcodeClasses;
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> resourceClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> sourceClass, Class<R> resourceClass,
                               ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        /**
         * An entry accepts any subclass of its source class, and the requested class must be the
         * entry's output class or one of its supertypes.
         */
        public boolean matches(Class<?> dataClass, Class<?> resourceClass) {
            return this.sourceClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
