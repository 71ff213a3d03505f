/*
 * Stand-in for the Huawei AGConnect SDK's services config: the app's agconnect-services.json
 * (from assets, when packaged) overlaid with streams the app supplies; getString reads a value by
 * its '/'-separated path, objects and arrays as JSON text.
 */
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class AGConnectServicesConfig {
    /** Later overlays first; the packaged file last. */
    private final List<JSONObject> layers = new ArrayList<>();

    private AGConnectServicesConfig(Context context) {
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            layers.add(read(in));
        } catch (IOException | JSONException e) {
            // no packaged config
        }
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig(context);
    }

    public void overlayWith(LazyInputStream stream) {
        try (InputStream in = stream.loadInputStream()) {
            if (in != null) layers.add(0, read(in));
        } catch (IOException | JSONException e) {
            android.util.Log.e("AGConnectServicesConfig", "overlay config unreadable", e);
        }
    }

    /** The value at path (e.g. "client/app_id"), or null when no layer has it. */
    public String getString(String path) {
        for (JSONObject layer : layers) {
            Object value = layer;
            for (String part : path.split("/")) {
                value = value instanceof JSONObject ? ((JSONObject) value).opt(part) : null;
            }
            if (value != null && value != JSONObject.NULL) return value.toString();
        }
        return null;
    }

    private static JSONObject read(InputStream in) throws IOException, JSONException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
    }
}
