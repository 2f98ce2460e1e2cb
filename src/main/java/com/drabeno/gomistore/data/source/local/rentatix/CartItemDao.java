/*
 * Stores buy-later CartItems in the cartItem table. Each row holds a count, a createAtTime and the
 * flattened columns of its Product and ProductVariant. addItem writes one row through the
 * insertion adapter, clear and removeBefore run shared DELETE statements, and observeOrders reads
 * all rows newest first and rebuilds each CartItem. All four methods work on the one RoomDatabase
 * given to the constructor, and each write runs in its own transaction. The insert's column list,
 * the bind indexes and the cursor column names must stay in step, since a row written by position
 * is read back by name.
 */
package com.drabeno.gomistore.data.source.local.rentatix;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.product.model.Product;
import app.product.model.ProductVariant;
import cart.CartItem;
import io.reactivex.Single;
import orders.OrderSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The buy-later DAO in the form Room generates: one cartItem row per variant, the product and
 * variant columns embedded, a null product or variant stored as null columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartItemDao implements OrderSource {
  // The database that every statement, transaction and query of this class runs against; it is set
  // once in the constructor.
  public final RoomDatabase __db;

  // Turns a CartItem into one INSERT OR REPLACE covering all 42 columns; it is built once and
  // reused by every addItem call.
  public final EntityInsertionAdapter<CartItem> __insertionAdapterOfCartItem;

  // A reusable DELETE of every row, acquired and released around each clear call.
  public final SharedSQLiteStatement __preparedStmtOfClear;

  // A reusable DELETE with one ? for the cut-off time; removeBefore binds that value anew on each
  // call.
  public final SharedSQLiteStatement __preparedStmtOfRemoveBefore;

  // Sets up the three statement holders over the same database; each holder supplies its SQL
  // through createQuery.
  public CartItemDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartItem = new EntityInsertionAdapter<CartItem>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: position n in this list is filled by
        // index n, so `id` is 7 and `variant_id` is 25. Adding or moving a column means adding a ?
        // and renumbering every later bind. OR REPLACE makes a row that clashes on a unique key
        // overwrite the stored row instead of failing.
        return "INSERT OR REPLACE INTO `cartItem` (`count`,`createAtTime`,`body_html`,`body_plain`,`product_create_at`,`handle`,`id`,`product_type`,`published_at`,`published_scope`,`tags`,`template_suffix`,`product_title`,`updated_at`,`vendor`,`only_hide_from_list`,`not_allow_promotion`,`date_time`,`isSelected`,`barcode`,`compare_at_price`,`variant_create_at`,`fulfillment_service`,`grams`,`variant_id`,`inventory_management`,`inventory_policy`,`inventory_quantity`,`old_inventory_quantity`,`inventory_quantity_adjustment`,`position`,`price`,`product_id`,`requires_shipping`,`variant_sku`,`variant_taxable`,`title`,`variant_update_at`,`image_id`,`option1`,`option2`,`option3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 42 indexes on every call, with NULL wherever a value or a whole embedded object
      // is missing, so no value from an earlier insert stays bound to the reused statement.
      @Override
      public void bind(SupportSQLiteStatement statement, CartItem value) {
        // Indexes 1 and 2 come from the CartItem itself: quantity goes to count and timestamp goes
        // to createAtTime, the column that removeBefore filters on and observeOrders sorts by.
        statement.bindLong(1, value.quantity);
        statement.bindLong(2, value.timestamp);
        // Product columns occupy indexes 3 to 18. Each nullable String is bound as NULL when
        // absent rather than passed to bindString.
        final Product _tmpProduct = value.product;
        if (_tmpProduct != null) {
          if (_tmpProduct.getBody_html() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpProduct.getBody_html());
          }
          if (_tmpProduct.getBody_plain() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpProduct.getBody_plain());
          }
          if (_tmpProduct.getCreated_at() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpProduct.getCreated_at());
          }
          if (_tmpProduct.getHandle() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpProduct.getHandle());
          }
          // The product id is bound with bindLong and never as NULL, so a present product always
          // leaves a non-null id column. observeOrders relies on that to tell a stored product
          // from an absent one.
          statement.bindLong(7, _tmpProduct.getId());
          if (_tmpProduct.getProduct_type() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpProduct.getProduct_type());
          }
          if (_tmpProduct.getPublished_at() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpProduct.getPublished_at());
          }
          if (_tmpProduct.getPublished_scope() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpProduct.getPublished_scope());
          }
          if (_tmpProduct.getTags() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpProduct.getTags());
          }
          if (_tmpProduct.getTemplate_suffix() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpProduct.getTemplate_suffix());
          }
          if (_tmpProduct.getTitle() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpProduct.getTitle());
          }
          if (_tmpProduct.getUpdated_at() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpProduct.getUpdated_at());
          }
          if (_tmpProduct.getVendor() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpProduct.getVendor());
          }
          // Booleans are stored as 1 or 0 and read back with != 0, so any non-zero value counts as
          // true.
          statement.bindLong(16, _tmpProduct.isOnly_hide_from_list() ? 1 : 0);
          statement.bindLong(17, _tmpProduct.isNot_allow_promotion() ? 1 : 0);
          // date_time holds getDateTime as a long and is the last of the sixteen columns that
          // observeOrders checks for the product.
          statement.bindLong(18, _tmpProduct.getDateTime());
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // Variant columns take indexes 19 to 42. The variant's created_at, updated_at and sku go
        // to variant_create_at, variant_update_at and variant_sku, while the product's title goes
        // to product_title, so the two embedded objects never share a column.
        final ProductVariant _tmpVariant = value.variant;
        if (_tmpVariant != null) {
          // A present variant always binds isSelected as 0 or 1, so this column alone shows that
          // the variant existed when the row is read.
          statement.bindLong(19, _tmpVariant.isSelected() ? 1 : 0);
          if (_tmpVariant.getBarcode() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpVariant.getBarcode());
          }
          // Prices are bound as longs and read back with getLong, while grams, inventory counts
          // and position are read back with getInt.
          statement.bindLong(21, _tmpVariant.getCompare_at_price());
          if (_tmpVariant.getCreated_at() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpVariant.getCreated_at());
          }
          if (_tmpVariant.getFulfillment_service() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpVariant.getFulfillment_service());
          }
          statement.bindLong(24, _tmpVariant.getGrams());
          // The variant's own id goes to variant_id, while id at index 7 holds the product's id.
          // product_id at index 33 is the product id as the variant reports it.
          statement.bindLong(25, _tmpVariant.getId());
          if (_tmpVariant.getInventory_management() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpVariant.getInventory_management());
          }
          if (_tmpVariant.getInventory_policy() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpVariant.getInventory_policy());
          }
          statement.bindLong(28, _tmpVariant.getInventory_quantity());
          statement.bindLong(29, _tmpVariant.getOld_inventory_quantity());
          if (_tmpVariant.getInventory_quantity_adjustment() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpVariant.getInventory_quantity_adjustment());
          }
          statement.bindLong(31, _tmpVariant.getPosition());
          statement.bindLong(32, _tmpVariant.getPrice());
          statement.bindLong(33, _tmpVariant.getProduct_id());
          statement.bindLong(34, _tmpVariant.isRequires_shipping() ? 1 : 0);
          if (_tmpVariant.getSku() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpVariant.getSku());
          }
          statement.bindLong(36, _tmpVariant.isTaxable() ? 1 : 0);
          if (_tmpVariant.getTitle() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpVariant.getTitle());
          }
          if (_tmpVariant.getUpdated_at() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpVariant.getUpdated_at());
          }
          if (_tmpVariant.getImage_id() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpVariant.getImage_id());
          }
          if (_tmpVariant.getOption1() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpVariant.getOption1());
          }
          if (_tmpVariant.getOption2() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpVariant.getOption2());
          }
          if (_tmpVariant.getOption3() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpVariant.getOption3());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM cartItem";
      }
    };
    this.__preparedStmtOfRemoveBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM cartItem WHERE createAtTime < ?";
      }
    };
  }

  @Override
  public void addItem(final CartItem item) {
    // Room's guard against running this blocking call inside a suspending transaction; clear and
    // removeBefore start with the same check.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartItem.insert(item);
      // Marks the insert as kept; without this line, endTransaction would roll it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in finally after
    // endTransaction. It therefore returns to its holder even when the delete throws, and a later
    // clear can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, product and variant columns included, with no filter on time.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void removeBefore(final long endTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBefore.acquire();
    // Binds the cut-off to the DELETE's single ?. The comparison is strict: with endTime 1000, a
    // row at createAtTime 999 is deleted and a row at 1000 stays.
    _stmt.bindLong(1, endTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, as in clear, so the bound statement goes back to its holder
      // whether or not the delete succeeded.
      __preparedStmtOfRemoveBefore.release(_stmt);
    }
  }

  @Override
  public Single<List<CartItem>> observeOrders() {
    // The query object is taken when observeOrders is called, not when the Single runs. It has no
    // arguments, hence the count 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cartItem ORDER BY createAtTime DESC", 0);
    // fromCallable defers the read until subscription and runs it on whatever thread subscribes.
    // Each subscription runs the query again and yields a new list.
    return Single.fromCallable(new Callable<List<CartItem>>() {
      @Override
      public List<CartItem> call() throws Exception {
        // Runs the query on __db with no cancellation signal; the false flag declines a copied
        // cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run rather than once per row.
          // getColumnIndexOrThrow fails the whole read if any of the 42 columns is missing from
          // the result.
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCreateAtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createAtTime");
          final int _cursorIndexOfBodyHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "body_html");
          final int _cursorIndexOfBodyPlain = CursorUtil.getColumnIndexOrThrow(_cursor, "body_plain");
          final int _cursorIndexOfProductCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "product_create_at");
          final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfPublishedScope = CursorUtil.getColumnIndexOrThrow(_cursor, "published_scope");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfTemplateSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "template_suffix");
          final int _cursorIndexOfProductTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_title");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
          final int _cursorIndexOfOnlyHideFromList = CursorUtil.getColumnIndexOrThrow(_cursor, "only_hide_from_list");
          final int _cursorIndexOfNotAllowPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "not_allow_promotion");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfCompareAtPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "compare_at_price");
          final int _cursorIndexOfVariantCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_create_at");
          final int _cursorIndexOfFulfillmentService = CursorUtil.getColumnIndexOrThrow(_cursor, "fulfillment_service");
          final int _cursorIndexOfGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "grams");
          final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
          final int _cursorIndexOfInventoryManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_management");
          final int _cursorIndexOfInventoryPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_policy");
          final int _cursorIndexOfInventoryQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_quantity");
          final int _cursorIndexOfOldInventoryQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "old_inventory_quantity");
          final int _cursorIndexOfInventoryQuantityAdjustment = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_quantity_adjustment");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfRequiresShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "requires_shipping");
          final int _cursorIndexOfVariantSku = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_sku");
          final int _cursorIndexOfVariantTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_taxable");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVariantUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_update_at");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "option1");
          final int _cursorIndexOfOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "option2");
          final int _cursorIndexOfOption3 = CursorUtil.getColumnIndexOrThrow(_cursor, "option3");
          // Sized to the row count up front; an empty table yields an empty list, not null.
          final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
          // The cursor starts before the first row, so the loop visits each row once and stops
          // when moveToNext finds no more.
          while (_cursor.moveToNext()) {
            final CartItem _item = new CartItem();
            // count and createAtTime are read for every row, whether or not the product and
            // variant are present.
            _item.quantity = _cursor.getInt(_cursorIndexOfCount);
            _item.timestamp = _cursor.getLong(_cursorIndexOfCreateAtTime);
            // The product is null when all of its columns are null.
            if (!(_cursor.isNull(_cursorIndexOfBodyHtml)
                && _cursor.isNull(_cursorIndexOfBodyPlain)
                && _cursor.isNull(_cursorIndexOfProductCreateAt)
                && _cursor.isNull(_cursorIndexOfHandle)
                && _cursor.isNull(_cursorIndexOfId)
                && _cursor.isNull(_cursorIndexOfProductType)
                && _cursor.isNull(_cursorIndexOfPublishedAt)
                && _cursor.isNull(_cursorIndexOfPublishedScope)
                && _cursor.isNull(_cursorIndexOfTags)
                && _cursor.isNull(_cursorIndexOfTemplateSuffix)
                && _cursor.isNull(_cursorIndexOfProductTitle)
                && _cursor.isNull(_cursorIndexOfUpdatedAt)
                && _cursor.isNull(_cursorIndexOfVendor)
                && _cursor.isNull(_cursorIndexOfOnlyHideFromList)
                && _cursor.isNull(_cursorIndexOfNotAllowPromotion)
                && _cursor.isNull(_cursorIndexOfDateTime))) {
              // Runs when at least one product column is non-null. Because addItem always writes a
              // product's id, a product saved with every String field null still comes back as an
              // object holding its id, flags and date_time.
              final Product _tmpProduct = new Product();
              _tmpProduct.setBody_html(_cursor.isNull(_cursorIndexOfBodyHtml) ? null : _cursor.getString(_cursorIndexOfBodyHtml));
              _tmpProduct.setBody_plain(_cursor.isNull(_cursorIndexOfBodyPlain) ? null : _cursor.getString(_cursorIndexOfBodyPlain));
              _tmpProduct.setCreated_at(_cursor.isNull(_cursorIndexOfProductCreateAt) ? null : _cursor.getString(_cursorIndexOfProductCreateAt));
              _tmpProduct.setHandle(_cursor.isNull(_cursorIndexOfHandle) ? null : _cursor.getString(_cursorIndexOfHandle));
              // id is read with getLong without a null check, because this branch is reached only
              // when some product column holds a value.
              _tmpProduct.setId(_cursor.getLong(_cursorIndexOfId));
              _tmpProduct.setProduct_type(_cursor.isNull(_cursorIndexOfProductType) ? null : _cursor.getString(_cursorIndexOfProductType));
              _tmpProduct.setPublished_at(_cursor.isNull(_cursorIndexOfPublishedAt) ? null : _cursor.getString(_cursorIndexOfPublishedAt));
              _tmpProduct.setPublished_scope(_cursor.isNull(_cursorIndexOfPublishedScope) ? null : _cursor.getString(_cursorIndexOfPublishedScope));
              _tmpProduct.setTags(_cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags));
              _tmpProduct.setTemplate_suffix(_cursor.isNull(_cursorIndexOfTemplateSuffix) ? null : _cursor.getString(_cursorIndexOfTemplateSuffix));
              _tmpProduct.setTitle(_cursor.isNull(_cursorIndexOfProductTitle) ? null : _cursor.getString(_cursorIndexOfProductTitle));
              _tmpProduct.setUpdated_at(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
              _tmpProduct.setVendor(_cursor.isNull(_cursorIndexOfVendor) ? null : _cursor.getString(_cursorIndexOfVendor));
              _tmpProduct.setOnly_hide_from_list(_cursor.getInt(_cursorIndexOfOnlyHideFromList) != 0);
              _tmpProduct.setNot_allow_promotion(_cursor.getInt(_cursorIndexOfNotAllowPromotion) != 0);
              _tmpProduct.setDateTime(_cursor.getLong(_cursorIndexOfDateTime));
              // The product is assigned only in this branch; for an all-NULL product block,
              // _item.product is left as the new CartItem has it.
              _item.product = _tmpProduct;
            }
            // The variant is null when all of its columns are null.
            if (!(_cursor.isNull(_cursorIndexOfIsSelected)
                && _cursor.isNull(_cursorIndexOfBarcode)
                && _cursor.isNull(_cursorIndexOfCompareAtPrice)
                && _cursor.isNull(_cursorIndexOfVariantCreateAt)
                && _cursor.isNull(_cursorIndexOfFulfillmentService)
                && _cursor.isNull(_cursorIndexOfGrams)
                && _cursor.isNull(_cursorIndexOfVariantId)
                && _cursor.isNull(_cursorIndexOfInventoryManagement)
                && _cursor.isNull(_cursorIndexOfInventoryPolicy)
                && _cursor.isNull(_cursorIndexOfInventoryQuantity)
                && _cursor.isNull(_cursorIndexOfOldInventoryQuantity)
                && _cursor.isNull(_cursorIndexOfInventoryQuantityAdjustment)
                && _cursor.isNull(_cursorIndexOfPosition)
                && _cursor.isNull(_cursorIndexOfPrice)
                && _cursor.isNull(_cursorIndexOfProductId)
                && _cursor.isNull(_cursorIndexOfRequiresShipping)
                && _cursor.isNull(_cursorIndexOfVariantSku)
                && _cursor.isNull(_cursorIndexOfVariantTaxable)
                && _cursor.isNull(_cursorIndexOfTitle)
                && _cursor.isNull(_cursorIndexOfVariantUpdateAt)
                && _cursor.isNull(_cursorIndexOfImageId)
                && _cursor.isNull(_cursorIndexOfOption1)
                && _cursor.isNull(_cursorIndexOfOption2)
                && _cursor.isNull(_cursorIndexOfOption3))) {
              // Built only when some variant column is non-null. Since isSelected is always 0 or 1
              // for a written variant, a variant saved by addItem always comes back as an object.
              final ProductVariant _tmpVariant = new ProductVariant();
              _tmpVariant.setSelected(_cursor.getInt(_cursorIndexOfIsSelected) != 0);
              _tmpVariant.setBarcode(_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
              _tmpVariant.setCompare_at_price(_cursor.getLong(_cursorIndexOfCompareAtPrice));
              _tmpVariant.setCreated_at(_cursor.isNull(_cursorIndexOfVariantCreateAt) ? null : _cursor.getString(_cursorIndexOfVariantCreateAt));
              _tmpVariant.setFulfillment_service(_cursor.isNull(_cursorIndexOfFulfillmentService) ? null : _cursor.getString(_cursorIndexOfFulfillmentService));
              _tmpVariant.setGrams(_cursor.getInt(_cursorIndexOfGrams));
              // The variant's id is restored from variant_id, not id, because id belongs to the
              // product.
              _tmpVariant.setId(_cursor.getLong(_cursorIndexOfVariantId));
              _tmpVariant.setInventory_management(_cursor.isNull(_cursorIndexOfInventoryManagement) ? null : _cursor.getString(_cursorIndexOfInventoryManagement));
              _tmpVariant.setInventory_policy(_cursor.isNull(_cursorIndexOfInventoryPolicy) ? null : _cursor.getString(_cursorIndexOfInventoryPolicy));
              _tmpVariant.setInventory_quantity(_cursor.getInt(_cursorIndexOfInventoryQuantity));
              _tmpVariant.setOld_inventory_quantity(_cursor.getInt(_cursorIndexOfOldInventoryQuantity));
              _tmpVariant.setInventory_quantity_adjustment(_cursor.isNull(_cursorIndexOfInventoryQuantityAdjustment) ? null : _cursor.getString(_cursorIndexOfInventoryQuantityAdjustment));
              _tmpVariant.setPosition(_cursor.getInt(_cursorIndexOfPosition));
              _tmpVariant.setPrice(_cursor.getLong(_cursorIndexOfPrice));
              _tmpVariant.setProduct_id(_cursor.getLong(_cursorIndexOfProductId));
              _tmpVariant.setRequires_shipping(_cursor.getInt(_cursorIndexOfRequiresShipping) != 0);
              _tmpVariant.setSku(_cursor.isNull(_cursorIndexOfVariantSku) ? null : _cursor.getString(_cursorIndexOfVariantSku));
              _tmpVariant.setTaxable(_cursor.getInt(_cursorIndexOfVariantTaxable) != 0);
              _tmpVariant.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
              _tmpVariant.setUpdated_at(_cursor.isNull(_cursorIndexOfVariantUpdateAt) ? null : _cursor.getString(_cursorIndexOfVariantUpdateAt));
              _tmpVariant.setImage_id(_cursor.isNull(_cursorIndexOfImageId) ? null : _cursor.getString(_cursorIndexOfImageId));
              _tmpVariant.setOption1(_cursor.isNull(_cursorIndexOfOption1) ? null : _cursor.getString(_cursorIndexOfOption1));
              _tmpVariant.setOption2(_cursor.isNull(_cursorIndexOfOption2) ? null : _cursor.getString(_cursorIndexOfOption2));
              _tmpVariant.setOption3(_cursor.isNull(_cursorIndexOfOption3) ? null : _cursor.getString(_cursorIndexOfOption3));
              // Like the product, the variant is assigned only when its columns are not all NULL.
              _item.variant = _tmpVariant;
            }
            // Items keep the query's createAtTime DESC order, so the first item carries the
            // largest createAtTime. Rows with equal times come in no set order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws. The query object is not
          // released here, so a later subscription can run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object goes back to Room only when the garbage collector finalizes this
        // callable, that is, after no Single still holds it.
        _statement.release();
      }
    });
  }
}
