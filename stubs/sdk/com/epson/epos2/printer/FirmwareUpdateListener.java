/*
 * Stand-in for the Epson ePOS2 SDK's firmware callback; the app implements all five methods and
 * uses the firmware information.
 */
package com.epson.epos2.printer;

public interface FirmwareUpdateListener {
    void onReceiveFirmwareInformation(FirmwareInfo info);

    void onDownloadFirmwareList(int code, FirmwareInfo[] firmwareList);

    void onFirmwareUpdateProgress(String task, float progress);

    void onUpdateFirmware(int code, int maxWaitTime);

    void onUpdateVerify(int code);
}
