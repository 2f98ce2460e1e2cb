/*
 * Builds Retrofit clients for two remote JSON APIs, each with a Gson converter, RxJava2 call
 * adapters and an OkHttp client with fixed timeouts. Every call to create or createShopApi builds
 * a new Retrofit instance and a new OkHttpClient. Callers get back a proxy for the service
 * interface, and its methods return Singles.
 */
package app.api;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {
    public static HaravanService create() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The system property is read on every call, so it can be changed before a client is
        // built. Retrofit rejects a base URL that does not end in "/". Endpoint paths such as
        // "customers/search.json" are resolved against this URL.
        builder.baseUrl(System.getProperty("shop.haravan.url", "https://apis.haravan.com/com/"));
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        // The synchronous adapter factory runs each request on the thread that subscribes, so the
        // caller's subscribeOn chooses the thread. Nothing is sent until the Single is subscribed.
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // HTTP client timeouts: 10 s for the first, 60 s for the other two
        clientBuilder.connectTimeout(10, unit);
        long timeout = 60;
        clientBuilder.readTimeout(timeout, unit);
        clientBuilder.writeTimeout(timeout, unit);
        builder.client(clientBuilder.build());
        // create returns a proxy that turns each annotated interface method into an HTTP call.
        return builder.build().create(HaravanService.class);
    }

    /**
     * The shop's own API, built the same way; its base URL comes from shop.api.url.
     */
    public static ShopApiService createShopApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(System.getProperty("shop.api.url", "https://shop.example/api/"));
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // These are the same timeouts as create, so both clients fail a stalled request at the
        // same points.
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        builder.client(clientBuilder.build());
        return builder.build().create(ShopApiService.class);
    }
}
