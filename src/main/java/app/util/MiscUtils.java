/*
 * Static helpers for building strings, filling maps, logging, and mapping small int codes to
 * constant names and back. The name helpers come in pairs: the plain forms throw on unknown codes,
 * the OrNull forms return the text "null", and the parse methods turn names into codes, throwing
 * exceptions worded like enum lookup failures.
 */
package app.util;

import com.huawei.hms.support.log.HMSLog;

import telemetry.ColorProperties;
import telemetry.ServiceProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;

public final class MiscUtils {

    public static char readCharAt(int base, int offset, int index, chars.CharSource source) {
        // Reads at position base + offset + index; e.g. 10, 2 and 3 read position 15.
        return source.charAt(base + offset + index);
    }

    public static ColorProperties createUnmodifiableHolder(HashMap inputMap, int i,
            ServiceProvider serviceProvider) {
        Collections.unmodifiableMap(new HashMap<>(inputMap));
        return new ColorProperties(i, serviceProvider);
    }

    public static String concat4(String part1, String part2, String part3, String part4) {
        return new StringBuilder(part1).append(part2).append(part3).append(part4).toString();
    }

    public static StringBuilder buildStringBuilder(String part1, String part2, String part3, String part4, String part5) {
        return new StringBuilder(part1).append(part2).append(part3).append(part4).append(part5);
    }

    public static StringBuilder putAndNewBuilder( HashMap map, String key,
            String value) {
        // The returned builder is new and empty, unrelated to the map.
        map.put(key, value);
        return new StringBuilder();
    }

    public static void putNamedInts(int valueA, Hashtable table, String keyA, int valueB,
            String keyB, int valueC, String keyC, int valueD, String keyD) {
        // Each key receives the value that precedes it in the parameter list; values are boxed to
        // Integer, a repeated key keeps the later value, and a null key throws.
        table.put(keyA, valueA);
        table.put(keyB, valueB);
        table.put(keyC, valueC);
        table.put(keyD, valueD);
    }

    public static void logInfo(String prefix, int number, String tag) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(number);
        // Logs the prefix followed by the number, e.g. "count=" and 3 log "count=3".
        HMSLog.i(tag, builder.toString());
    }

    public static String pushOrPollingName(int value) {
        if (value == 1) {
            return "PUSH";
        } else {
            switch (value) {
                case 2: return "POLLING";
                // throw null raises a NullPointerException for any code other than 1 or 2.
                default: throw null;
            }
        }
    }

    /**
     * Same mapping and failure pattern as pushOrPollingName, with NORMAL and VARIANT.
     */
    public static String normalOrVariantName(int value) {
        if (value == 1) {
            return "NORMAL";
        } else {
            switch (value) {
                case 2: return "VARIANT";
                default: throw null;
            }
        }
    }

    public static String pushOrPollingNameOrNull(int value) {
        if (value == 1) {
            return "PUSH";
        } else if (value == 2) {
            return "POLLING";
        } else {
            // Returns the four-letter string "null", not a null reference.
            return "null";
        }
    }

    /**
     * Codes 1 to 5 map to registration states; anything else yields the string "null".
     */
    public static String registrationStateName(int value) {
        if (value == 1) {
            return "ATTEMPT_MIGRATION";
        } else if (value == 2) {
            return "NOT_GENERATED";
        } else if (value == 3) {
            return "UNREGISTERED";
        } else if (value == 4) {
            return "REGISTERED";
        } else if (value == 5) {
            return "REGISTER_ERROR";
        } else {
            return "null";
        }
    }

    public static String normalOrVariantNameOrNull(int value) {
        if (value == 1) {
            return "NORMAL";
        } else if (value == 2) {
            return "VARIANT";
        } else {
            return "null";
        }
    }

    public static int parseGradientSpread(String name) {
        if (name == null) {
            // The null check comes first so the equals calls below cannot fail.
            throw new NullPointerException("Name is null");
        } else if (name.equals("pad")) {
            return 1;
        } else if (name.equals("reflect")) {
            return 2;
        } else if (name.equals("repeat")) {
            return 3;
        } else {
            // The message follows the "No enum constant" wording of Enum.valueOf.
            StringBuilder builder = new StringBuilder("No enum constant com.caverock.androidsvg.SVG.GradientSpread.");
            builder.append(name);
            throw new java.lang.IllegalArgumentException(builder.toString());
        }
    }

    /**
     * Reverses normalOrVariantName: "NORMAL" gives 1, "VARIANT" gives 2, and matching is
     * case-sensitive.
     */
    public static int parseFenroMexType(String typeName) {
        if (typeName == null) {
            throw new NullPointerException("Name is null");
        } else if (typeName.equals("NORMAL")) {
            return 1;
        } else if (typeName.equals("VARIANT")) {
            return 2;
        } else {
            StringBuilder builder = new StringBuilder("No enum constant com.zaldavan.otter.mobile.feature.menumanagement.model.FenroMexType.");
            builder.append(typeName);
            throw new java.lang.IllegalArgumentException(builder.toString());
        }
    }
}
