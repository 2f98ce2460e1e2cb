/*
 * Implements OrderRepository over the `product` table: insert adds or replaces a row, deleteOrder
 * removes one by id, clearAll removes all, getOrder reads one by id and getAllOrders reads every
 * row newest date_time first. Writes run at once on the calling thread inside a transaction and
 * refuse the main thread. Reads return a Single whose query runs only when it is subscribed,
 * mapping each cursor row column by column onto a Product through its setters. The insert adapter
 * and both delete statements are created in the constructor and reused across calls.
 */
package com.drabeno.gomistore.data.source.local.favorite;

import android.database.Cursor;

import io.reactivex.Single;

import app.callbacks.StorageException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;


import order.OrderRepository;

import app.product.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductFavoriteDaoImpl implements OrderRepository {
  // The database every statement, query and transaction in this DAO goes through.
  public final RoomDatabase __db;

  // Holds the INSERT OR REPLACE SQL once and fills it per call through bind().
  public final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // The two delete statements are built once per DAO. Each delete call obtains its statement from
  // acquire() and releases it in its finally block.
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Has no placeholders, so clearAll binds nothing before executing it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the reusable insert adapter and the two delete statements, all tied to the given
  // database.
  public ProductFavoriteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL through createQuery and fills each placeholder
    // through bind for every Product passed to insert.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, inserting a product whose id is already stored replaces that
        // whole row instead of failing. The 16 placeholders follow this column order, which bind()
        // binds by position.
        return "INSERT OR REPLACE INTO `product` (`body_html`,`body_plain`,`product_create_at`,`handle`,`id`,`product_type`,`published_at`,`published_scope`,`tags`,`template_suffix`,`product_title`,`updated_at`,`vendor`,`only_hide_from_list`,`not_allow_promotion`,`date_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object object) {
        // Indexes here must track the column list in createQuery(). Index 3 is product_create_at, bound from
        // getCreated_at, and index 11 is product_title, bound from getTitle; these getter names
        // differ from the column names.
        final Product value = (Product) object;
        // Each nullable String column is bound as SQL NULL when its field is null, so a Product
        // with no body_html stores NULL and getOrder gives back null for it.
        if (value.getBody_html() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBody_html());
        }
        if (value.getBody_plain() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBody_plain());
        }
        if (value.getCreated_at() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCreated_at());
        }
        if (value.getHandle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getHandle());
        }
        // id is a primitive and the primary key, so it is bound without a null check, and an
        // existing row with the same id is replaced by this one.
        statement.bindLong(5, value.getId());
        if (value.getProduct_type() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getProduct_type());
        }
        if (value.getPublished_at() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPublished_at());
        }
        if (value.getPublished_scope() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPublished_scope());
        }
        if (value.getTags() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getTags());
        }
        if (value.getTemplate_suffix() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getTemplate_suffix());
        }
        if (value.getTitle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getTitle());
        }
        if (value.getUpdated_at() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getUpdated_at());
        }
        if (value.getVendor() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getVendor());
        }
        // SQLite has no boolean type, so each flag is stored as an integer: true binds 1 and false
        // binds 0, and the reads turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isOnly_hide_from_list() ? 1 : 0;
        statement.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isNot_allow_promotion() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        // date_time is stored as given; getAllOrders sorts on it, so it decides a product's place
        // in that list.
        statement.bindLong(16, value.getDateTime());
      }
    };
    // One placeholder holds the id; deleteOrder binds it on each call before executing.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product WHERE id = ?";
        return _query;
      }
    };
    // Built the same way as the delete-by-id statement but with no WHERE clause, so executing it
    // empties the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Product order) {
    // Throws if called inside a suspending Room transaction, or on the main thread unless the
    // builder allowed it; the adapter's insert then runs inside this method's transaction.
    this.__db.assertNotSuspendingTransaction();
    // begin the write transaction
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // If binding or executing throws, setTransactionSuccessful() is skipped and endTransaction() still runs in finally.
      this.__insertionAdapterOfProduct.insert(order);
      this.__db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached, otherwise it rolls
      // the insert back.
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteOrder(final long id) {
    // Deleting an id that is not stored changes no rows and raises no error; the row count that
    // executeUpdateDelete returns is dropped.
    this.__db.assertNotSuspendingTransaction();
    // The statement is taken and bound before the transaction starts, and is released in finally
    // only after endTransaction, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // Runs the bound DELETE inside the transaction; if it throws, setTransactionSuccessful is
      // skipped and the transaction rolls back.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // hand the shared statement back
      this.__preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    // Same steps as deleteOrder without binding: every row of `product` is deleted in one
    // transaction, and an empty table is left as is.
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // If this throws, no rows are removed because the transaction is never marked successful.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // The query is acquired and bound when getOrder is called, but runs only when the Single is
  // subscribed, on whatever thread that subscription uses, and again on each new subscription.
  @Override
  public Single<Product> getOrder(final long id) {
    final String _sql = "SELECT * FROM product WHERE id = ?";
    // RoomSQLiteQuery.acquire takes a query object from Room's pool sized for one argument; it is
    // handed back by the release call in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example getOrder(7) binds 7 to the single ? so the query matches only the row whose id
    // is 7.
    _statement.bindLong(_argIndex, id);
    // Single.fromCallable runs call() on subscription and delivers either the mapped Product or
    // the thrown exception to the subscriber.
    return Single.fromCallable(new Callable<Product>() {
      @Override
      public Product call() throws Exception {
        // DBUtil.query opens a cursor over the shared bound statement through the same database
        // the writes use.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the column order of SELECT * does not matter;
          // a column missing from the table throws before any row is read.
          final int _cursorIndexOfBodyHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "body_html");
          final int _cursorIndexOfBodyPlain = CursorUtil.getColumnIndexOrThrow(_cursor, "body_plain");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "product_create_at");
          final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfPublishedScope = CursorUtil.getColumnIndexOrThrow(_cursor, "published_scope");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfTemplateSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "template_suffix");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_title");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
          final int _cursorIndexOfOnlyHideFromList = CursorUtil.getColumnIndexOrThrow(_cursor, "only_hide_from_list");
          final int _cursorIndexOfNotAllowPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "not_allow_promotion");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final Product _result;
          // Only the first row is read; id is the primary key, so at most one row matches.
          if(_cursor.moveToFirst()) {
            // A fresh Product is filled field by field through setters, and every String column
            // goes through the same isNull check so SQL NULL becomes a Java null.
            _result = new Product();
            final String _tmpBody_html;
            if (_cursor.isNull(_cursorIndexOfBodyHtml)) {
              _tmpBody_html = null;
            } else {
              _tmpBody_html = _cursor.getString(_cursorIndexOfBodyHtml);
            }
            _result.setBody_html(_tmpBody_html);
            final String _tmpBody_plain;
            if (_cursor.isNull(_cursorIndexOfBodyPlain)) {
              _tmpBody_plain = null;
            } else {
              _tmpBody_plain = _cursor.getString(_cursorIndexOfBodyPlain);
            }
            _result.setBody_plain(_tmpBody_plain);
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // The product_create_at column feeds setCreated_at, matching the getter that bind()
            // reads it from.
            _result.setCreated_at(_tmpCreated_at);
            final String _tmpHandle;
            if (_cursor.isNull(_cursorIndexOfHandle)) {
              _tmpHandle = null;
            } else {
              _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            }
            _result.setHandle(_tmpHandle);
            // id, the two flags and date_time are NOT NULL columns, so they are read without
            // isNull checks.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpProduct_type;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProduct_type = null;
            } else {
              _tmpProduct_type = _cursor.getString(_cursorIndexOfProductType);
            }
            _result.setProduct_type(_tmpProduct_type);
            final String _tmpPublished_at;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublished_at = null;
            } else {
              _tmpPublished_at = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            _result.setPublished_at(_tmpPublished_at);
            final String _tmpPublished_scope;
            if (_cursor.isNull(_cursorIndexOfPublishedScope)) {
              _tmpPublished_scope = null;
            } else {
              _tmpPublished_scope = _cursor.getString(_cursorIndexOfPublishedScope);
            }
            _result.setPublished_scope(_tmpPublished_scope);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(_tmpTags);
            final String _tmpTemplate_suffix;
            if (_cursor.isNull(_cursorIndexOfTemplateSuffix)) {
              _tmpTemplate_suffix = null;
            } else {
              _tmpTemplate_suffix = _cursor.getString(_cursorIndexOfTemplateSuffix);
            }
            _result.setTemplate_suffix(_tmpTemplate_suffix);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // The product_title column feeds setTitle.
            _result.setTitle(_tmpTitle);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdated_at(_tmpUpdated_at);
            final String _tmpVendor;
            if (_cursor.isNull(_cursorIndexOfVendor)) {
              _tmpVendor = null;
            } else {
              _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
            }
            _result.setVendor(_tmpVendor);
            final boolean _tmpOnly_hide_from_list;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnlyHideFromList);
            // For example a stored 1 gives true and a stored 0 gives false.
            _tmpOnly_hide_from_list = _tmp != 0;
            _result.setOnly_hide_from_list(_tmpOnly_hide_from_list);
            final boolean _tmpNot_allow_promotion;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotAllowPromotion);
            _tmpNot_allow_promotion = _tmp_1 != 0;
            _result.setNot_allow_promotion(_tmpNot_allow_promotion);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            _result.setDateTime(_tmpDateTime);
          } else {
            // No matching row leaves _result null, which the check below turns into an exception.
            _result = null;
          }
          // A missing id surfaces as a StorageException carrying the query SQL in its message, never as a
          // null result.
          if (_result == null) {
            // Through Single.fromCallable this exception reaches the subscriber's error path
            // rather than being thrown to the caller of getOrder.
            throw new StorageException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds, throws or finds no row.
          _cursor.close();
        }
      }

      // _statement is built once per getOrder call and shared by every run of call(); release() waits
      // until this Callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Product>> getAllOrders() {
    // Rows come newest date_time first: stored values 100, 300 and 200 are returned as 300, 200,
    // 100; the order of rows sharing a date_time is not fixed by this query.
    final String _sql = "SELECT * FROM product ORDER BY date_time DESC";
    // No placeholders, so nothing is bound and the same query serves every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like getOrder, the query runs only when the Single is subscribed, and each subscription
    // reads the table afresh.
    return Single.fromCallable(new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        // Every row of `product` is read at once; nothing limits how many are loaded.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBodyHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "body_html");
          final int _cursorIndexOfBodyPlain = CursorUtil.getColumnIndexOrThrow(_cursor, "body_plain");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "product_create_at");
          final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfPublishedScope = CursorUtil.getColumnIndexOrThrow(_cursor, "published_scope");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfTemplateSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "template_suffix");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_title");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
          final int _cursorIndexOfOnlyHideFromList = CursorUtil.getColumnIndexOrThrow(_cursor, "only_hide_from_list");
          final int _cursorIndexOfNotAllowPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "not_allow_promotion");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          // Sized to the row count; an empty table gives an empty list, not the exception getOrder
          // throws.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and stops
          // after the last.
          while(_cursor.moveToNext()) {
            final Product _item;
            // Each row gets its own new Product, so items in the returned list share no state.
            _item = new Product();
            final String _tmpBody_html;
            if (_cursor.isNull(_cursorIndexOfBodyHtml)) {
              _tmpBody_html = null;
            } else {
              _tmpBody_html = _cursor.getString(_cursorIndexOfBodyHtml);
            }
            _item.setBody_html(_tmpBody_html);
            final String _tmpBody_plain;
            if (_cursor.isNull(_cursorIndexOfBodyPlain)) {
              _tmpBody_plain = null;
            } else {
              _tmpBody_plain = _cursor.getString(_cursorIndexOfBodyPlain);
            }
            _item.setBody_plain(_tmpBody_plain);
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreated_at);
            final String _tmpHandle;
            if (_cursor.isNull(_cursorIndexOfHandle)) {
              _tmpHandle = null;
            } else {
              _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            }
            _item.setHandle(_tmpHandle);
            // As in getOrder, the NOT NULL columns are read without null checks.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpProduct_type;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProduct_type = null;
            } else {
              _tmpProduct_type = _cursor.getString(_cursorIndexOfProductType);
            }
            _item.setProduct_type(_tmpProduct_type);
            final String _tmpPublished_at;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublished_at = null;
            } else {
              _tmpPublished_at = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            _item.setPublished_at(_tmpPublished_at);
            final String _tmpPublished_scope;
            if (_cursor.isNull(_cursorIndexOfPublishedScope)) {
              _tmpPublished_scope = null;
            } else {
              _tmpPublished_scope = _cursor.getString(_cursorIndexOfPublishedScope);
            }
            _item.setPublished_scope(_tmpPublished_scope);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(_tmpTags);
            final String _tmpTemplate_suffix;
            if (_cursor.isNull(_cursorIndexOfTemplateSuffix)) {
              _tmpTemplate_suffix = null;
            } else {
              _tmpTemplate_suffix = _cursor.getString(_cursorIndexOfTemplateSuffix);
            }
            _item.setTemplate_suffix(_tmpTemplate_suffix);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdated_at);
            final String _tmpVendor;
            if (_cursor.isNull(_cursorIndexOfVendor)) {
              _tmpVendor = null;
            } else {
              _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
            }
            _item.setVendor(_tmpVendor);
            final boolean _tmpOnly_hide_from_list;
            final int _tmp;
            // Flags convert as in getOrder: any nonzero integer becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfOnlyHideFromList);
            _tmpOnly_hide_from_list = _tmp != 0;
            _item.setOnly_hide_from_list(_tmpOnly_hide_from_list);
            final boolean _tmpNot_allow_promotion;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotAllowPromotion);
            _tmpNot_allow_promotion = _tmp_1 != 0;
            _item.setNot_allow_promotion(_tmpNot_allow_promotion);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            _item.setDateTime(_tmpDateTime);
            // Each mapped row is appended in cursor order, which keeps the date_time descending
            // order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a mapping failure midway through the rows still frees the cursor.
          _cursor.close();
        }
      }

      // release() is deferred the same way as in getOrder.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
