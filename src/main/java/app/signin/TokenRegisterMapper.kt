/*
 * Turns a user id into the server call that pairs that user with this device's JPush registration
 * ID. As an RxJava Function returning a Single, it fits a flatMap step, and the upsert comes from
 * the view model's fmsClient.
 */
package app.signin

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.zaldavan.otter.mobile.network.fms.ImmutableUpsertUserRequest
import com.zaldavan.otter.mobile.network.fms.UpsertUserResponse
import com.zaldavan.otter.mobile.screen.phonesignin.PhoneSignInSuccessViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class TokenRegisterMapper(private val context: Context,
                                   private val viewModel: PhoneSignInSuccessViewModel
) : Function<String, Single<UpsertUserResponse>> {
    override fun apply(userId: String): Single<UpsertUserResponse> {
        // The registration ID is read afresh on each apply rather than once in the constructor.
        val registrationId = JPushInterface.getRegistrationID(context)
        // The request carries only the user id and the registration ID, in that order.
        return viewModel.fmsClient.upsertUser(
                ImmutableUpsertUserRequest(
                        userId,
                        registrationId))
    }
}
