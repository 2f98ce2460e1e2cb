package com.drabeno.gomistore.data.source.local.watched;

import com.drabeno.gomistore.Application;

import contract.ProductRepository;

import app.callbacks.q_2;
import app.callbacks.r_2;

public abstract class WatchedDatabase extends r_2 {
    public static WatchedDatabase _INSTANCE;
    /**
     * Builds the "productWatched" database from the application context on the first call, then
     * returns that same instance.
     */
    public static WatchedDatabase getInstance() {
        if (_INSTANCE == null) {
            r_2.a_2 builder = q_2.a(Application.getInstance(), WatchedDatabase.class, "productWatched");
            builder.b();
            _INSTANCE = (WatchedDatabase) builder.a();
        }
        return _INSTANCE;
    }
    public abstract ProductRepository productDao();
}
