/*
 * Groups many small callbacks behind one kind number: apply and b switch on it, while then,
 * extract, accept, handle and onFailure ignore it. The apply branches map network responses to
 * payloads, build coupon and shipping models, reorder filter lists, read a database path or
 * cursor, or turn a timeout into an exception; kinds without their own case read a long from a
 * cursor. b parses file objects from JSON or delegates, and extract reports the device type from
 * system features.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import api.model.ApiResponse;
import app.checkout.PriceUtils;
import app.coupon.Coupon;
import app.order.ShippingLine;
import app.product.model.ProductResponse;
import app.product3.ItemComparator;
import app.product3.ListComparator;
import app.shipping.ShippingResponse;
import app.shipping.ShippingRate;
import app.shop.model.CollectionItem;
import app.shop.model.CollectionSummary;
import app.shop.model.CustomCollectionHolder;
import app.shop.model.FilterState;
import app.shop.model.ShopCollection;
import app.shop.model.SmartCollectionsResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ValueMapper
    implements androidx.arch.core.util.Function<Object, Object>,
        io.reactivex.functions.Function<Object, Object>,
        io.reactivex.functions.Consumer<Object>,
        com.google.android.gms.tasks.OnFailureListener,
        com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Object>,
        com.google.firebase.inject.Deferred.DeferredHandler<Object>,
        ua.a_2.a_3,
        com.google.android.gms.tasks.SuccessContinuation<Object, Object> {
  /**
   * Each constant fixes the kind read by apply and b; kinds such as 8 and 17 have no apply case
   * and use the default cursor branch, and KIND_8, KIND_12 and INSTANCE alias existing constants.
   */
  public static final ValueMapper DATABASE_PATH = new ValueMapper(0);
  public static final ValueMapper COLLECTION_ITEMS = new ValueMapper(1);
  public static final ValueMapper APPLIED_COUPON = new ValueMapper(2);
  public static final ValueMapper SORTED_PRODUCT = new ValueMapper(3);
  public static final ValueMapper SHIPPING_LINES = new ValueMapper(4);
  public static final ValueMapper FILTERS_BY_POSITION_ID = new ValueMapper(5);
  public static final ValueMapper PRODUCT = new ValueMapper(6);
  public static final ValueMapper RESPONSE_DATA = new ValueMapper(7);
  public static final ValueMapper DEVICE_TYPE = new ValueMapper(8);
  public static final ValueMapper FILTERS_BY_COLLECTION_POSITION = new ValueMapper(9);
  public static final ValueMapper SMART_COLLECTION_ID = new ValueMapper(10);
  public static final ValueMapper COLLECTION = new ValueMapper(11);
  public static final ValueMapper RESPONSE_DATA_LIST = new ValueMapper(12);
  public static final ValueMapper PRODUCT_OF_RESPONSE = new ValueMapper(13);
  public static final ValueMapper FIRST_SMART_COLLECTION_ID = new ValueMapper(14);
  public static final ValueMapper EMPTY_CONTINUATION = new ValueMapper(15);
  public static final ValueMapper OPEN_TIMEOUT = new ValueMapper(16);
  public static final ValueMapper IGNORE_RESPONSE = new ValueMapper(17);
  public static final ValueMapper FIRST_LONG_OR_NULL = new ValueMapper(18);
  public static final ValueMapper NO_OP_HANDLER = new ValueMapper(19);
  public static final ValueMapper FILE_PARSER = new ValueMapper(20);
  public static final ValueMapper FRAME_PARSER = new ValueMapper(21);
  public static final ValueMapper IGNORE_FAILURE = new ValueMapper(22);
  public static final ValueMapper KIND_8 = DEVICE_TYPE;
  public static final ValueMapper KIND_12 = RESPONSE_DATA_LIST;
  public static final ValueMapper INSTANCE = PRODUCT;

  // Selects which of the shared behaviours this instance performs.
  public final int kind;

  public ValueMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public com.google.android.gms.tasks.Task<Object> then(Object config) {
    return com.google.android.gms.tasks.Tasks.forResult(null);
  }

  @Override
  public Object apply(Object input) {
    switch (kind) {
      case 0:
        return ((androidx.sqlite.db.SupportSQLiteDatabase) input).getPath();
      case 1:
        {
          ApiResponse<List<CollectionSummary>> response = (ApiResponse<List<CollectionSummary>>) input;
          // Unlike ItemMapper's kind 2, converts every summary with no cap; a null data list makes
          // the loop throw NullPointerException.
          List<CollectionItem> items = new ArrayList<>();
          List<CollectionSummary> summaries = response.getData();
          for (CollectionSummary summary : summaries) {
            CollectionItem item = new CollectionItem(summary);
            items.add(item);
          }

          return new ApiResponse<>(response.getCode(), response.getStatus(), items);
        }
      case 2:
        {
          ApiResponse<Coupon> response = (ApiResponse<Coupon>) input;
          // A non-200 response passes code and status through with null data, so getData is never
          // read on that path.
          if (response.getCode() != 200) {
            return new ApiResponse<>(response.getCode(), response.getStatus(), null);
          } else {
            app.checkout2.Coupon coupon = new app.checkout2.Coupon();
            coupon.setCode(response.getData().getCouponCode());
            coupon.maxAmount = response.getData().getMin();
            // Types 0 and 2 both take the maximum discount, typed fixed_amount and shipping; type
            // 1 takes the discount as a percentage and sets minAmount. Any other type returns the
            // coupon with only code and maxAmount set.
            switch (response.getData().getPromotionType()) {
              case 0:
                coupon.setAmount(response.getData().getMaxDiscount());
                coupon.setType("fixed_amount");
                break;
              case 1:
                coupon.setAmount(response.getData().getDiscount());
                coupon.setType("percentage");
                coupon.minAmount = response.getData().getMax();
                break;
              case 2:
                coupon.setAmount(response.getData().getMaxDiscount());
                coupon.setType("shipping");
                break;
            }
            return new ApiResponse<>(response.getCode(), response.getStatus(), coupon);
          }
        }
      case 3:
        {
          ProductResponse response = (ProductResponse) input;
          // Sorts the product's images in place and returns the same response object.
          Collections.sort(response.getProduct().getImages(), ListComparator.BY_POSITION);
          return response;
        }
      case 4:
        {
          ShippingResponse response = (ShippingResponse) input;
          List<ShippingLine> shippingLines = new ArrayList<>();
          List<ShippingRate> shippingRates = response.getShippingRates();
          for (ShippingRate shippingRate : shippingRates) {
            // The price is truncated by intValue before the check, so 0.5 counts as 0 and gets the
            // fixed zero-price label, while 25000 gets the fee label followed by PriceUtils'
            // formatted price.
            String title =
                shippingRate.getPrice().intValue() == 0
                    ? "Miễn phí vận chuyển"
                    : "Phí vận chuyển " + PriceUtils.formatPrice(shippingRate.getPrice().intValue());
            // Id and price are truncated to int here too, and the rate's own title is kept beside
            // the generated label.
            ShippingLine shippingLine =
                new ShippingLine(
                    shippingRate.getId().intValue(),
                    shippingRate.getTitle(),
                    shippingRate.getPrice().intValue(),
                    title);
            shippingLines.add(shippingLine);
          }
          return shippingLines;
        }
      case 5:
        {
          List<FilterState> filterStates = (List<FilterState>) input;
          // Sorts the caller's list in place, then rewrites positions to match the new order, so
          // three states come back numbered 0, 1 and 2 whatever their old positions.
          Collections.sort(filterStates, ItemComparator.BY_POSITION_ID);
          for (int i = 0; i < filterStates.size(); i++) {
            filterStates.get(i).setPosition(i);
          }
          return filterStates;
        }
      case 6:
        return ((ProductResponse) input).getProduct();
      case 7:
        return (List) ((ApiResponse) input).getData();
      case 9:
        {
          List<FilterState> filterStates = (List<FilterState>) input;
          // Same as kind 5 but ordered by collection position.
          Collections.sort(filterStates, ListComparator.BY_COLLECTION_POSITION);
          for (int i = 0; i < filterStates.size(); i++) {
            filterStates.get(i).setPosition(i);
          }
          return filterStates;
        }
      case 10:
        // Kinds 10 and 14 both return the first smart collection's id and throw on an empty list.
        return ((ShopCollection) ((SmartCollectionsResponse) input).getHRVCollections().get(0)).getId();
      case 11:
        return ((CustomCollectionHolder) input).getCollection();
      case 12:
        return ((ApiResponse<List<CollectionSummary>>) input).getData();
      case 13:
        return ((ProductResponse) input).getProduct();
      case 14:
        return ((ShopCollection) ((SmartCollectionsResponse) input).getHRVCollections().get(0)).getId();
      case 16:
        {
          // Never returns normally: the incoming throwable becomes the cause of the thrown
          // SynchronizationException.
          Throwable ex = (Throwable) input;
          throw new SynchronizationException("Timed out while trying to open db.", ex);
        }

      default:
        {
          // Returns column 0 of the next row as a long, or null when no row is left, where
          // ItemMapper's kind 18 returns 0L.
          Cursor cursor = (Cursor) input;
          if (cursor.moveToNext()) {
            return cursor.getLong(0);
          }
          return null;
        }
    }
  }

  // Nothing is done with the response.
  @Override
  public void accept(Object response) {}

  @Override
  public Object b(JsonReader reader) throws IOException {
    switch (kind) {
      case 20:
        // Kind 20 reads one object with filename and contents, skipping other keys; contents
        // arrive as Base64 without line wrapping and are decoded to bytes.
        String filename = null;
        byte[] contents = null;
        reader.beginObject();
        while (reader.hasNext()) {
          String name = reader.nextName();
          if (name.equals("filename")) {
            filename = reader.nextString();
            Objects.requireNonNull(filename, "Null filename");
          } else if (name.equals("contents")) {
            contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
            Objects.requireNonNull(contents, "Null contents");
          } else {
            reader.skipValue();
          }
        }
        reader.endObject();
        // Lists each missing field, so an object with only contents fails with "Missing required
        // properties: filename".
        String missing = "";
        if (filename == null) {
          missing += " filename";
        }
        if (contents == null) {
          missing += " contents";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ta.f_2(filename, contents, null);
      default:
        // Every other kind, including FRAME_PARSER, hands the reader to ua.a_2.a.
        return ua.a_2.a(reader);
    }
  }

  @Override
  public String extract(Object context) {
    // Checks features in a fixed order and the first match wins, so a device reporting both
    // television and watch yields "tv"; the SDK guards match API levels 23 and 26, where the
    // automotive and embedded feature constants appeared, and no match gives the empty string.
    final int sdkInt = Build.VERSION.SDK_INT;
    if (((Context) context)
        .getPackageManager()
        .hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
      return "tv";
    } else if (((Context) context)
        .getPackageManager()
        .hasSystemFeature(PackageManager.FEATURE_WATCH)) {
      return "watch";
    } else if (sdkInt >= 23
        && ((Context) context)
            .getPackageManager()
            .hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
      return "auto";
    } else if (sdkInt >= 26
        && ((Context) context)
            .getPackageManager()
            .hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
      return "embedded";
    } else {
      return "";
    }
  }

  @Override
  public void handle(com.google.firebase.inject.Provider<Object> provider) {}

  /**
   * Ignores the exception, so a failed task ends without any effect here.
   */
  @Override
  public void onFailure(Exception exception) {}
}
