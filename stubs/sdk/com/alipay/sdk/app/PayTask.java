/*
 * Stand-in for the Alipay SDK's payment task. payV2 answers "6001" (cancelled by the user) unless
 * a test's own call marked the order as paid (AlipayStandIn.markPaid), then "9000". Every order
 * string it is given is kept (AlipayStandIn.orders()).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (AlipayStandIn.take(orderInfo)) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
