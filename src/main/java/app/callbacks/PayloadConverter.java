/*
 * Turns inputs of many unrelated kinds into outputs, with the branch chosen by an int type fixed
 * when the object is built. One class serves as several callback kinds: apply handles database
 * objects, API response envelopes, product and collection wrappers, SQLite transport-context
 * queries and protobuf serialization, and read picks a JSON parsing routine. The shared static
 * CONVERTER_n constants are the usual entry points, one per type. Two of them work as a pair: type
 * 15 runs the query and passes the cursor to CONVERTER_16, which turns each row into a
 * TransportContext.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

import api.model.ApiResponse;
import app.event.Encoding;
import app.event.Function;
import app.product.model.ProductResponse;
import app.shop.model.CategoryItem;
import app.shop.model.FilterState;
import app.shop.model.SmartCollectionHolder;
import app.shop.model.SmartCollectionsResponse;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import proto.ProtoMessage;
import protoio.CodedOutput;
import sqlite.Database;
import sqlite.Statement;
import storage.EventStore;
import transform.ReportJsonParser;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * apply and read each switch on the same type field, so a constant's number decides its branch in
 * both; extract and accept ignore type.
 */
public final class PayloadConverter implements androidx.arch.core.util.Function<Object, Object>,
        io.reactivex.functions.Function<Object, Object>,
        io.reactivex.functions.BiConsumer<Object, Object>,
        EventStore.StoreFunction,
        com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Object>,
        ReportJsonParser.ObjectReader,
        Function {

    @Override
    public Object read(final JsonReader reader) throws IOException {
        // Only type 18 parses an entry; every other type, including every apply-only constant,
        // falls through to parseObject.
        switch (type) {
            case 18: {
                return ReportJsonParser.parseEntry(reader);
            }
            default: {
                return ReportJsonParser.parseObject(reader);
            }
        }
    }

    @Override
    public Object apply(final Object input) {
        // Any type with no case below, such as 8, 17, 19 or 20, reaches default and is treated as
        // a protobuf message.
        switch (type) {
            case 0: {
                final Database m = (Database) input;
                return m.getInfo();
            }
            case 1: {
                final Statement m = (Statement) input;
                return m.executeCount();
            }
            case 2: {
                // This branch and those for 4, 5, 6, 7, 9 and 12 drop the envelope's code and
                // status and return only its payload, which may be null if the envelope holds
                // none.
                final ApiResponse<List<?>> response = (ApiResponse<List<?>>) input;
                return response.getData();
            }
            case 3: {
                final ApiResponse<List<FilterState>> filtersResponse = (ApiResponse<List<FilterState>>) input;
                List<FilterState> data =  filtersResponse.getData();
                // Titles are trimmed in place, so the list inside the caller's response object
                // changes; every title must be non-null or indexOf throws.
                for(int i=0; i < data.size(); i++) {
                    FilterState filterInventory = data.get(i);
                    int count = filterInventory.getTitle().indexOf("(");
                    if(count != -1) {
                        // Keeps everything before the first "(": for "Red (12)" indexOf gives 4
                        // and the title becomes "Red " with its trailing space; a title with no
                        // "(" is left as is.
                        filterInventory.setTitle(filterInventory.getTitle().substring(0,count));
                    }
                }

                // Unlike its neighbours this case returns the whole envelope rather than its data,
                // so callers still see code and status.
                return filtersResponse;
            }
            case 4: {
                final ApiResponse<List<?>> response = (ApiResponse<List<?>>) input;
                return response.getData();
            }
            case 5: {
                final ApiResponse<Integer> response = (ApiResponse<Integer>) input;
                return response.getData();
            }
            case 6: {
                final ApiResponse<List<CategoryItem>> response = (ApiResponse<List<CategoryItem>>) input;
                return response.getData();
            }
            case 7:{
                final ApiResponse<List<?>> response = (ApiResponse<List<?>>) input;

                return response.getData();
            }
            case 9: {
                final ApiResponse<List<?>> response = (ApiResponse<List<?>>) input;
                return response.getData();
            }
            case 10: {
                final ProductResponse response = (ProductResponse) input;
                // Types 10 and 14 behave identically, each unwrapping the product from a
                // ProductResponse.
                return response.getProduct();
            }

            case 11: {
                final SmartCollectionHolder response = (SmartCollectionHolder) input;
                return response.getCollection();
            }
            case 12: {
                final ApiResponse<List<?>> response = (ApiResponse<List<?>>) input;
                return response.getData();
            }
            case 13: {
                final SmartCollectionsResponse response = (SmartCollectionsResponse) input;
                // Takes the id of the first collection only; an empty collection list throws
                // IndexOutOfBoundsException.
                return response.getHRVCollections().get(0).getId();
            }
            case 14: {
                final ProductResponse response = (ProductResponse) input;
                return response.getProduct();
            }
            case 15: {
                final SQLiteDatabase db = (SQLiteDatabase) input;
                final Encoding encoding = EventStore.encoding;
                // The join keeps only contexts that have at least one event, and distinct stops a
                // context from appearing once per event; the selected column order is the one case
                // 16 reads by index.
                Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e " +
                        "WHERE e.context_id = t._id", new String[]{});
                // Each row is turned into a TransportContext by CONVERTER_16.
                return EventStore.withCursor(cursor, CONVERTER_16);
            }

            case 16: {
                final Cursor cursor = (Cursor) input;
                final Encoding encoding = EventStore.encoding;

                List<TransportContext> events = new ArrayList<>();
                // Column 0 (the id) is selected but not read here; backend name, priority and
                // extras come from columns 1, 2 and 3.
                while (cursor.moveToNext()) {
                    final TransportContext.Builder eventBuilder = TransportContext.builder();
                    eventBuilder.setBackendName(cursor.getString(1));
                    // The stored integer is mapped back to a priority value through
                    // PriorityMapping, so it must be one that mapping knows.
                    eventBuilder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // A null extras column stays null; otherwise the text is Base64-decoded into
                    // the raw extras bytes.
                    byte[] extrasBytes = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                    eventBuilder.setExtras(extrasBytes);
                    events.add(eventBuilder.build());
                }
                return events;
            }
            default: {
                final ProtoMessage messageInput = (ProtoMessage) input;
                Objects.requireNonNull(messageInput);
                try {
                    // The buffer is sized exactly to the serialized length, so the encoder writes
                    // into it with no growth or copy.
                    int size = messageInput.getSerializedSize();
                    byte[] bytes = new byte[size];
                    Logger logger = CodedOutput.logger;
                    CodedOutput.ArrayEncoder output = new CodedOutput.ArrayEncoder(bytes, 0, size);
                    messageInput.writeTo(output);
                    // Any unused space means writeTo produced fewer bytes than getSerializedSize
                    // promised, so the result is rejected instead of returning a zero-padded
                    // array.
                    if (output.spaceLeft() != 0)
                        throw new IllegalStateException("Did not write as much data as expected.");
                    return bytes;
                } catch (IOException e) {
                    // I/O failures become unchecked, with a message built by the message for the
                    // "byte array" target and the original exception as cause.
                    throw new RuntimeException(messageInput.exceptionMessage("byte array"), e);
                }
            }
        }
    }

    @Override
    public String extract(final Object context) {
        final Context targetContext = (Context) context;
        final ApplicationInfo appInfo = targetContext.getApplicationInfo();

        // minSdkVersion exists on ApplicationInfo only from API 24, so older devices, like a
        // missing ApplicationInfo, yield an empty string.
        return appInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(appInfo.minSdkVersion) : "";
    }
    /**
     * Chosen at construction and never changed; it selects the branch in both apply and read.
     */
    public final int type;

    public PayloadConverter(final int type) {
        this.type = type;
    }

    @Override
    public void accept(Object responseBody, Object throwable) {
        final ApiResponse<?> response = (ApiResponse<?>) responseBody;
        final Throwable throwable1 = (Throwable) throwable;
    }

    /**
     * Shared instances, one per type number; using them avoids building a new converter for each
     * call.
     */
    public static final PayloadConverter CONVERTER_0 = new PayloadConverter(0);

    public static final PayloadConverter CONVERTER_1 = new PayloadConverter(1);

    public static final PayloadConverter CONVERTER_2 = new PayloadConverter(2);

    public static final PayloadConverter CONVERTER_3 = new PayloadConverter(3);

    public static final PayloadConverter CONVERTER_4 = new PayloadConverter(4);

    public static final PayloadConverter CONVERTER_5 = new PayloadConverter(5);

    public static final PayloadConverter CONVERTER_6 = new PayloadConverter(6);

    public static final PayloadConverter CONVERTER_7 = new PayloadConverter(7);

    public static final PayloadConverter CONVERTER_8 = new PayloadConverter(8);

    public static final PayloadConverter CONVERTER_9 = new PayloadConverter(9);

    public static final PayloadConverter CONVERTER_10 = new PayloadConverter(10);

    public static final PayloadConverter CONVERTER_11 = new PayloadConverter(11);

    public static final PayloadConverter CONVERTER_12 = new PayloadConverter(12);

    public static final PayloadConverter CONVERTER_13 = new PayloadConverter(13);

    public static final PayloadConverter CONVERTER_14 = new PayloadConverter(14);

    public static final PayloadConverter CONVERTER_15 = new PayloadConverter(15);

    public static final PayloadConverter CONVERTER_16 = new PayloadConverter(16);

    public static final PayloadConverter CONVERTER_17 = new PayloadConverter(17);

    public static final PayloadConverter CONVERTER_19 = new PayloadConverter(19);

    public static final PayloadConverter CONVERTER_20 = new PayloadConverter(20);

    /**
     * Same object as CONVERTER_13, not a separate instance.
     */
    public static final PayloadConverter INSTANCE = CONVERTER_13;
}
