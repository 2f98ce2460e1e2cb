// Stand-in for the datatransport WorkInitializer: the uploader's store and scheduler, plus the guard (d) that runs critical sections.
package y6;

import app.exception.Resolver;
import eventstore.EventStore;
import upload.EventUploader;

public class h_2 extends EventUploader {
    public interface Guard {
        Object a(Resolver.Resolvable section);
    }

    public final Guard d;

    public h_2(EventStore eventStore, Scheduler scheduler, Guard d) {
        super(eventStore, scheduler);
        this.d = d;
    }
}
