// Stand-in for the Jalvato attribution SDK's preferences store (not served). It keeps the values in memory.
package core;

import java.util.Properties;

public class SdkPreferences {
    private static SdkPreferences instance;

    public final Properties properties = new Properties();
    /** The values as last saved. */
    private final Properties saved = new Properties();

    public static synchronized SdkPreferences getInstance() {
        if (instance == null) {
            instance = new SdkPreferences();
        }
        return instance;
    }

    public void putLong(String key, long value) {
        properties.setProperty(key, String.valueOf(value));
    }

    /** Records this launch: its time and the number of launches so far, then saves. */
    public void updateLaunchState() {
        long count = Long.parseLong(properties.getProperty("launch_count", "0"));
        putLong("launch_count", count + 1);
        putLong("last_launch_timestamp", System.currentTimeMillis());
        save();
    }

    public synchronized void save() {
        saved.clear();
        saved.putAll(properties);
    }
}
