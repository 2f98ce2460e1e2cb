/*
 * Converts inputs of many kinds, with the branch picked by an int type fixed at construction and
 * exposed through shared CONVERTER_n constants. apply rebuilds API envelopes around collection
 * items, filters and remaps coupons, unwraps payloads and first collection ids, joins blob rows
 * from a cursor into one byte array, wraps an error in ApiException and encodes crash reports as
 * UTF-8 bytes. read parses either a generic item or a binary-image object with required fields,
 * and extract reports the app's target SDK. Types missing from a switch fall to its default
 * branch, so one type number can mean different things in apply and read.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import api.model.ApiResponse;
import app.coupon.Coupon;
import app.event.Encoding;
import app.event.Function;
import app.exception.ApiException;
import app.product.model.ProductPage;
import app.product.model.ProductResponse;
import app.region.DistrictResponse;
import app.shop.model.CategoryItem;
import app.shop.model.CollectionItem;
import app.shop.model.CustomCollectionsResponse;
import app.shop.model.SmartCollectionsResponse;
import app.shop.model.SubCategoryItem;
import encoders.Encoder;
import report.BinaryImage;
import report.CrashReport;
import serialization.ReportSerializer;
import sqlite.Database;
import sqlite.Statement;
import storage.EventStore;
import text.Strings;
import transform.ReportJsonParser;

/**
 * Every method reads the same type field except extract and accept, which ignore it.
 */
public final class RoutingConverter implements androidx.arch.core.util.Function<Object, Object>, io.reactivex.functions.Function<Object, Object>, io.reactivex.functions.BiConsumer<Object, Object>,
        com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Object>, ReportJsonParser.ObjectReader {

    @Override
    public Object apply(final Object input) {
        // Types 10, 19, 21, 22 and any other unlisted number reach the default branch and must be
        // crash reports.
        switch (type) {
            case 0: {
                final Database m = (Database) input;
                return m.getState();
            }
            case 1: {
                final Statement m = (Statement) input;
                return m.execute();
            }
            case 2: {
                final ApiResponse<List<CategoryItem>> response = (ApiResponse<List<CategoryItem>>) input;

                // Wraps each category in a CollectionItem in the same order and returns a new
                // envelope with the original code and status; an empty data list gives an empty
                // item list.
                List<CollectionItem> collections = new ArrayList<>();
                for (CategoryItem item : response.getData())
                    collections.add(new CollectionItem(item));

                return new ApiResponse<>(response.getCode(), response.getStatus(), collections);
            }
            case 3: {
                final ApiResponse<List<SubCategoryItem>> response = (ApiResponse<List<SubCategoryItem>>) input;

                // Same as case 2 but for sub-categories, giving the same CollectionItem element
                // type for both.
                List<CollectionItem> collectionList = new ArrayList<>();
                for (SubCategoryItem subCategoryItem : response.getData())
                    collectionList.add(new CollectionItem(subCategoryItem));

                return new ApiResponse<>(response.getCode(), response.getStatus(), collectionList);
            }
            case 4: {
                final ApiResponse<List<Coupon>> response = (ApiResponse<List<Coupon>>) input;

                // Any code other than 200 skips conversion and keeps code and status with null
                // data, so getData is only walked on success.
                if (response.getCode() != 200)
                    return new ApiResponse<>(response.getCode(), response.getStatus(), null);

                List<app.checkout2.Coupon> coupons = new ArrayList<>();
                for (Coupon coupon : response.getData())
                    if (coupon.getPromotionType() == 2) {
                        app.checkout2.Coupon oldCoupon = new app.checkout2.Coupon();
                        oldCoupon.setCode(coupon.getCouponCode());
                        // Field mapping as written: getMin feeds maxAmount, getEndTime feeds
                        // message and getMaxDiscount becomes the amount.
                        oldCoupon.maxAmount = coupon.getMin();
                        oldCoupon.message = coupon.getEndTime();
                        oldCoupon.setAmount(coupon.getMaxDiscount());
                        oldCoupon.setType("shipping");

                        coupons.add(oldCoupon);
                    }

                return new ApiResponse<>(response.getCode(), response.getStatus(), coupons);
            }
            case 5: {
                final ApiResponse<List<app.checkout2.Coupon>> response = (ApiResponse<List<app.checkout2.Coupon>>) input;

                return response.getData();
            }
            case 6: {
                final SmartCollectionsResponse response = (SmartCollectionsResponse) input;

                // Returns the first collection's id only; an empty list throws
                // IndexOutOfBoundsException, as in case 7.
                return response.getHRVCollections().get(0).getId();
            }
            case 7: {
                final CustomCollectionsResponse response = (CustomCollectionsResponse) input;

                return response.getHRVCollections().get(0).getId();
            }
            case 8: {
                final ApiResponse<Long> response = (ApiResponse<Long>) input;

                return response.getData();
            }
            case 9: {
                final ApiResponse<List<?>> response = (ApiResponse<List<?>>) input;

                return response.getData();
            }
            case 11: {
                final DistrictResponse response = (DistrictResponse) input;

                return response.getDistricts();
            }
            case 12: {
                final ApiResponse<List<?>> response = (ApiResponse<List<?>>) input;

                return response.getData();
            }

            case 13: {
                final ApiResponse<List<CategoryItem>> response = (ApiResponse<List<CategoryItem>>) input;

                return response.getData();
            }
            case 14: {
                final ProductResponse response = (ProductResponse) input;

                return response.getProduct();
            }
            case 15: {
                final ApiResponse<List<?>> response = (ApiResponse<List<?>>) input;

                return response.getData();
            }
            case 16: {
                final ProductPage productPage = (ProductPage) input;
                return productPage.getProducts();
            }
            case 17: {
                final Throwable ex = (Throwable) input;
                final Encoding encoding = EventStore.encoding;
                // Never returns: any throwable given here is rethrown as an ApiException with it
                // as the cause.
                throw new ApiException("Timed out while trying to acquire the lock.", ex);
            }
            case 18: {
                final Cursor cursor = (Cursor) input;
                final Encoding encoding = EventStore.encoding;
                List<byte[]> blobs = new ArrayList<>();
                // we are reading the blobs into memory before joining them
                int totalLength = 0;
                // Each row's first column is read as a blob and the total length is summed so the
                // result can be allocated once.
                while (cursor.moveToNext()) {
                    byte[] bytes = cursor.getBlob(0);
                    blobs.add(bytes);
                    totalLength += bytes.length;
                }

                // Rows are copied back to back in cursor order: blobs of 3 and 5 bytes give an
                // 8-byte array with the second starting at offset 3; an empty cursor gives a
                // zero-length array.
                byte[] payloadBytes = new byte[totalLength];
                int currentPosition = 0;
                for (int i = 0; i < blobs.size(); i++) {
                    byte[] currentBytes = blobs.get(i);
                    System.arraycopy(currentBytes, 0, payloadBytes, currentPosition, currentBytes.length);
                    currentPosition += currentBytes.length;
                }

                return payloadBytes;
            }
            default:
                final CrashReport payload = (CrashReport) input;

                // The crash report is encoded to a string by the shared serializer and then turned
                // into UTF-8 bytes.
                return ReportSerializer.encoder.encode(payload).getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public Object read(final JsonReader reader) throws IOException {
        // Type 20 delegates to parseItem; every other type reads one binary-image object.
        switch (type) {
            case 20: {
                return ReportJsonParser.parseItem(reader);
            }
            default: {
                final Encoder adapter = ReportJsonParser.encoder;
                String name = null;
                Long size = null;
                Long baseAddress = null;
                String uuid = null;
                // The reader must be positioned at the start of an object; fields may come in any
                // order.
                reader.beginObject();
                while (reader.hasNext()) {
                    final String key = reader.nextName();
                    Objects.requireNonNull(key);
                    switch (key) {
                        case "name": {
                            name = reader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            break;
                        }
                        case "size": {
                            size = reader.nextLong();
                            break;
                        }
                        case "baseAddress": {
                            baseAddress = reader.nextLong();
                            break;
                        }
                        case "uuid": {
                            // uuid arrives as Base64 with no line wraps and is decoded into a
                            // string with the report charset; it is optional and stays null if
                            // absent.
                            uuid = new String(Base64.decode(reader.nextString(), Base64.NO_WRAP), CrashReport.CHARSET);
                            break;
                        }
                        default: {
                            // Unknown keys are skipped with their whole value so the reader stays
                            // aligned on the next name.
                            reader.skipValue();
                            break;
                        }
                    }
                }
                reader.endObject();
                String missing;
                // Missing names are collected in a fixed order, baseAddress then size then name:
                // lacking size and name gives "Missing required properties: size name".
                if (baseAddress == null) {
                    missing = " baseAddress";
                } else {
                    missing = "";
                }
                if (size == null) {
                    missing = Strings.concat(missing, " size");
                }
                if (name == null) {
                    missing = Strings.concat(missing, " name");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(Strings.concat("Missing required properties:", missing));
                }
                // Reached only when baseAddress, size and name are all present; uuid may still be
                // null.
                return new BinaryImage(baseAddress, size, name, uuid, null);
            }
        }
    }

    @Override
    public String extract(final Object context) {
        final Context targetContext = (Context) context;
        final ApplicationInfo appInfo = targetContext.getApplicationInfo();
        // Unlike the other converter's extract, targetSdkVersion is read with no API-level check;
        // only a null ApplicationInfo yields an empty string.
        return appInfo != null ? String.valueOf(appInfo.targetSdkVersion) : "";
    }

    /**
     * Picks the branch in apply; fixed at construction.
     */
    public final int type;

    public RoutingConverter(final int type) {
        this.type = type;
    }

    /**
     * Shared instances, one per type number, used instead of building new converters per call.
     */
    public static final RoutingConverter CONVERTER_0 = new RoutingConverter(0);

    public static final RoutingConverter CONVERTER_1 = new RoutingConverter(1);

    public static final RoutingConverter CONVERTER_2 = new RoutingConverter(2);

    public static final RoutingConverter CONVERTER_3 = new RoutingConverter(3);

    public static final RoutingConverter CONVERTER_4 = new RoutingConverter(4);

    public static final RoutingConverter CONVERTER_5 = new RoutingConverter(5);

    public static final RoutingConverter CONVERTER_6 = new RoutingConverter(6);

    public static final RoutingConverter CONVERTER_7 = new RoutingConverter(7);

    public static final RoutingConverter CONVERTER_8 = new RoutingConverter(8);

    public static final RoutingConverter CONVERTER_9 = new RoutingConverter(9);

    public static final RoutingConverter CONVERTER_10 = new RoutingConverter(10);

    public static final RoutingConverter CONVERTER_11 = new RoutingConverter(11);

    public static final RoutingConverter CONVERTER_12 = new RoutingConverter(12);

    public static final RoutingConverter CONVERTER_13 = new RoutingConverter(13);

    public static final RoutingConverter CONVERTER_14 = new RoutingConverter(14);

    public static final RoutingConverter CONVERTER_15 = new RoutingConverter(15);

    public static final RoutingConverter CONVERTER_16 = new RoutingConverter(16);

    public static final RoutingConverter CONVERTER_17 = new RoutingConverter(17);

    public static final RoutingConverter CONVERTER_18 = new RoutingConverter(18);

    public static final RoutingConverter CONVERTER_19 = new RoutingConverter(19);

    public static final RoutingConverter CONVERTER_20 = new RoutingConverter(20);

    public static final RoutingConverter CONVERTER_21 = new RoutingConverter(21);

    public static final RoutingConverter CONVERTER_22 = new RoutingConverter(22);

    /**
     * Same object as CONVERTER_9, which unwraps an API envelope's list payload.
     */
    public static final RoutingConverter INSTANCE = CONVERTER_9;

    @Override
    public void accept(Object responseBody,Object throwable){
        final ApiResponse<List<CategoryItem>> response = (ApiResponse<List<CategoryItem>>) responseBody;
        final Throwable throwable1 = (Throwable) throwable;
    }
}
