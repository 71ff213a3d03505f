/*
 * RxJava success callback for the user upsert that ignores the response and logs one fixed debug
 * message under the same tag.
 */
package app.signin

import com.zaldavan.otter.mobile.network.fms.UpsertUserResponse
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object RegisterResultConsumer : Consumer<UpsertUserResponse> {
    override fun accept(result: UpsertUserResponse) {
        Timber.tag("PhoneSignInSuccessViewModel").d("registerTokenToServer result - false")
    }
}
