/*
 * Lazily builds a Room database named "productWatched" on the application context and caches it in
 * _INSTANCE. If the stored schema version differs and no migration is registered, the data is
 * discarded instead of migrated.
 */
package com.drabeno.gomistore.data.source.local.watched;

import com.drabeno.gomistore.Application;

import contract.ProductRepository;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class WatchedDatabase extends RoomDatabase {
    public static WatchedDatabase _INSTANCE;
    public static WatchedDatabase getInstance() {
        if (_INSTANCE == null) {
            RoomDatabase.Builder<WatchedDatabase> builder = Room.databaseBuilder(Application.getInstance(), WatchedDatabase.class, "productWatched");
            builder.fallbackToDestructiveMigration();
            _INSTANCE = (WatchedDatabase) builder.build();
        }
        return _INSTANCE;
    }
    public abstract ProductRepository productDao();
}
