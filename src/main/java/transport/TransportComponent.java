/*
 * Builds a graph of javax.inject Providers for the transport runtime from an application Context.
 * The constructor creates the providers in dependency order: executor, context, schema managers,
 * event sink, event store, uploader, work initializer, scheduler, dispatcher, client health
 * metrics and finally the runtime. Each later factory takes the earlier providers as arguments.
 * The executor, event sink, event store and runtime providers are wrapped in w6.a_2 unless they
 * already are one. No provider's get is called here.
 */
package transport;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import q1.p_2;

public final class TransportComponent extends ComponentBase {
    public Provider<Executor> executor;

    public Provider<Context> applicationContext;

    public Provider<z6.j_2> eventStore;

    public Provider schemaManager;

    public Provider<y6.i_2> uploader;

    public Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2> workInitializer;

    public Provider<y6.f_2> dispatcher;

    public Provider<x6.c_2> workScheduler;

    public Provider<y6.h_2> clientHealthMetrics;

    public Provider<TransportRuntime> transportRuntime;

    public Provider eventSink;

    public Provider migrationSchemaManager;

    public TransportComponent(Context context, Builder builderParam) {
        Provider executorFactory = TransportExecutorProvider.Holder.INSTANCE;
        Object uninitialized = w6.a_2.c;
        // The instanceof check means a provider that is already a w6.a_2 is not wrapped a second
        // time.
        this.executor = !(executorFactory instanceof w6.a_2) ? new w6.a_2<>(executorFactory) : executorFactory;
        // A null context fails here with the message "instance cannot be null", before any later
        // provider is built.
        Objects.requireNonNull(context, "instance cannot be null");
        w6.b_2 contextProvider = new w6.b_2<>(context);
        this.applicationContext = contextProvider;
        b7.b_2 wallClock = b7.b_2.a_2.a;
        b7.c_2 uptimeClock = b7.c_2.a_2.a;
        // The same factory class is built again below with different inputs and a trailing 1 in
        // place of this 0.
        v6.f_2 schemaFactory = new v6.f_2(contextProvider, wallClock, uptimeClock, 0);
        this.schemaManager = schemaFactory;
        Provider sinkFactory = new hf.o_2(contextProvider, schemaFactory);
        this.eventSink = !(sinkFactory instanceof w6.a_2) ? new w6.a_2<>(sinkFactory) : sinkFactory;
        z6.e_2 databaseName = z6.e_2.a_2.a;
        z6.f_2 schemaVersion = z6.f_2.a_2.a;
        v6.f_2 migrationFactory = new v6.f_2(this.applicationContext, databaseName, schemaVersion, 1);
        this.migrationSchemaManager = migrationFactory;
        z6.g_2 storeConfig = z6.g_2.a_2.a;
        // The variable is reassigned to the wrapped form, and every later factory receives that
        // wrapped provider.
        Provider eventStoreFactory = new x6.e_2(wallClock, uptimeClock, storeConfig, migrationFactory, 2);
        if (!(eventStoreFactory instanceof w6.a_2)) {
            eventStoreFactory = new w6.a_2<>(eventStoreFactory);
        }
        this.eventStore = eventStoreFactory;
        p_2 initializerFactory = new p_2(wallClock);
        this.workInitializer = initializerFactory;
        x6.e_2 uploaderFactory = new x6.e_2(this.applicationContext, eventStoreFactory, initializerFactory, uptimeClock, 0);
        this.uploader = uploaderFactory;
        // The event store provider is passed in two argument positions.
        TransportRuntimeFactory schedulerFactory = new TransportRuntimeFactory(this.executor, this.eventSink, uploaderFactory, eventStoreFactory, eventStoreFactory, 1);
        this.workScheduler = schedulerFactory;
        y6.g_2 dispatcherFactory = new y6.g_2(this.applicationContext, this.eventSink, eventStoreFactory, uploaderFactory, this.executor, eventStoreFactory, wallClock, 0);
        this.dispatcher = dispatcherFactory;
        x6.e_2 healthFactory = new x6.e_2(this.executor, eventStoreFactory, uploaderFactory, eventStoreFactory, 1);
        this.clientHealthMetrics = healthFactory;
        // Combines both clocks with the scheduler, dispatcher and health providers built above, so
        // this line must come last.
        Provider runtimeFactory = new TransportRuntimeFactory(wallClock, uptimeClock, schedulerFactory, dispatcherFactory, healthFactory, 0);
        this.transportRuntime = !(runtimeFactory instanceof w6.a_2) ? new w6.a_2<>(runtimeFactory) : runtimeFactory;
    }
}
