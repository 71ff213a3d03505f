/*
 * Stand-in for the OPPO / HeyTap push SDK's result callback: the registration outcome (response
 * code 0 with the registration id, else an error code).
 */
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);
}
