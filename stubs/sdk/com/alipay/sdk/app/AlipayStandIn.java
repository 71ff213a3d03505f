/*
 * Stand-in for the Alipay side of a payment: only a test's own call marks an order as paid.
 * markPaid(part): the next payV2 whose order string contains part succeeds (once).
 */
package com.alipay.sdk.app;

import java.util.ArrayList;
import java.util.List;

public final class AlipayStandIn {
    private static final List<String> PAID = new ArrayList<>();
    private static final List<String> ORDERS = new ArrayList<>();

    private AlipayStandIn() {}

    public static synchronized void markPaid(String orderInfoPart) {
        PAID.add(orderInfoPart);
    }

    /** Every order string given to payV2, oldest first. */
    public static synchronized List<String> orders() {
        return new ArrayList<>(ORDERS);
    }

    public static synchronized void reset() {
        PAID.clear();
        ORDERS.clear();
    }

    static synchronized boolean take(String orderInfo) {
        ORDERS.add(orderInfo);
        if (orderInfo == null) return false;
        for (int i = 0; i < PAID.size(); i++) {
            if (orderInfo.contains(PAID.get(i))) {
                PAID.remove(i);
                return true;
            }
        }
        return false;
    }
}
