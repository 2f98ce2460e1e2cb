/*
 * Room database backing a single cartItem table. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, drops and validates that table and records an identity hash. The result is
 * handed to the configured SQLite open-helper factory. onOpen stores the live handle in mDatabase
 * and starts invalidation tracking, which createInvalidationTracker limits to cartItem.
 * clearAllTables empties the table and then compacts the file, and cartItemDao lazily builds one
 * CartItemDao per database object.
 */
package com.drabeno.gomistore.data.source.local.rentatix;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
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
   * Volatile so that the unlocked first read in cartItemDao sees a CartItemDao fully built by
   * another thread; it stays null until the first call.
   */
  public volatile OrderSource _cartItemDao;

  // Builds the open helper for the "cartItem" schema, version 2
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2; changing the table means bumping this and keeping the CREATE statement,
    // the column map in onValidateSchema and both hash strings in step.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Drops all tables
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets this run without error even if cartItem was never created. Because
        // RentaTixDatabase.getInstance sets fallbackToDestructiveMigration, a version change with
        // no migration path ends up here, and every stored cart row is lost.
        _db.execSQL("DROP TABLE IF EXISTS `cartItem`");
        List<? extends RoomDatabase.Callback> _callbacks = RentaTixDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Each registered callback is only passed to requireNonNull, so a null entry throws
            // NullPointerException and stops the drop.
            Objects.requireNonNull(RentaTixDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Called after the database is created
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> _callbacks = RentaTixDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // When mCallbacks is null the loop is skipped entirely; otherwise each entry gets the
            // same null check as in dropAllTables.
            Objects.requireNonNull(RentaTixDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Called when the database is opened
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened handle is stored in mDatabase before internalInitInvalidationTracker runs and before the callbacks are checked.
        RentaTixDatabase_Impl.this.mDatabase = _db;
        // Sets up the tracker from createInvalidationTracker on this connection so later writes to
        // cartItem can be reported to observers.
        RentaTixDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = RentaTixDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(RentaTixDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Creates all tables
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column names, types and nullability here must match onValidateSchema exactly. count
        // and createAtTime are NOT NULL integers, and every other column is nullable. variant_id
        // is the only key, so a second row with the same variant_id cannot be stored beside the
        // first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cartItem` (`count` INTEGER NOT NULL, `createAtTime` INTEGER NOT NULL, `body_html` TEXT, `body_plain` TEXT, `product_create_at` TEXT, `handle` TEXT, `id` INTEGER, `product_type` TEXT, `published_at` TEXT, `published_scope` TEXT, `tags` TEXT, `template_suffix` TEXT, `product_title` TEXT, `updated_at` TEXT, `vendor` TEXT, `only_hide_from_list` INTEGER, `not_allow_promotion` INTEGER, `date_time` INTEGER, `isSelected` INTEGER, `barcode` TEXT, `compare_at_price` INTEGER, `variant_create_at` TEXT, `fulfillment_service` TEXT, `grams` INTEGER, `variant_id` INTEGER, `inventory_management` TEXT, `inventory_policy` TEXT, `inventory_quantity` INTEGER, `old_inventory_quantity` INTEGER, `inventory_quantity_adjustment` TEXT, `position` INTEGER, `price` INTEGER, `product_id` INTEGER, `requires_shipping` INTEGER, `variant_sku` TEXT, `variant_taxable` INTEGER, `title` TEXT, `variant_update_at` TEXT, `image_id` TEXT, `option1` TEXT, `option2` TEXT, `option3` TEXT, PRIMARY KEY(`variant_id`))");
        // room_master_table keeps the identity hash that is compared on each open, which catches a
        // schema change made without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is fixed, and OR REPLACE keeps one row; the hash must equal the first string
        // passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2eff46aebb5285902d0ae234c79c8860')");
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step and removes FTS sync triggers; cartItem is a plain table,
        // so none are needed afterwards.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Validates the existing "cartItem" table against the expected schema
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 42 matches the 42 columns put below. Each Column gives the name, the SQL type,
        // notNull, the primary-key position, no default value, and a created-from value of 1.
        final HashMap<String, TableInfo.Column> _columnsCartItem = new HashMap<String, TableInfo.Column>(42);
        _columnsCartItem.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsCartItem.put("createAtTime", new TableInfo.Column("createAtTime", "INTEGER", true, 0, null, 1));
        _columnsCartItem.put("body_html", new TableInfo.Column("body_html", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("body_plain", new TableInfo.Column("body_plain", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("product_create_at", new TableInfo.Column("product_create_at", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("handle", new TableInfo.Column("handle", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("product_type", new TableInfo.Column("product_type", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("published_at", new TableInfo.Column("published_at", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("published_scope", new TableInfo.Column("published_scope", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("template_suffix", new TableInfo.Column("template_suffix", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("product_title", new TableInfo.Column("product_title", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("vendor", new TableInfo.Column("vendor", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("only_hide_from_list", new TableInfo.Column("only_hide_from_list", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("not_allow_promotion", new TableInfo.Column("not_allow_promotion", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("date_time", new TableInfo.Column("date_time", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("compare_at_price", new TableInfo.Column("compare_at_price", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("variant_create_at", new TableInfo.Column("variant_create_at", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("fulfillment_service", new TableInfo.Column("fulfillment_service", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("grams", new TableInfo.Column("grams", "INTEGER", false, 0, null, 1));
        // Primary-key position 1 makes variant_id the only key column, which matches PRIMARY
        // KEY(`variant_id`) in createAllTables; every other column uses 0.
        _columnsCartItem.put("variant_id", new TableInfo.Column("variant_id", "INTEGER", false, 1, null, 1));
        _columnsCartItem.put("inventory_management", new TableInfo.Column("inventory_management", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("inventory_policy", new TableInfo.Column("inventory_policy", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("inventory_quantity", new TableInfo.Column("inventory_quantity", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("old_inventory_quantity", new TableInfo.Column("old_inventory_quantity", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("inventory_quantity_adjustment", new TableInfo.Column("inventory_quantity_adjustment", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("product_id", new TableInfo.Column("product_id", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("requires_shipping", new TableInfo.Column("requires_shipping", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("variant_sku", new TableInfo.Column("variant_sku", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("variant_taxable", new TableInfo.Column("variant_taxable", "INTEGER", false, 0, null, 1));
        _columnsCartItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("variant_update_at", new TableInfo.Column("variant_update_at", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("image_id", new TableInfo.Column("image_id", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("option1", new TableInfo.Column("option1", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("option2", new TableInfo.Column("option2", "TEXT", false, 0, null, 1));
        _columnsCartItem.put("option3", new TableInfo.Column("option3", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartItem = new HashSet<TableInfo.Index>(0);
        // The empty foreign-key and index sets mean the expected table declares neither.
        final TableInfo _infoCartItem = new TableInfo("cartItem", _columnsCartItem, _foreignKeysCartItem, _indicesCartItem);
        // Reads the live table's actual layout from the open database so it can be compared with
        // the expected TableInfo.
        final TableInfo _existingCartItem = TableInfo.read(_db, "cartItem");
        // A difference in any column's type, nullability or key position fails validation, and
        // Room then refuses to open the database. The message names the entity and prints both the
        // expected and the found layouts.
        if (! _infoCartItem.equals(_existingCartItem)) {
          return new RoomOpenHelper.ValidationResult(false, "cartItem(com.drabeno.gomistore.ui.main.cart.CartItem).\n"
                  + " Expected:\n" + _infoCartItem + "\n"
                  + " Found:\n" + _existingCartItem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2eff46aebb5285902d0ae234c79c8860", "40959c4b94eb3b226fa2c8312ba52a5e");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A database helper cannot be built without a context, so a null one is rejected before the
    // configuration is assembled.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // A null _name would make the helper open an in-memory database; RentaTixDatabase.getInstance
    // passes "productRentaTix", so the data lives in that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // OrderSource is listed with an empty converter list, so no type converters are required for
    // it.
    _typeConvertersMap.put(OrderSource.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so this throws on the main thread unless the builder
    // allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deleting every row keeps the table and its schema, so the identity hash and later
      // validation are unaffected.
      _db.execSQL("DELETE FROM `cartItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint moves logged pages into the main
      // file so that the VACUUM below can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so the step is skipped when an outer
      // transaction is still open on this connection, for example when clearAllTables is called
      // from within runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No FTS shadow tables or views exist, so both maps stay empty and cartItem is the only table
    // tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cartItem");
  }

  @Override
  public OrderSource cartItemDao() {
    // Double-checked locking: once the field is set, the fast path returns it without locking.
    // Inside the lock the null test is repeated, so two threads racing on the first call still
    // share one CartItemDao.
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
