package com.drabeno.gomistore.data.source.local.rentatix;

import android.content.Context;

import app.callbacks.j_2;
import app.callbacks.o_2;
import app.callbacks.r_2;
import app.callbacks.s_2;
import j1.d_2;
import orders.OrderSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class RentaTixDatabase_Impl extends RentaTixDatabase {
  /**
   * Volatile so the double-checked creation in cartItemDao publishes a fully built object to other
   * threads.
   */
  public volatile OrderSource _cartItemDao;

  // Builds the open helper for the "cartItem" schema, version 2
  @Override
  public l1.c_2 d(j_2 configuration) {
    // Schema version 2; changing the table means bumping this and keeping the CREATE statement,
    // the column map in g and both hash strings in step.
    final s_2 _openCallback = new s_2(configuration, new s_2.a_2(2) {
      // Drops all tables
      @Override
      public void b(l1.a_2 _db) {
        _db.p("DROP TABLE IF EXISTS `cartItem`");
        List<r_2.b_2> _callbacks = RentaTixDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Each registered callback is only null-checked; a null entry throws
            // NullPointerException and stops the drop.
            Objects.requireNonNull(RentaTixDatabase_Impl.this.g.get(_i));
          }
        }
      }

      // Called after the database is created
      @Override
      public void c(l1.a_2 _db) {
        List<r_2.b_2> _callbacks = RentaTixDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(RentaTixDatabase_Impl.this.g.get(_i));
          }
        }
      }

      // Called when the database is opened
      @Override
      public void d(l1.a_2 _db) {
        // The opened handle is stored in a before i runs and before the callbacks are checked.
        RentaTixDatabase_Impl.this.a = _db;
        RentaTixDatabase_Impl.this.i(_db);
        List<r_2.b_2> _callbacks = RentaTixDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(RentaTixDatabase_Impl.this.g.get(_i));
          }
        }
      }

      // Creates all tables
      @Override
      public void a(l1.a_2 _db) {
        // Only count and createAtTime are NOT NULL; variant_id is the primary key, so each variant
        // has at most one row.
        _db.p("CREATE TABLE IF NOT EXISTS `cartItem` (`count` INTEGER NOT NULL, `createAtTime` INTEGER NOT NULL, `body_html` TEXT, `body_plain` TEXT, `product_create_at` TEXT, `handle` TEXT, `id` INTEGER, `product_type` TEXT, `published_at` TEXT, `published_scope` TEXT, `tags` TEXT, `template_suffix` TEXT, `product_title` TEXT, `updated_at` TEXT, `vendor` TEXT, `only_hide_from_list` INTEGER, `not_allow_promotion` INTEGER, `date_time` INTEGER, `isSelected` INTEGER, `barcode` TEXT, `compare_at_price` INTEGER, `variant_create_at` TEXT, `fulfillment_service` TEXT, `grams` INTEGER, `variant_id` INTEGER, `inventory_management` TEXT, `inventory_policy` TEXT, `inventory_quantity` INTEGER, `old_inventory_quantity` INTEGER, `inventory_quantity_adjustment` TEXT, `position` INTEGER, `price` INTEGER, `product_id` INTEGER, `requires_shipping` INTEGER, `variant_sku` TEXT, `variant_taxable` INTEGER, `title` TEXT, `variant_update_at` TEXT, `image_id` TEXT, `option1` TEXT, `option2` TEXT, `option3` TEXT, PRIMARY KEY(`variant_id`))");
        _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is fixed, and OR REPLACE keeps one row; the hash must equal the first string
        // passed to s_2 below.
        _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2eff46aebb5285902d0ae234c79c8860')");
      }

      @Override
      public void e(l1.a_2 _db) {
      }

      @Override
      public void f(l1.a_2 _db) {
        j1.c_2.a(_db);
      }

      // Validates the existing "cartItem" table against the expected schema
      @Override
      public s_2.b_2 g(l1.a_2 _db) {
        // Capacity 42 matches the 42 columns declared in the CREATE statement.
        final HashMap<String, d_2.a_2> _columnsCartItem = new HashMap<String, d_2.a_2>(42);
        _columnsCartItem.put("count", new d_2.a_2("count", "INTEGER", true, 0, null, 1));
        _columnsCartItem.put("createAtTime", new d_2.a_2("createAtTime", "INTEGER", true, 0, null, 1));
        _columnsCartItem.put("body_html", new d_2.a_2("body_html", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("body_plain", new d_2.a_2("body_plain", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("product_create_at", new d_2.a_2("product_create_at", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("handle", new d_2.a_2("handle", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("id", new d_2.a_2("id", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("product_type", new d_2.a_2("product_type", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("published_at", new d_2.a_2("published_at", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("published_scope", new d_2.a_2("published_scope", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("tags", new d_2.a_2("tags", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("template_suffix", new d_2.a_2("template_suffix", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("product_title", new d_2.a_2("product_title", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("updated_at", new d_2.a_2("updated_at", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("vendor", new d_2.a_2("vendor", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("only_hide_from_list", new d_2.a_2("only_hide_from_list", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("not_allow_promotion", new d_2.a_2("not_allow_promotion", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("date_time", new d_2.a_2("date_time", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("isSelected", new d_2.a_2("isSelected", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("barcode", new d_2.a_2("barcode", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("compare_at_price", new d_2.a_2("compare_at_price", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("variant_create_at", new d_2.a_2("variant_create_at", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("fulfillment_service", new d_2.a_2("fulfillment_service", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("grams", new d_2.a_2("grams", "INTEGER", false, 0, null, 1));
        // Primary-key position 1 marks variant_id as the key; every other column uses 0. It stays
        // nullable, as in the CREATE statement.
        _columnsCartItem.put("variant_id", new d_2.a_2("variant_id", "INTEGER", false, 1, null, 1));
        _columnsCartItem.put("inventory_management", new d_2.a_2("inventory_management", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("inventory_policy", new d_2.a_2("inventory_policy", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("inventory_quantity", new d_2.a_2("inventory_quantity", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("old_inventory_quantity", new d_2.a_2("old_inventory_quantity", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("inventory_quantity_adjustment", new d_2.a_2("inventory_quantity_adjustment", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("position", new d_2.a_2("position", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("price", new d_2.a_2("price", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("product_id", new d_2.a_2("product_id", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("requires_shipping", new d_2.a_2("requires_shipping", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("variant_sku", new d_2.a_2("variant_sku", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("variant_taxable", new d_2.a_2("variant_taxable", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("title", new d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("variant_update_at", new d_2.a_2("variant_update_at", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("image_id", new d_2.a_2("image_id", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("option1", new d_2.a_2("option1", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("option2", new d_2.a_2("option2", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("option3", new d_2.a_2("option3", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected, so adding either to the table makes validation
        // fail.
        final HashSet<d_2.b_2> _foreignKeysCartItem = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesCartItem = new HashSet<d_2.d_3>(0);
        final d_2 _infoCartItem = new d_2("cartItem", _columnsCartItem, _foreignKeysCartItem, _indicesCartItem);
        final d_2 _existingCartItem = d_2.a(_db, "cartItem");
        // Any difference in name, type, nullability or key position rejects the table, and the
        // message shows expected against found.
        if (! _infoCartItem.equals(_existingCartItem)) {
          return new s_2.b_2(false, "cartItem(com.drabeno.gomistore.ui.main.cart.CartItem).\n"
                  + " Expected:\n" + _infoCartItem + "\n"
                  + " Found:\n" + _existingCartItem);
        }
        return new s_2.b_2(true, null);
      }
    }, "2eff46aebb5285902d0ae234c79c8860", "40959c4b94eb3b226fa2c8312ba52a5e");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Checked before the helper is built; a null context throws rather than reaching the open
    // helper.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final l1.c_2.b_2 _sqliteConfig = new l1.c_2.b_2(_context, _name, _openCallback, false);
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> e() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // OrderSource is registered with no type converters.
    _typeConvertersMap.put(OrderSource.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public o_2 c() {
    // No shadow tables or views; cartItem is the only table tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new o_2(this, _shadowTablesMap, _viewTables, "cartItem");
  }

  @Override
  public OrderSource cartItemDao() {
    // Fast path without locking once the DAO exists; the second null check inside the lock keeps
    // it to one CartItemDao per database object.
    if (_cartItemDao != null) {
      return _cartItemDao;
    } else {
      synchronized(this) {
        if(_cartItemDao == null) {
          _cartItemDao = new CartItemDao(this);
        }
        return _cartItemDao;
      }
    }
  }
}
