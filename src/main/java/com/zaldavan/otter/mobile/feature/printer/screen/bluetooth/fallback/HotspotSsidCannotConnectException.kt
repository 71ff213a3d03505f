package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.fallback

/** When phone cannot connect to printer hotspot. */
class HotspotSsidCannotConnectException : RuntimeException()
