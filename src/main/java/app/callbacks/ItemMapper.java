/*
 * Bundles many small callbacks into one class: each shared instance carries a kind number that
 * apply and b switch on, while accept, extract and onComplete act the same for every kind. The
 * apply branches unwrap network responses into their payloads, reshape collection and coupon
 * lists, or read a database cursor, and any kind without its own case falls to the cursor branch
 * that reports whether another row exists. The b branches read one JSON object from a JsonReader.
 * Instances hold only their final kind.
 */
package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;

import api.model.ApiResponse;
import app.api.model.CustomerItem;
import app.api.model.CustomersResponse;
import app.coupon.Coupon;
import app.event.AppEvent;
import app.order.OrderList;
import app.order.OrderResponse;
import app.product.model.ProductResponse;
import app.region.ProvinceResponse;
import app.shop.model.CollectionItem;
import app.shop.model.CollectionSummary;
import app.shop.model.CustomCollectionsResponse;
import app.shop.model.ShopCollection;
import app.ui.Logger2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ta.b0_2;

public final class ItemMapper
    implements io.reactivex.functions.Function<Object, Object>, com.google.android.gms.tasks.OnCompleteListener, io.reactivex.functions.BiConsumer<Object, Object>, com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Object>, ua.a_2.a_3 {

  /**
   * Each constant fixes the kind read by apply and b; kinds with no apply case, such as 4, take
   * the default cursor branch.
   */
  public static final ItemMapper NO_RESULT = new ItemMapper(0);
  public static final ItemMapper FIRST_COLLECTION_ITEMS = new ItemMapper(2);
  public static final ItemMapper COUPONS = new ItemMapper(3);
  public static final ItemMapper HAS_NEXT_ROW = new ItemMapper(4);
  public static final ItemMapper PRODUCT = new ItemMapper(5);
  public static final ItemMapper FIRST_CUSTOMER = new ItemMapper(6);
  public static final ItemMapper ORDERS = new ItemMapper(7);
  public static final ItemMapper RESPONSE_DATA = new ItemMapper(8);
  public static final ItemMapper ORDER = new ItemMapper(9);
  public static final ItemMapper PROVINCES = new ItemMapper(10);
  public static final ItemMapper PRODUCT_OF_RESPONSE = new ItemMapper(11);
  public static final ItemMapper CUSTOM_COLLECTION_ID = new ItemMapper(12);
  public static final ItemMapper RESPONSE_DATA_LIST = new ItemMapper(13);
  public static final ItemMapper POST_EVENT = new ItemMapper(14);
  public static final ItemMapper FIRST_CUSTOM_COLLECTION_ID = new ItemMapper(15);
  public static final ItemMapper CUSTOM_COLLECTION_ID_OF_RESPONSE = new ItemMapper(16);
  public static final ItemMapper FIRST_LONG_OR_ZERO = new ItemMapper(18);
  public static final ItemMapper INSTALLER_SOURCE = new ItemMapper(19);
  public static final ItemMapper PROMOTION_TOPIC_LOGGER = new ItemMapper(20);
  public static final ItemMapper NESTED_OBJECT_PARSER = new ItemMapper(21);
  public static final ItemMapper THREAD_PARSER = new ItemMapper(22);
  /**
   * KIND_6 and KIND_9 are the same objects as FIRST_CUSTOMER and ORDER, so reference comparisons
   * between them hold.
   */
  public static final ItemMapper KIND_6 = FIRST_CUSTOMER;
  public static final ItemMapper KIND_9 = ORDER;

  // Selects which of the shared behaviours this instance performs.
  public final int kind;

  public ItemMapper(int kind) {
    this.kind = kind;
  }

  /**
   * Ignores both arguments and the kind, posting a fresh AppEvent with value 0 to the default
   * EventBus on every call.
   */
  @Override
  public void accept(Object response, Object t) {
    org.greenrobot.eventbus.EventBus.getDefault().post(new AppEvent(0));
  }

  @Override
  public Object apply(Object input) {
    switch (kind) {
      case 0:
        return null;
      case 1:
        {
          androidx.sqlite.db.SupportSQLiteDatabase db = (androidx.sqlite.db.SupportSQLiteDatabase) input;
          return db.inTransaction();
        }
      case 5:
        return ((ProductResponse) input).getProduct();
      case 6:
        // Takes only the first customer; an empty customer list makes get(0) throw.
        return (CustomerItem) ((CustomersResponse) input).getCustomers().get(0);
      case 7:
        return ((OrderList) input).getOrders();
      case 8:
        return ((ApiResponse<List<Coupon>>) input).getData();
      case 9:
        return ((OrderResponse) input).getOrder();
      case 10:
        return ((ProvinceResponse) input).getProvinces();
      case 11:
        return ((ProductResponse) input).getProduct();
      case 12:
        // Kinds 12, 15 and 16 all return the id of the first custom collection and throw when that
        // list is empty.
        return ((ShopCollection) ((CustomCollectionsResponse) input).getHRVCollections().get(0)).getId();
      case 13:
        return (List) ((ApiResponse) input).getData();

      case 15:
        return ((ShopCollection) ((CustomCollectionsResponse) input).getHRVCollections().get(0)).getId();
      case 16:
        return ((ShopCollection) ((CustomCollectionsResponse) input).getHRVCollections().get(0)).getId();
      case 2:
        {
          ApiResponse<List<CollectionSummary>> response = (ApiResponse<List<CollectionSummary>>) input;
          // Converts at most five summaries: with eight in the response the loop stops after the
          // fifth add, with none it returns an empty list, and code and status are copied
          // unchanged.
          List<CollectionItem> items = new ArrayList<>();
          List<CollectionSummary> summaries = response.getData();
          for (CollectionSummary summary : summaries) {
            CollectionItem item = new CollectionItem(summary);
            items.add(item);
            if (items.size() == 5) {
              break;
            }
          }
          return new ApiResponse<>(response.getCode(), response.getStatus(), items);
        }
      case 3:
        {
          ApiResponse<List<Coupon>> response = (ApiResponse<List<Coupon>>) input;
          // A non-200 response keeps its code and status but carries null data, so callers must
          // check the code before reading the list.
          if (response.getCode() != 200) {
            return new ApiResponse<>(response.getCode(), response.getStatus(), null);
          } else {
            List<app.checkout2.Coupon> coupons = new ArrayList<>();
            for (Coupon coupon : response.getData()) {
              app.checkout2.Coupon applied = new app.checkout2.Coupon();
              applied.setCode(coupon.getCouponCode());
              applied.maxAmount = coupon.getMin();
              applied.message = coupon.getEndTime();
              // Type 0 uses the maximum discount as a fixed amount, type 1 uses the discount as a
              // percentage and also sets minAmount; type 2 and any other value leave the coupon
              // out, so coupons of types 0, 1 and 2 yield a list of two.
              switch (coupon.getPromotionType()) {
                case 0:
                  applied.setAmount(coupon.getMaxDiscount());
                  applied.setType("fixed_amount");
                  coupons.add(applied);
                  break;
                case 1:
                  applied.setAmount(coupon.getDiscount());
                  applied.setType("percentage");
                  applied.minAmount = coupon.getMax();
                  coupons.add(applied);
                  break;
                case 2:
                  break;
              }
            }
            return new ApiResponse<>(response.getCode(), response.getStatus(), coupons);
          }
        }
      case 18:
        {
          Cursor cursor = (Cursor) input;
          // Reads column 0 of the next row as a long; with no row left it returns 0L rather than
          // null.
          if (cursor.moveToNext()) {
            return cursor.getLong(0);
          }
          return 0L;
        }

      default:
        {
          // Reached by every kind without its own case, such as HAS_NEXT_ROW: moves the cursor one
          // row and returns whether that row exists.
          Cursor cursor = (Cursor) input;
          return cursor.moveToNext();
        }
    }
  }

  @Override
  public Object b(JsonReader reader) throws IOException {
    switch (kind) {
      case 21:
        // Kind 21 hands the whole object to ua.a_2.b.
        return ua.a_2.b(reader);
      default:
        // Every other kind reads one object, keeping name, importance and frames and skipping
        // other keys; a repeated key overwrites the earlier value.
        String name = null;
        Integer count = null;
        b0_2 frames = null;
        reader.beginObject();
        while (reader.hasNext()) {
          String property = reader.nextName();
          switch (property) {
            case "name":
              name = reader.nextString();
              Objects.requireNonNull(name, "Null name");
              break;
            case "importance":
              count = reader.nextInt();
              break;
            case "frames":
              // Frames go to ua.a_2.c with ValueMapper.FRAME_PARSER, whose b, with kind 21,
              // delegates to ua.a_2.a.
              frames = ua.a_2.c(reader, ValueMapper.FRAME_PARSER);
              break;
            default:
              reader.skipValue();
          }
        }
        reader.endObject();
        // Collects every absent field before throwing, so an object with only a name fails with
        // "Missing required properties: importance frames".
        String missing = "";
        if (name == null) {
          missing += " name";
        }
        if (count == null) {
          missing += " importance";
        }
        if (frames == null) {
          missing += " frames";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ta.q_2(name, count, frames, null);
    }
  }

  @Override
  public String extract(Object context) {
    // Ignores the kind; a null installer name becomes the empty string, and spaces and slashes
    // become underscores, so "a b/c" yields "a_b_c".
    String packageName = ((Context) context).getPackageManager().getInstallerPackageName(((Context) context).getPackageName());
    return packageName != null ? packageName.replace(' ', '_').replace('/', '_') : "";
  }

  @Override
  public void onComplete(com.google.android.gms.tasks.Task task) {
    // Logs only when task.isSuccessful() is true; otherwise nothing happens.
    if (task.isSuccessful()) {
      Logger2.logWithCaller("promotion_topic OK");
    }
  }

}
