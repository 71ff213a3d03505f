/*
 * Enumerates three print protocols: a default and two MQTT variants.
 */
package com.zaldavan.internal.android.network.models.print;

public enum PrintProtocol {
	DEFAULT,
	MQTT,
	MQTT_XPRINTER
}
