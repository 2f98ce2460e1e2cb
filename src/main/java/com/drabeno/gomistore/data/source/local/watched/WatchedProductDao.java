package com.drabeno.gomistore.data.source.local.watched;

import android.database.Cursor;

import contract.ProductRepository;

import gd.h_2;

import app.callbacks.m_2;
import app.callbacks.r_2;
import app.callbacks.t_2;
import app.callbacks.u_2;

import j1.b_2;

import l1.f_2;

import app.product.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class WatchedProductDao implements ProductRepository {
    public final r_2 database;
    public final m_2<Product> insertionAdapter;
    public final u_2 trimStatement;
    public final u_2 clearStatement;

    public WatchedProductDao(r_2 database) {
        this.database = database;
        insertionAdapter = new m_2(database) {
            @Override
            public void e(f_2 statement, Object entity) {
                Product product = (Product) entity;
                if (product.getBody_html() == null) {
                    statement.y(1);
                } else {
                    statement.r(1, product.getBody_html());
                }
                if (product.getBody_plain() == null) {
                    statement.y(2);
                } else {
                    statement.r(2, product.getBody_plain());
                }
                if (product.getCreated_at() == null) {
                    statement.y(3);
                } else {
                    statement.r(3, product.getCreated_at());
                }
                if (product.getHandle() == null) {
                    statement.y(4);
                } else {
                    statement.r(4, product.getHandle());
                }
                // id is NOT NULL and bound without a null check. Any long value is accepted,
                // including 0.
                statement.O(5, product.getId());
                if (product.getProduct_type() == null) {
                    statement.y(6);
                } else {
                    statement.r(6, product.getProduct_type());
                }
                if (product.getPublished_at() == null) {
                    statement.y(7);
                } else {
                    statement.r(7, product.getPublished_at());
                }
                if (product.getPublished_scope() == null) {
                    statement.y(8);
                } else {
                    statement.r(8, product.getPublished_scope());
                }
                if (product.getTags() == null) {
                    statement.y(9);
                } else {
                    statement.r(9, product.getTags());
                }
                if (product.getTemplate_suffix() == null) {
                    statement.y(10);
                } else {
                    statement.r(10, product.getTemplate_suffix());
                }
                if (product.getTitle() == null) {
                    statement.y(11);
                } else {
                    statement.r(11, product.getTitle());
                }
                if (product.getUpdated_at() == null) {
                    statement.y(12);
                } else {
                    statement.r(12, product.getUpdated_at());
                }
                if (product.getVendor() == null) {
                    statement.y(13);
                } else {
                    statement.r(13, product.getVendor());
                }
                // Booleans are stored as 1 or 0. On read, any nonzero value becomes true.
                statement.O(14, (long) (product.isOnly_hide_from_list() ? 1 : 0));
                statement.O(15, (long) (product.isNot_allow_promotion() ? 1 : 0));
                statement.O(16, product.getDateTime());
            }

            @Override
            public String c() {
                // OR REPLACE means saving an id that already exists overwrites the whole row,
                // including date_time, instead of adding a duplicate.
                return "INSERT OR REPLACE INTO `product` (`body_html`,`body_plain`,`product_create_at`,`handle`,`id`,`product_type`,`published_at`,`published_scope`,`tags`,`template_suffix`,`product_title`,`updated_at`,`vendor`,`only_hide_from_list`,`not_allow_promotion`,`date_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        // Only observeCount() runs this trim. save() never does, so the table can grow past 20
        // rows until it runs.
        trimStatement = new u_2(database) {
            @Override
            public String c() {
                // keeps only the 20 newest rows by date_time
                return "DELETE FROM product where id NOT IN (SELECT id from product ORDER BY date_time DESC LIMIT 20)";
            }
        };
        clearStatement = new u_2(database) {
            @Override
            public String c() {
                return "DELETE FROM product";
            }
        };
    }

    @Override
    public void save(Product data) {
        database.b();
        // l() is reached only if the insert did not throw. h() runs on both paths.
        database.a();
        database.g();
        try {
            insertionAdapter.f(data);
            database.l();
        } finally {
            database.h();
        }
    }

    @Override
    public h_2<List<Product>> observeItems() {
        // Newest first, the same order the trim uses, so the first 20 items are the ones a trim
        // keeps.
        final t_2 query = t_2.a("SELECT * FROM product ORDER BY date_time DESC", 0);
        return androidx.room.c_2.a(new Callable<List<Product>>() {
            @Override
            public List<Product> call() throws Exception {
                // The cursor is closed in the finally block even if reading a row throws.
                Cursor cursor = j1.c_2.b(database, query, false, null);
                ArrayList<Product> list;
                try {
                    int bodyHtmlIndex = b_2.a(cursor, "body_html");
                    int bodyPlainIndex = b_2.a(cursor, "body_plain");
                    int createdAtIndex = b_2.a(cursor, "product_create_at");
                    int handleIndex = b_2.a(cursor, "handle");
                    int idIndex = b_2.a(cursor, "id");
                    int productTypeIndex = b_2.a(cursor, "product_type");
                    int publishedAtIndex = b_2.a(cursor, "published_at");
                    int publishedScopeIndex = b_2.a(cursor, "published_scope");
                    int tagsIndex = b_2.a(cursor, "tags");
                    int templateSuffixIndex = b_2.a(cursor, "template_suffix");
                    int titleIndex = b_2.a(cursor, "product_title");
                    int updatedAtIndex = b_2.a(cursor, "updated_at");
                    int vendorIndex = b_2.a(cursor, "vendor");
                    int onlyHideFromListIndex = b_2.a(cursor, "only_hide_from_list");
                    int notAllowPromotionIndex = b_2.a(cursor, "not_allow_promotion");
                    int dateTimeIndex = b_2.a(cursor, "date_time");
                    // An empty table yields an empty list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Product product = new Product();
                        product.setBody_html(cursor.isNull(bodyHtmlIndex) ? null : cursor.getString(bodyHtmlIndex));
                        product.setBody_plain(cursor.isNull(bodyPlainIndex) ? null : cursor.getString(bodyPlainIndex));
                        product.setCreated_at(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                        product.setHandle(cursor.isNull(handleIndex) ? null : cursor.getString(handleIndex));
                        // id, the two flags and date_time are read without null checks because
                        // their columns are NOT NULL.
                        product.setId(cursor.getLong(idIndex));
                        product.setProduct_type(cursor.isNull(productTypeIndex) ? null : cursor.getString(productTypeIndex));
                        product.setPublished_at(cursor.isNull(publishedAtIndex) ? null : cursor.getString(publishedAtIndex));
                        product.setPublished_scope(cursor.isNull(publishedScopeIndex) ? null : cursor.getString(publishedScopeIndex));
                        product.setTags(cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex));
                        product.setTemplate_suffix(cursor.isNull(templateSuffixIndex) ? null : cursor.getString(templateSuffixIndex));
                        product.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        product.setUpdated_at(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                        product.setVendor(cursor.isNull(vendorIndex) ? null : cursor.getString(vendorIndex));
                        product.setOnly_hide_from_list(cursor.getInt(onlyHideFromListIndex) != 0);
                        product.setNot_allow_promotion(cursor.getInt(notAllowPromotionIndex) != 0);
                        product.setDateTime(cursor.getLong(dateTimeIndex));
                        list.add(product);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.R();
            }
        });
    }

    @Override
    public void clear() {
        database.b();
        // The statement is taken before the transaction. On failure it is passed back through d()
        // before the exception is rethrown.
        f_2 statement = clearStatement.a();
        database.a();
        database.g();
        try {
            statement.u();
            database.l();
        } catch (Throwable e) {
            database.h();
            clearStatement.d(statement);
            throw e;
        }
        database.h();
        // a is reset only when the statement used was the shared instance held in c.
        if (statement == clearStatement.c) {
            clearStatement.a.set(false);
        }
    }

    @Override
    public h_2<Integer> observeCount() {
        // Every invocation runs the trim DELETE and emits what u() returns for it. No COUNT query
        // runs here.
        Callable<Integer> callable = new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                f_2 statement = trimStatement.a();
                database.a();
                database.g();
                Integer deleted;
                try {
                    deleted = statement.u();
                    database.l();
                } catch (Throwable e) {
                    database.h();
                    trimStatement.d(statement);
                    throw e;
                }
                database.h();
                if (statement == trimStatement.c) {
                    trimStatement.a.set(false);
                }
                return deleted;
            }
        };
        return new rd.c_2<>(callable);
    }
}
