/*
 * Concrete Room database holding a single `product` table at schema version 2. createOpenHelper
 * hands Room a delegate that creates, drops and checks that table, and the framework calls it as
 * the file is created, opened or migrated. clearAllTables empties the table,
 * createInvalidationTracker makes writes to `product` observable, and favoriteDao lazily creates
 * one ProductFavoriteDaoImpl that runs all its statements through this database.
 */
package com.drabeno.gomistore.data.source.local.favorite;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.TableInfo;

import order.OrderRepository;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDatabase_Impl extends FavoriteDatabase {
  // volatile lets favoriteDao read this without a lock and still see an instance fully assigned
  // inside its synchronized block.
  public volatile OrderRepository _favoriteDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version; the two strings passed after the delegate are the hashes
    // RoomOpenHelper compares with the one stored in room_master_table to decide whether the file
    // matches this schema.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes a repeated call harmless; id is the primary key, and id, the two
        // flag columns and date_time are NOT NULL, which lets the DAO's reads take them without
        // null checks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`body_html` TEXT, `body_plain` TEXT, `product_create_at` TEXT, `handle` TEXT, `id` INTEGER NOT NULL, `product_type` TEXT, `published_at` TEXT, `published_scope` TEXT, `tags` TEXT, `template_suffix` TEXT, `product_title` TEXT, `updated_at` TEXT, `vendor` TEXT, `only_hide_from_list` INTEGER NOT NULL, `not_allow_promotion` INTEGER NOT NULL, `date_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same literal is passed as the first string to RoomOpenHelper below; changing one without the
        // other leaves them unequal.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5059190134e8321dbc7b113de0c38565')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only `product` is dropped; on a destructive upgrade Room then calls createAllTables to
        // build it again empty.
        _db.execSQL("DROP TABLE IF EXISTS `product`");
        List<? extends RoomDatabase.Callback> _callbacks = FavoriteDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // registered callbacks must not be null
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(FavoriteDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> _callbacks = FavoriteDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(FavoriteDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // _db is stored in mDatabase before internalInitInvalidationTracker(_db) and before the callback check, so a null entry in mCallbacks
        // still leaves mDatabase set.
        FavoriteDatabase_Impl.this.mDatabase = _db;
        FavoriteDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = FavoriteDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(FavoriteDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's helper removes its FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table shape to compare with the file; in each Column the boolean is
        // NOT NULL and the next int is the column's place in the primary key, so id is 1 and every
        // other column 0.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(16);
        _columnsProduct.put("body_html", new TableInfo.Column("body_html", "TEXT", false, 0, null, 1));
        _columnsProduct.put("body_plain", new TableInfo.Column("body_plain", "TEXT", false, 0, null, 1));
        _columnsProduct.put("product_create_at", new TableInfo.Column("product_create_at", "TEXT", false, 0, null, 1));
        _columnsProduct.put("handle", new TableInfo.Column("handle", "TEXT", false, 0, null, 1));
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProduct.put("product_type", new TableInfo.Column("product_type", "TEXT", false, 0, null, 1));
        _columnsProduct.put("published_at", new TableInfo.Column("published_at", "TEXT", false, 0, null, 1));
        _columnsProduct.put("published_scope", new TableInfo.Column("published_scope", "TEXT", false, 0, null, 1));
        _columnsProduct.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsProduct.put("template_suffix", new TableInfo.Column("template_suffix", "TEXT", false, 0, null, 1));
        _columnsProduct.put("product_title", new TableInfo.Column("product_title", "TEXT", false, 0, null, 1));
        _columnsProduct.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsProduct.put("vendor", new TableInfo.Column("vendor", "TEXT", false, 0, null, 1));
        _columnsProduct.put("only_hide_from_list", new TableInfo.Column("only_hide_from_list", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("not_allow_promotion", new TableInfo.Column("not_allow_promotion", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("date_time", new TableInfo.Column("date_time", "INTEGER", true, 0, null, 1));
        // Empty sets mean the table is expected to have no foreign keys and no indices, so an
        // index present in the file makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "product");
        // TableInfo.read gives the actual shape; any difference, such as date_time stored as
        // nullable, returns an invalid result whose message prints both shapes, and RoomOpenHelper
        // then refuses to open the database.
        if (! _infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "product(com.drabeno.gomistore.data.model.pojo.product.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5059190134e8321dbc7b113de0c38565", "dc46f65ebaf142ffb186e5a7048dbde9");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context throws here, before the open-helper factory is asked for anything.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    // The factory from the configuration builds the helper that actually opens the file, with
    // _openHelper as its callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed it; the delete runs in a transaction,
    // and the cleanup in finally runs whether or not it committed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `product`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint and VACUUM reclaim the freed space; VACUUM is skipped while an outer
      // transaction is still open because SQLite does not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so observers are told only about writes to `product`.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "product");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Records that the OrderRepository DAO needs no type converters.
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    _result.put(OrderRepository.class, Collections.emptyList());
    return _result;
  }

  @Override
  public OrderRepository favoriteDao() {
    // Double-checked: after the first call the instance is returned without locking, and the
    // second null check inside the lock stops two racing threads from each creating a DAO.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new ProductFavoriteDaoImpl(this);
        }
        return _favoriteDao;
      }
    }
  }
}
