package com.drabeno.gomistore.data.source.local.favorite;

import com.drabeno.gomistore.Application;

import app.callbacks.q_2;
import app.callbacks.r_2;

import order.OrderRepository;

/**
 * 즐겨찾기용
 */
public abstract class FavoriteDatabase extends r_2 {
    public static FavoriteDatabase instance;

    /**
     * Builds the database named productFavorite on the first call and returns that same instance
     * on every later call.
     */
    public static FavoriteDatabase getInstance() {
        if (instance == null) {
            r_2.a_2 builder = q_2.a(Application.getInstance(), FavoriteDatabase.class, "productFavorite");
            builder.b();
            instance = (FavoriteDatabase) builder.a();
        }
        return instance;
    }
    public abstract OrderRepository favoriteDao();
}
