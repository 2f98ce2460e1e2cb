package com.drabeno.gomistore.data.source.local.bought;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One bought product, stored whole as its JSON so variants and images come back with it.
 */
@Entity(tableName = "product")
public class BoughtProduct {

    @PrimaryKey
    public long id;

    public String json;

    public BoughtProduct(long id, String json) {
        this.id = id;
        this.json = json;
    }
}
