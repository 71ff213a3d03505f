package app.dispatch2

/**
 * The AppGallery Connect client id of this package, set by OtterApp.attachBaseContext before any
 * component reads it (the Huawei push token is requested for it).
 */
object HuaweiClientConfig {
    @JvmStatic
    var clientId: String? = null
}
