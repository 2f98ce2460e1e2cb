/*
 * Keeps the products of completed orders as JSON rows. save turns each Product into a
 * BoughtProduct keyed by its id and inserts them together, and getAll reads every row back and
 * parses each JSON string into a Product.
 */
package com.drabeno.gomistore.data.source.local.bought;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.product.model.Product;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Saving a product whose id is already stored replaces the stored one.
 */
@Dao
public abstract class BoughtProductDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<BoughtProduct> rows);

    @Query("SELECT * FROM product")
    public abstract List<BoughtProduct> loadAll();

    @Query("DELETE FROM product")
    public abstract void clear();

    /**
     * When an id repeats, whether within one list or against a stored row, only the last product
     * saved under that id remains.
     */
    public void save(List<Product> products) {
        Gson gson = new Gson();
        List<BoughtProduct> rows = new ArrayList<>();
        for (Product product : products) {
            rows.add(new BoughtProduct(product.getId(), gson.toJson(product)));
        }
        insertAll(rows);
    }

    /**
     * Nothing is read until the Single is subscribed, and each subscription reads the whole table
     * again.
     */
    public Single<List<Product>> getAll() {
        return Single.fromCallable(new Callable<List<Product>>() {
            @Override
            public List<Product> call() {
                Gson gson = new Gson();
                List<Product> products = new ArrayList<>();
                for (BoughtProduct row : loadAll()) {
                    products.add(gson.fromJson(row.json, Product.class));
                }
                return products;
            }
        });
    }
}
