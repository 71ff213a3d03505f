/*
 * Stand-in for the Sobot customer-service SDK's session service (it would hold the chat
 * connection); the app stops it when the chat session ends.
 */
package com.sobot.chat.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SobotSessionServer extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
