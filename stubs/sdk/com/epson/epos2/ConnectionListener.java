/*
 * Stand-in for the Epson ePOS2 SDK's connection event callback (the printer link was lost).
 */
package com.epson.epos2;

public interface ConnectionListener {
    int EVENT_RECONNECTING = 0;
    int EVENT_RECONNECT = 1;
    int EVENT_DISCONNECT = 2;

    void onConnection(Object deviceObj, int eventType);
}
