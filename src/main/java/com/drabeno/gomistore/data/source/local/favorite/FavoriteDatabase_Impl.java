package com.drabeno.gomistore.data.source.local.favorite;

import android.content.Context;

import app.callbacks.j_2;
import app.callbacks.o_2;
import app.callbacks.r_2;
import app.callbacks.s_2;

import j1.d_2;

import order.OrderRepository;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Database for the product table. The CREATE TABLE in a(), the column map in g() and the DAO must
 * all list the same 16 columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDatabase_Impl extends FavoriteDatabase {
  public volatile OrderRepository _favoriteDao;

  @Override
  public l1.c_2 d(j_2 configuration) {
    final s_2 _openHelper = new s_2(configuration, new s_2.a_2(2) {
      @Override
      public void a(l1.a_2 _db) {
        // Only id and the three INTEGER flags are NOT NULL. Because id is the primary key, there
        // is one row per product id.
        _db.p("CREATE TABLE IF NOT EXISTS `product` (`body_html` TEXT, `body_plain` TEXT, `product_create_at` TEXT, `handle` TEXT, `id` INTEGER NOT NULL, `product_type` TEXT, `published_at` TEXT, `published_scope` TEXT, `tags` TEXT, `template_suffix` TEXT, `product_title` TEXT, `updated_at` TEXT, `vendor` TEXT, `only_hide_from_list` INTEGER NOT NULL, `not_allow_promotion` INTEGER NOT NULL, `date_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same literal is passed as the first string to s_2 below; changing one without the
        // other leaves them unequal.
        _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5059190134e8321dbc7b113de0c38565')");
      }

      @Override
      public void b(l1.a_2 _db) {
        // Drops the product table along with every stored favorite.
        _db.p("DROP TABLE IF EXISTS `product`");
        List<r_2.b_2> _callbacks = FavoriteDatabase_Impl.this.g;
        if (_callbacks != null) {
          // registered callbacks must not be null
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(FavoriteDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(l1.a_2 _db) {
        List<r_2.b_2> _callbacks = FavoriteDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(FavoriteDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(l1.a_2 _db) {
        // _db is stored in a before i(_db) and before the callback check, so a null entry in g
        // still leaves a set.
        FavoriteDatabase_Impl.this.a = _db;
        FavoriteDatabase_Impl.this.i(_db);
        List<r_2.b_2> _callbacks = FavoriteDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(FavoriteDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void e(l1.a_2 _db) {
      }

      @Override
      public void f(l1.a_2 _db) {
        j1.c_2.a(_db);
      }

      @Override
      public s_2.b_2 g(l1.a_2 _db) {
        final HashMap<String, d_2.a_2> _columnsProduct = new HashMap<String, d_2.a_2>(16);
        _columnsProduct.put("body_html", new d_2.a_2("body_html", "TEXT", false, 0, null, 1));
        _columnsProduct.put("body_plain", new d_2.a_2("body_plain", "TEXT", false, 0, null, 1));
        _columnsProduct.put("product_create_at", new d_2.a_2("product_create_at", "TEXT", false, 0, null, 1));
        _columnsProduct.put("handle", new d_2.a_2("handle", "TEXT", false, 0, null, 1));
        _columnsProduct.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsProduct.put("product_type", new d_2.a_2("product_type", "TEXT", false, 0, null, 1));
        _columnsProduct.put("published_at", new d_2.a_2("published_at", "TEXT", false, 0, null, 1));
        _columnsProduct.put("published_scope", new d_2.a_2("published_scope", "TEXT", false, 0, null, 1));
        _columnsProduct.put("tags", new d_2.a_2("tags", "TEXT", false, 0, null, 1));
        _columnsProduct.put("template_suffix", new d_2.a_2("template_suffix", "TEXT", false, 0, null, 1));
        _columnsProduct.put("product_title", new d_2.a_2("product_title", "TEXT", false, 0, null, 1));
        _columnsProduct.put("updated_at", new d_2.a_2("updated_at", "TEXT", false, 0, null, 1));
        _columnsProduct.put("vendor", new d_2.a_2("vendor", "TEXT", false, 0, null, 1));
        _columnsProduct.put("only_hide_from_list", new d_2.a_2("only_hide_from_list", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("not_allow_promotion", new d_2.a_2("not_allow_promotion", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("date_time", new d_2.a_2("date_time", "INTEGER", true, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysProduct = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesProduct = new HashSet<d_2.d_3>(0);
        final d_2 _infoProduct = new d_2("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final d_2 _existingProduct = d_2.a(_db, "product");
        // Any difference in name, type, nullability or key between the expected and found table
        // yields a failure result whose message lists both.
        if (! _infoProduct.equals(_existingProduct)) {
          return new s_2.b_2(false, "product(com.drabeno.gomistore.data.model.pojo.product.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        return new s_2.b_2(true, null);
      }
    }, "5059190134e8321dbc7b113de0c38565", "dc46f65ebaf142ffb186e5a7048dbde9");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Only the context is checked; a null _name passes through to the helper config.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final l1.c_2.b_2 _sqliteConfig = new l1.c_2.b_2(_context, _name, _openHelper, false);
    final l1.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public o_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables, and product is the only table named.
    return new o_2(this, _shadowTablesMap, _viewTables, "product");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> e() {
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    _result.put(OrderRepository.class, Collections.emptyList());
    return _result;
  }

  @Override
  public OrderRepository favoriteDao() {
    // Double-checked locking: the volatile field lets the unsynchronized read see a fully built
    // DAO, and the lock keeps racing threads to a single instance.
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
