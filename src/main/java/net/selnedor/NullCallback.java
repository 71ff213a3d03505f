/*
 * Empty implementation of DeliveryAddress.Callback that adds no members.
 */
package net.selnedor;

import delivery.DeliveryAddress;

public final class NullCallback implements DeliveryAddress.Callback {
}
