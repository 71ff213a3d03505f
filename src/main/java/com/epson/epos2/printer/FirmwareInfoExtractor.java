/*
 * Turns a FirmwareInfo's JSON into an EpsonExtendedFirmwareInfo through one shared Gson instance
 * that holds the generated adapters.
 */
package com.epson.epos2.printer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class FirmwareInfoExtractor {

    private static final Gson GSON;

    static {
        GsonBuilder builder = new GsonBuilder();
        GsonAdaptersEpsonExtendedFirmwareInfo adaptersEpsonExtendedFirmwareInfo =
                new GsonAdaptersEpsonExtendedFirmwareInfo();
        // Without this factory, Gson cannot build the abstract class or its nested interfaces.
        builder.registerTypeAdapterFactory(adaptersEpsonExtendedFirmwareInfo);
        GSON = builder.create();
    }

    public static EpsonExtendedFirmwareInfo extract(FirmwareInfo info) {
        final String json = info.getJson().toString();
        return (EpsonExtendedFirmwareInfo) GSON.fromJson(json, EpsonExtendedFirmwareInfo.class);
    }
}
