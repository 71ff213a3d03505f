package app.dispatch2

import android.content.Context
import com.huawei.agconnect.config.LazyInputStream
import java.io.InputStream

/**
 * The app's AppGallery Connect configuration (assets/agconnect-services.json), laid over the
 * packaged one by OtterApp.attachBaseContext; its "appInfos" name the client of each package.
 */
class AgConnectConfigStream(context: Context) : LazyInputStream(context) {
    override fun get(context: Context): InputStream = context.assets.open("agconnect-services.json")
}
