/*
 * Implements ProductRepository on the `product` table of a Room database. save upserts one row
 * keyed by `id`. observeItems reads every row, newest `date_time` first, into Product objects.
 * clear deletes all rows, and observeCount deletes all but the 20 newest. Writes run inside a
 * transaction that is begun and ended on the shared RoomDatabase. The two Single methods do their
 * work only when subscribed, once per subscription. Bind positions and cursor columns follow the
 * column list of the table created in WatchedDatabase_Impl.
 */
package com.drabeno.gomistore.data.source.local.watched;

import android.database.Cursor;

import contract.ProductRepository;

import io.reactivex.Single;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.product.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Needed because the insertion adapter is created as a raw type, so bind receives Object and casts
 * it.
 */
@SuppressWarnings("unchecked")
public final class WatchedProductDao implements ProductRepository {
    public final RoomDatabase database;
    /**
     * Compiles the INSERT from createQuery once and reuses it. bind fills the 16 placeholders for
     * each entity inserted.
     */
    public final EntityInsertionAdapter<Product> insertionAdapter;
    /**
     * A SharedSQLiteStatement reuses one compiled statement while it is free. Every acquire must
     * be matched by release, as clear and observeCount do on both the success and the failure
     * path.
     */
    public final SharedSQLiteStatement trimStatement;
    public final SharedSQLiteStatement clearStatement;

    public WatchedProductDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                Product product = (Product) entity;
                // Nullable String fields bind SQL NULL when absent. Calling bindString with null
                // would throw, so the check must stay.
                if (product.getBody_html() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, product.getBody_html());
                }
                if (product.getBody_plain() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, product.getBody_plain());
                }
                if (product.getCreated_at() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, product.getCreated_at());
                }
                if (product.getHandle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, product.getHandle());
                }
                // `id` is the primary key. With INSERT OR REPLACE, saving id 7 twice leaves one
                // row holding the second call's values, including its date_time.
                statement.bindLong(5, product.getId());
                if (product.getProduct_type() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, product.getProduct_type());
                }
                if (product.getPublished_at() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, product.getPublished_at());
                }
                if (product.getPublished_scope() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, product.getPublished_scope());
                }
                if (product.getTags() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, product.getTags());
                }
                if (product.getTemplate_suffix() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, product.getTemplate_suffix());
                }
                if (product.getTitle() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, product.getTitle());
                }
                if (product.getUpdated_at() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, product.getUpdated_at());
                }
                if (product.getVendor() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, product.getVendor());
                }
                // Booleans are stored as 1 or 0 in NOT NULL INTEGER columns. observeItems turns
                // them back into booleans with != 0.
                statement.bindLong(14, (long) (product.isOnly_hide_from_list() ? 1 : 0));
                statement.bindLong(15, (long) (product.isNot_allow_promotion() ? 1 : 0));
                // `date_time` drives both the newest-first order of observeItems and which rows
                // the trim keeps.
                statement.bindLong(16, product.getDateTime());
            }

            @Override
            public String createQuery() {
                // Placeholder k takes the k-th listed column. Reordering this list requires
                // renumbering every bind index above to match.
                return "INSERT OR REPLACE INTO `product` (`body_html`,`body_plain`,`product_create_at`,`handle`,`id`,`product_type`,`published_at`,`published_scope`,`tags`,`template_suffix`,`product_title`,`updated_at`,`vendor`,`only_hide_from_list`,`not_allow_promotion`,`date_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        // With 23 rows the trim deletes 3; with 20 or fewer it deletes 0. Rows that share a
        // date_time at the cut-off are kept or dropped in whatever order SQLite returns them.
        trimStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // keeps only the 20 newest rows by date_time
                return "DELETE FROM product where id NOT IN (SELECT id from product ORDER BY date_time DESC LIMIT 20)";
            }
        };
        clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM product";
            }
        };
    }

    @Override
    public void save(Product data) {
        // Throws if called from inside a suspending Room transaction.
        database.assertNotSuspendingTransaction();
        // setTransactionSuccessful() is reached only if the insert did not throw. endTransaction() runs on both paths.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Binds the product, runs the INSERT OR REPLACE, and returns the adapter's statement
            // for reuse.
            insertionAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Single<List<Product>> observeItems() {
        // The query takes no arguments. It runs only when the Single is subscribed, and each
        // subscription reruns it, so the list reflects the table at that moment.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM product ORDER BY date_time DESC", 0);
        return Single.fromCallable(new Callable<List<Product>>() {
            @Override
            public List<Product> call() throws Exception {
                // The cursor is returned without being copied into memory and without a
                // cancellation signal.
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<Product> list;
                try {
                    // Column indices are looked up once, before the loop. A missing column throws
                    // IllegalArgumentException instead of silently reading the wrong data.
                    int bodyHtmlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body_html");
                    int bodyPlainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body_plain");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_create_at");
                    int handleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "handle");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int productTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_type");
                    int publishedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published_at");
                    int publishedScopeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published_scope");
                    int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                    int templateSuffixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "template_suffix");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_title");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int vendorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vendor");
                    int onlyHideFromListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "only_hide_from_list");
                    int notAllowPromotionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "not_allow_promotion");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_time");
                    // Sized from the row count. An empty table yields an empty list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Product product = new Product();
                        // TEXT columns may hold NULL. getString is used only after isNull is
                        // false, so those fields stay null on the Product.
                        product.setBody_html(cursor.isNull(bodyHtmlIndex) ? null : cursor.getString(bodyHtmlIndex));
                        product.setBody_plain(cursor.isNull(bodyPlainIndex) ? null : cursor.getString(bodyPlainIndex));
                        product.setCreated_at(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                        product.setHandle(cursor.isNull(handleIndex) ? null : cursor.getString(handleIndex));
                        // `id` and `date_time` are NOT NULL INTEGER columns, so they are read
                        // directly as long.
                        product.setId(cursor.getLong(idIndex));
                        product.setProduct_type(cursor.isNull(productTypeIndex) ? null : cursor.getString(productTypeIndex));
                        product.setPublished_at(cursor.isNull(publishedAtIndex) ? null : cursor.getString(publishedAtIndex));
                        product.setPublished_scope(cursor.isNull(publishedScopeIndex) ? null : cursor.getString(publishedScopeIndex));
                        product.setTags(cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex));
                        product.setTemplate_suffix(cursor.isNull(templateSuffixIndex) ? null : cursor.getString(templateSuffixIndex));
                        product.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        product.setUpdated_at(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                        product.setVendor(cursor.isNull(vendorIndex) ? null : cursor.getString(vendorIndex));
                        // Reverses the 1/0 encoding from bind; any non-zero value reads as true.
                        product.setOnly_hide_from_list(cursor.getInt(onlyHideFromListIndex) != 0);
                        product.setNot_allow_promotion(cursor.getInt(notAllowPromotionIndex) != 0);
                        product.setDateTime(cursor.getLong(dateTimeIndex));
                        list.add(product);
                    }
                } finally {
                    // Closed even if mapping a row throws, so the exception reaches the subscriber
                    // without leaking the cursor.
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // The statement is taken before the transaction. On failure it is passed back through release()
        // before the exception is rethrown.
        SupportSQLiteStatement statement = clearStatement.acquire();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Returns the number of deleted rows, which is ignored here.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            database.endTransaction();
            clearStatement.release(statement);
            throw e;
        }
        // Reached only after setTransactionSuccessful, so this commits the delete.
        database.endTransaction();
        // release() frees the shared statement for the next caller.
        clearStatement.release(statement);
    }

    @Override
    public Single<Integer> observeCount() {
        // Every invocation runs the trim DELETE and emits what executeUpdateDelete() returns for it. No COUNT query
        // runs here.
        Callable<Integer> callable = new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Acquired before the transaction, and released on both paths below.
                SupportSQLiteStatement statement = trimStatement.acquire();
                database.assertNotMainThread();
                database.beginTransaction();
                Integer deleted;
                try {
                    // For example, 25 rows give 5 and 12 rows give 0, so the emitted value is a
                    // deletion count, not a row count.
                    deleted = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } catch (Throwable e) {
                    database.endTransaction();
                    trimStatement.release(statement);
                    throw e;
                }
                database.endTransaction();
                trimStatement.release(statement);
                return deleted;
            }
        };
        // Nothing runs until subscription. Because call() asserts it is off the main thread,
        // subscribing on the main thread fails unless main-thread queries are allowed.
        return Single.fromCallable(callable);
    }
}
