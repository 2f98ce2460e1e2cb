package com.drabeno.gomistore.data.source.local.rentatix;

import com.drabeno.gomistore.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import orders.OrderSource;

public abstract class RentaTixDatabase extends RoomDatabase {

    public static RentaTixDatabase instance;

    /**
     * Built on first call and cached in instance; later calls return that same object, file
     * "productRentaTix".
     */
    public static RentaTixDatabase getInstance() {
        if (null == instance) {
            RoomDatabase.Builder<RentaTixDatabase> builder = Room.databaseBuilder(Application.getInstance(), RentaTixDatabase.class, "productRentaTix");
            builder.fallbackToDestructiveMigration();
            instance = (RentaTixDatabase) builder.build();
        }
        return instance;
    }

    public abstract OrderSource cartItemDao();
}
