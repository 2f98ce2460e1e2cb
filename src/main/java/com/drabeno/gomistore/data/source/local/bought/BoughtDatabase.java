package com.drabeno.gomistore.data.source.local.bought;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.drabeno.gomistore.Application;

/**
 * Products of the customer's completed orders, kept for the "bought" list. Room generates
 * BoughtDatabase_Impl from the annotation.
 */
@Database(entities = {BoughtProduct.class}, version = 1, exportSchema = false)
public abstract class BoughtDatabase extends RoomDatabase {

    public static BoughtDatabase instance;

    /**
     * Builds the "productBought" database on the first call and returns that same instance on
     * every later call.
     */
    public static BoughtDatabase getInstance() {
        if (instance == null) {
            RoomDatabase.Builder<BoughtDatabase> builder = Room.databaseBuilder(Application.getInstance(), BoughtDatabase.class, "productBought");
            builder.fallbackToDestructiveMigration();
            instance = builder.build();
        }
        return instance;
    }

    public abstract BoughtProductDao getProductDao();
}
