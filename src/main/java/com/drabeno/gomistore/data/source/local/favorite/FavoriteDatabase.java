/*
 * Supplies one lazily built Room database named "productFavorite" for the whole process and
 * exposes its OrderRepository DAO through favoriteDao().
 */
package com.drabeno.gomistore.data.source.local.favorite;

import com.drabeno.gomistore.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import order.OrderRepository;

/**
 * 즐겨찾기용
 */
public abstract class FavoriteDatabase extends RoomDatabase {
    public static FavoriteDatabase instance;

    /**
     * synchronized keeps two first callers from each building an instance; when the stored schema
     * has no migration path, fallbackToDestructiveMigration makes Room drop and recreate the
     * tables, losing saved rows.
     */
    public static synchronized FavoriteDatabase getInstance() {
        if (instance == null) {
            RoomDatabase.Builder<FavoriteDatabase> builder = Room.databaseBuilder(Application.getInstance(), FavoriteDatabase.class, "productFavorite");
            builder.fallbackToDestructiveMigration();
            instance = (FavoriteDatabase) builder.build();
        }
        return instance;
    }
    public abstract OrderRepository favoriteDao();
}
