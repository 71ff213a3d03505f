// Stand-in for a Stripe Terminal SDK internal (no registry serves the SDK): only what the tree's
// built files use. A card reader the hardware layer knows; a USB one may have its USB device.
package com.stripe.core.hardware

import android.hardware.usb.UsbDevice

abstract class Reader {
    abstract class UsbReader : Reader() {
        abstract val device: UsbDevice?
    }
}
