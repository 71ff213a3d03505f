package app.di3

import android.app.Application
import app.config.AppInitializer
import auth.AccountStateObserver
import auth.CSSAccountState
import com.jakewharton.rxrelay3.BehaviorRelay
import com.zaldavan.android.internal.messaging.ImmutableDeviceTokenState
import com.zaldavan.android.internal.messaging.MessagingManager
import com.zaldavan.android.internal.messaging.ServiceState
import com.zaldavan.internal.android.network.models.AccountCredentials
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.asObservable

/**
 * Start-up task that registers this device's push token with the notifier backend: the first
 * service token that is not empty, with the signed-in user and the device id, is registered again
 * each time one of them changes (MessagingManager.registerDevice skips a state without a user).
 */
class DeviceTokenRegistrar(private val messagingManager: MessagingManager) : AppInitializer {

    override fun initialize(application: Application) {
        val users = BehaviorRelay.createDefault(Optional.empty<AccountCredentials>())
        messagingManager.settings.observe(object : AccountStateObserver.Listener {
            override fun onLoggedIn(account: CSSAccountState) = users.accept(Optional.ofNullable(account.user))
            override fun onLoginRequired() = users.accept(Optional.empty())
        })
        val registrations = Observable.combineLatest(messagingManager.states.map { it.token }) { tokens ->
            tokens.map { it as ServiceState.DeviceTokenRegistration }
                .firstOrNull { it.deviceToken.token().isNotEmpty() } ?: MessagingManager.INITIAL_REGISTRATION
        }
        // The device id is looked up only once a user is signed in and a service has a token.
        Observable.combineLatest(registrations, users) { registration, user -> registration to user }
            .filter { (registration, user) -> user.isPresent && registration.deviceToken.token().isNotEmpty() }
            .switchMap { (registration, user) ->
                messagingManager.backend.fetchCurrentUniqueDeviceIdentifier().asObservable(Dispatchers.IO).map { deviceId ->
                    ImmutableDeviceTokenState(registration, user.get(), deviceId) as MessagingManager.DeviceTokenState
                }
            }
            .filter { it.isReady }
            .distinctUntilChanged()
            .observeOn(messagingManager.scheduler)
            .concatMapCompletable { messagingManager.registerDevice(it) }
            .subscribe()
    }
}
