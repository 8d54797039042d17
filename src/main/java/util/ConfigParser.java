/*
 * Loads the key=value items of one string array into a static map and answers string, long and
 * on/off reads from it; a later parse overwrites the keys it sees again.
 */
package util;

import android.content.Context;

import com.bridatro.speedcameras.kozalakug.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad configuration: key=value settings of R.array.ad_config, loaded by parse(Context). Before
 * that every key reads as unset.
 */
public final class ConfigParser {
    private static final Map<String, String> values = new HashMap<>();

    public static void parse(Context context) {
        for (String item : context.getResources().getStringArray(R.array.ad_config)) {
            int split = item.indexOf('=');
            // Splits at the first '=', so "a=b=c" gives key a and value b=c; an item with no '='
            // makes substring throw.
            values.put(item.substring(0, split).trim(), item.substring(split + 1).trim());
        }
    }

    public static String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public static String parse(String key) {
        return getString(key);
    }

    public static long getLong(String key) {
        String value = getString(key);
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }

    public static boolean isEnabled(String key) {
        String value = getString(key);
        // Only the exact text false turns a set key off, so "False" or "0" read as on.
        return !value.isEmpty() && !"false".equals(value);
    }
}
