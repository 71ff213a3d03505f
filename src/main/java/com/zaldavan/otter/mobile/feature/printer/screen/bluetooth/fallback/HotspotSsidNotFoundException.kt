/*
 * An unchecked exception with no message or cause, told apart only by its type.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.fallback

class HotspotSsidNotFoundException : RuntimeException()
