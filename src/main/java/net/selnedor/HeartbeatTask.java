/*
 * Runs as a TimerTask against one SobotTCPServer. On each tick where the network is connected, p
 * is 0 and m is set, it increments n and calls a(false) once n exceeds 3. While q is null or
 * empty, it also takes the next "host:port" string from u at index t, falling back to k, and
 * writes it into the connection from c(). It then calls connect on that connection if p is still
 * 0.
 */
package net.selnedor;

import android.text.TextUtils;
import android.util.SparseArray;

import app.support.ChatHelper;

import com.sobot.chat.core.channel.SobotTCPServer;

import java.util.TimerTask;

import tcp.TcpConnection;

public final class HeartbeatTask extends TimerTask {
    public final SobotTCPServer server;

    public HeartbeatTask(SobotTCPServer sobotTCPServer) {
        this.server = sobotTCPServer;
    }

    @Override
    public final void run() {
        SobotTCPServer server = this.server;
        // No field changes on a tick where any of these conditions fails.
        if (ChatHelper.isNetworkConnected(server.e) && server.p == 0 && server.m) {
            server.n++;
            SparseArray<String> pending = server.q;
            if (pending != null && pending.size() > 0) {
                // n is incremented before this check, so a(false) runs on the fourth tick counted
                // since n was last set lower elsewhere.
                if (server.n > 3) {
                    server.a(false);
                    return;
                }
            } else {
                if (server.n > 3) {
                    server.a(false);
                    return;
                }
                TcpConnection connection = server.c();
                String address;
                try {
                    address = (String) server.u.get(server.t);
                    server.t++;
                } catch (Exception exception) {
                    // past the end of the address list: start over and use the default address
                    server.t = 0;
                    address = server.k;
                }
                if (!TextUtils.isEmpty(address)) {
                    String[] parts = address.split(":");
                    if (parts.length == 2) {
                        connection.getAddress().host = parts[0];
                        connection.getAddress().port = parts[1];
                    }
                }
            }
            // Reached from both branches, so the connect also runs when q has entries and the
            // address was left as it was.
            if (server.p == 0) {
                server.c().connect();
            }
        }
    }
}
