/*
 * Stand-in for the vivo push SDK's result callback of turnOnPush / turnOffPush (state 0 = done).
 */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
