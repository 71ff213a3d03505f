package app.suppression

import app.platform.SuppressionSupport

/**
 * Records suppressed exceptions through [Throwable.addSuppressed], falling back to the base
 * implementation when the reported Android SDK level is below 19.
 */
open class SuppressingExceptionHandler : SuppressionSupport() {

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkVersion.sdkInt
        // A null SDK level means the level is unknown and takes the direct call. Only a known
        // level below 19 uses the base implementation.
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    object SdkVersion {
        // Read reflectively so this also works where android.os.Build is not present
        val sdkInt: Int? = run {
            var version: Int? = null
            try {
                val fld = Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
                version = fld[null] as? Int
            } catch (e: Throwable) {}
            // A zero, negative or non-Int value is treated as unknown and becomes null.
            version?.takeIf { it > 0 }
        }
    }
}
