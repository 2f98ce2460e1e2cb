/*
 * Carries one string plus a kind that apply switches on. Kind 0 runs the string as SQL on a
 * SupportSQLiteDatabase, kind 1 matches it against product handles in a page, and other kinds run
 * it on an SQLiteDatabase before deleting events; handle passes the string to a provided object
 * whatever the kind.
 */
package app.callbacks;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.Collections;

import app.product.model.Product;
import app.product.model.ProductPage;
import app.product.model.ProductResponse;
import app.product3.ItemComparator;

public final class KeyedAction implements androidx.arch.core.util.Function<Object, Object>, io.reactivex.functions.Function<Object, Object>, com.google.firebase.inject.Deferred.DeferredHandler<Object> {

  public final int kind;
  public final String handle;

  public KeyedAction(String handle, int kind) {
    this.kind = kind;
    switch (kind) {
      case 0:
        this.handle = handle;
        break;
      case 1:
        this.handle = handle;
        break;
      default:
        this.handle = handle;
    }
  }

  @Override
  public void handle(com.google.firebase.inject.Provider<Object> imageCache) {
    oa.a_2 cache = (oa.a_2) imageCache.get();
    cache.a(handle);
  }

  @Override
  public Object apply(Object input) {
    switch (kind) {
      case 0:
        androidx.sqlite.db.SupportSQLiteDatabase database = (androidx.sqlite.db.SupportSQLiteDatabase) input;
        database.execSQL(handle);
        return null;
      case 1:
        ProductPage page = (ProductPage) input;
        Product product = null;
        // Stops at the first product whose handle matches, with two null handles counting as
        // equal, and sorts its image list in place by position; no match leaves the response's
        // product null.
        for (Product p : page.getProducts()) {
          if (TextUtils.equals(p.getHandle(), handle)) {
            product = p;
            Collections.sort(product.getImages(), ItemComparator.BY_POSITION);
            break;
          }
        }
        ProductResponse response = new ProductResponse();
        response.setProduct(product);
        return response;
      default:
        // Runs the given statement, then drops events that failed too often.
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) input;
        sqLiteDatabase.compileStatement(handle).execute();
        sqLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }
  }
}
