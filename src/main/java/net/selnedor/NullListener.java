/*
 * Empty implementation of DeliveryAddress.Listener that adds no members.
 */
package net.selnedor;

import delivery.DeliveryAddress;

public final class NullListener implements DeliveryAddress.Listener {
}
