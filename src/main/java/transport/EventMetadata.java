/*
 * AutoValue event record that holds a transport name, an optional code, a priority, wall-clock and
 * uptime timestamps, and a string extras map. getString and getInt read typed values from the
 * extras. toBuilder copies every field into a new builder for changed copies.
 */
package transport;

import com.google.auto.value.AutoValue;

import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class EventMetadata {
    /**
     * A missing key returns an empty string instead of null.
     */
    public final String getString(String str) {
        String str2 = (String) getExtras().get(str);
        return str2 == null ? "" : str2;
    }

    public final int getInt(String str) {
        String str2 = (String) getExtras().get(str);
        // A missing key gives 0. A value that is not a number throws NumberFormatException.
        return str2 == null ? 0 : Integer.valueOf(str2).intValue();
    }

    public abstract Integer getCode();

    public abstract Map<String, String> getExtras();

    public abstract EventPriority getPriority();

    public abstract long getEventMillis();

    public abstract String getTransportName();

    public abstract long getUptimeMillis();

    public Builder toBuilder() {
        AutoValue_EventMetadata.Builder builder = new AutoValue_EventMetadata.Builder();
        builder.setTransportName(getTransportName());
        builder.code = getCode();
        builder.setPriority(getPriority());
        builder.setEventMillis(getEventMillis());
        builder.setUptimeMillis(getUptimeMillis());
        // The extras are copied into a new HashMap, so put2 on the builder leaves this instance's
        // map unchanged.
        builder.extras = new HashMap<>(getExtras());
        return builder;
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Map<String, String> getExtras();

        public abstract EventMetadata build();

        /**
         * Writes straight into the builder's extras map and returns the builder for chaining.
         */
        public final Builder put2(String str, String str2) {
            getExtras().put(str, str2);
            return this;
        }
    }
}
