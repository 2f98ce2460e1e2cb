package app.api;

import com.google.gson.Gson;

import hf.a0_2;

import if_.g_2;

import java.util.concurrent.TimeUnit;

import qe.z_2;

/**
 * Each call builds a new client and service instance; nothing is cached or shared between calls.
 */
public class ApiFactory {
    public static HaravanService create() {
        a0_2.b_2 builder = new a0_2.b_2();
        builder.a("https://apis.haravan.com/com/");
        Gson gson = new Gson();
        jf.a_2 converterFactory = new jf.a_2(gson);
        builder.d.add(converterFactory);
        g_2 callAdapterFactory = new g_2(null, false);
        builder.e.add(callAdapterFactory);
        z_2.a_2 clientBuilder = new z_2.a_2();
        TimeUnit unit = TimeUnit.SECONDS;
        // HTTP client timeouts: 10 s for the first, 60 s for the other two
        clientBuilder.r = re.c_2.b("timeout", 10, unit);
        long timeout = 60;
        clientBuilder.s = re.c_2.b("timeout", timeout, unit);
        clientBuilder.t = re.c_2.b("timeout", timeout, unit);
        // The client is built only after all three timeouts are set on clientBuilder, so it uses
        // those values.
        builder.b = new z_2(clientBuilder);
        return builder.b().b(HaravanService.class);
    }
}
