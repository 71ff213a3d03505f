/*
 * Stand-in for the Epson ePOS2 SDK's firmware information: the JSON the printer reported
 * ({"PrinterSpec":{"Product":{"PrinterFirmVersion":..,"SerialNo":..}}}).
 */
package com.epson.epos2.printer;

import org.json.JSONObject;

public class FirmwareInfo {
    private final JSONObject json;

    FirmwareInfo(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }

    public String getVersion() {
        JSONObject product = json.optJSONObject("PrinterSpec") == null ? null
                : json.optJSONObject("PrinterSpec").optJSONObject("Product");
        return product == null ? null : product.optString("PrinterFirmVersion", null);
    }
}
