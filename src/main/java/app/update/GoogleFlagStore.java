/*
 * One class that serves several unrelated roles, chosen by which constructor fills the single
 * Object field source. Each interface method casts source to the type it needs, so a mismatch
 * throws ClassCastException, except in getBooleanFlag, which catches it and returns false. With an
 * ArrayPool it is a Glide Encoder copying a stream into a file. With a kind-4 context it reads
 * boolean flags from shared preferences. With an e0_2.a_2 it is a task completion listener, with a
 * z3_2 it loads a string map from a query, and with a wrapped provider it is itself a provider.
 */
package app.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.util.Log;

import ca.w_2;

import com.google.firebase.messaging.FirebaseMessaging;

import e8.b4_2;
import e8.z3_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import pb.d0_2;
import pb.e0_2;

import x9.f1_2;
import x9.h1_2;

public class GoogleFlagStore implements com.bumptech.glide.load.Encoder, b4_2, w_2, com.google.android.gms.tasks.OnCompleteListener {

    public Object source;

    public GoogleFlagStore(w_2 context) {
        this.source = context;
    }

    public GoogleFlagStore(FirebaseMessaging context) {
        this.source = context;
    }

    public GoogleFlagStore(int type) {
        initForKind(type);
    }

    public GoogleFlagStore(z3_2 type) {
        this.source = type;
    }

    public GoogleFlagStore(com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool source) {
        this.source = source;
    }

    public GoogleFlagStore(e0_2.a_2 source) {
        this.source = source;
    }

    /**
     * Kind 4 points source at the Play services flag preferences, or at null when they are
     * unavailable. Any other kind stores the context itself.
     */
    public GoogleFlagStore(Context context, int kind) {
        switch (kind) {
            case 4:
                // Reads the flags from the Google Play services package, if present.
                try {
                    boolean flag = j7.h_2.a;
                    Context gmsContext = null;
                    try {
                        // Flag 3 is CONTEXT_INCLUDE_CODE plus CONTEXT_IGNORE_SECURITY. A missing
                        // package only leaves gmsContext null.
                        gmsContext = context.createPackageContext("com.google.android.gms", 3);
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    SharedPreferences sharedPreferences = gmsContext != null ? gmsContext.getSharedPreferences("google_ads_flags", 0) : null;
                    this.source = sharedPreferences;
                    return;
                } catch (Throwable th) {
                    Log.w("GmscoreFlag", "Error while getting SharedPreferences ", th);
                    this.source = null;
                    return;
                }

            default:
                this.source = context;
                return;
        }
    }

    public GoogleFlagStore(okhttp3.ConnectionPool source) {
        this.source = source;
    }

    private void constructor0(Object obj) {
        this.source = obj;
    }

    @Override
    public boolean encode(Object obj, File file, com.bumptech.glide.load.Options options) {
        InputStream inputStream = (InputStream) obj;
        byte[] buffer = (byte[]) ((com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) source).get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try makes a close failure count as a failed encode. The close in
            // finally then runs again, and its errors are ignored.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) source).put(buffer);
        }
        return success;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task result) {
        e0_2.a_2 callback = (e0_2.a_2) source;
        int ignored = d0_2.b;
        callback.a();
    }

    // Kind 6 leaves the source empty, kind 10 uses a pool over five minutes, anything else a list.
    private void initForKind(int kind) {
        switch (kind) {
            case 6:
                return;
            case 10:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                java.util.Objects.requireNonNull(timeUnit, "timeUnit");
                // ConnectionPool(5, 5, MINUTES) keeps at most 5 idle connections, each for up to 5
                // minutes.
                constructor0(new okhttp3.ConnectionPool(5, 5L, timeUnit));
                return;
            default:
                this.source = new ArrayList();
                return;
        }
    }

    @Override
    public Object a() {
        // source must be an h1_2; whatever its a() returns is passed to f1_2.a.
        return f1_2.a(((h1_2) (w_2) source).a());
    }

    /**
     * Returns false for a null preferences source, a missing key or any read error, and true only
     * when the stored boolean is true.
     */
    public boolean getBooleanFlag(String str) {
        try {
            SharedPreferences sharedPreferences = (SharedPreferences) this.source;
            boolean enabled = false;
            if (sharedPreferences == null) {
                return false;
            }
            if (sharedPreferences.getBoolean(str, false)) {
                enabled = true;
            }
            return enabled;
        } catch (Throwable th) {
            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", th);
            return false;
        }
    }

    @Override
    public Object b() {
        Map map;
        Map emptyMap = Collections.emptyMap();
        z3_2 loader = (z3_2) this.source;
        Cursor query = loader.a.query(loader.b, z3_2.h_3, null, null, null);
        if (query != null) {
            try {
                int count = query.getCount();
                if (count != 0) {
                    if (count <= 256) {
                        map = new androidx.collection.ArrayMap<>(count);
                    } else {
                        map = new HashMap(count, 1.0f);
                    }
                    while (query.moveToNext()) {
                        map.put(query.getString(0), query.getString(1));
                    }
                    return map;
                }
            } finally {
                // The cursor is closed whether a map is returned, the row count is zero or an
                // exception escapes.
                query.close();
            }
        }
        return emptyMap;
    }
}
