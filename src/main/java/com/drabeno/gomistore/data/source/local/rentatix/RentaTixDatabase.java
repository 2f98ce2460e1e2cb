package com.drabeno.gomistore.data.source.local.rentatix;

import com.drabeno.gomistore.Application;

import app.callbacks.q_2;
import app.callbacks.r_2;
import orders.OrderSource;

public abstract class RentaTixDatabase extends r_2 {

    public static RentaTixDatabase instance;

    /**
     * Built on first call and cached in instance; later calls return that same object, file
     * "productRentaTix".
     */
    public static RentaTixDatabase getInstance() {
        if (null == instance) {
            r_2.a_2 builder = q_2.a(Application.getInstance(), RentaTixDatabase.class, "productRentaTix");
            builder.b();
            instance = (RentaTixDatabase) builder.a();
        }
        return instance;
    }

    public abstract OrderSource cartItemDao();
}
