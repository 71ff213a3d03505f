package app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.ArraySet
import app.analytics.setup.AnalyticsTracker
import app.analytics.setup.StartupAction
import app.analytics.setup.StartupTaskRunner
import app.analytics3.MixpanelAnalytics
import app.analytics3.PosthogAnalytics
import app.config.AppInfo
import app.network.UnifiedApiClient
import app.notifications.repositories.UserPreferencesRepository
import alerts.AlertHandler
import appconfig.FeatureFlag
import auth.AccountStateObserver
import auth.AuthInterceptor
import auth.OkHttpAuthenticator
import javax.inject.Provider
import com.google.common.collect.ImmutableList
import com.zaldavan.otter.mobile.feature.notificationcenter.db.NotificationCenterDb
import device.UniqueDeviceIdManager
import tracking.Analytics
import tracking.UserEvents
import dagger.internal.Factory
import database.Dispatch
import io.reactivex.rxjava3.core.Observable
import dagger.internal.Preconditions
import no.ApiHostProperty
import no.AppFeatureFlag
import no.MinLogLevelProperty
import belnovel.ConfigStore
import reporting.ErrorReporter

/**
 * The object is its own Dagger factory: get returns this one instance, so every request for
 * AppModule yields the same object.
 */
object AppModule : Factory<AppModule> {

    override fun get(): AppModule = this

    fun user(eventListenersIterator: ImmutableList<DeveloperEventListener>): UserEvents {
        // UserEvents receives the result of ImmutableList.copyOf, so it is never handed a list
        // that can be modified.
        return UserEvents(ImmutableList.copyOf(eventListenersIterator))
    }

    fun provideAnalyticsTracker(
        analytics: Analytics,
        persistentDeviceIdManager: UniqueDeviceIdManager,
        appInfo: AppInfo
    ): StartupAction {
        // The arguments go in a different order from the parameters: the leading 0, then the
        // device id manager, then analytics, then app info.
        return StartupAction(0, persistentDeviceIdManager, analytics, appInfo)
    }

    fun provideAnalyticsLogger(
        analytics: Analytics,
        accountStateObserver: AccountStateObserver
    ): StartupTaskRunner {
        // The account state observer comes first here and analytics second, followed by a trailing
        // 0.
        return StartupTaskRunner(accountStateObserver, analytics, 0)
    }

    fun provideLutraHubAnalytics(
        analytics: Analytics,
        configStore: ConfigStore
    ): AnalyticsTracker {
        // The flag is read once, when this provider runs. A later change to
        // ENABLE_LUTRAHUB_OLD_ANALYTICS does not reach a tracker that has already been built.
        return AnalyticsTracker(
            analytics,
            configStore.getBoolean(FeatureFlag.ENABLE_LUTRAHUB_OLD_ANALYTICS)
        )
    }

    fun provideRepository(
        provider: Provider<CredentialStore>
    ): AuthInterceptor {
        // Passing provider::get defers the lookup. The credential store is resolved only when the
        // interceptor calls the function, not while the interceptor is being constructed.
        return AuthInterceptor(provider::get)
    }

    fun provideStore(
        provider: Provider<TokenRepository>
    ): OkHttpAuthenticator {
        // The token repository is resolved lazily, in the same way as in provideRepository.
        return OkHttpAuthenticator(provider::get)
    }


    fun provideCoordinator(source: Observable<*>): ErrorReporter {
        return ErrorReporter(source)
    }

    /**
     * Each flag is checked once, and only the enabled sinks are added. For example, Mixpanel on
     * and PostHog off gives a set of one MixpanelAnalytics. Both flags off gives an empty set. The
     * keys and settings are passed as observed streams, so later changes to those values can still
     * reach the sinks.
     */
    fun AnalyticsSinks(
        context: Context,
        configStore: ConfigStore
    ): ArraySet<Any> {
        val sinks = ArraySet<Any>()
        if (configStore.getBoolean(AppFeatureFlag.MIXPANEL_ENABLED)) {
            sinks.add(
                MixpanelAnalytics(
                    context,
                    configStore.observeString(ApiHostProperty.MIXPANEL_API_KEY_PROPERTY),
                    configStore.observeLong(MinLogLevelProperty.MIN_LOG_LEVEL_PROPERTY)
                )
            )
        }

        if (configStore.getBoolean(AppFeatureFlag.POSTHOG_ENABLED)) {
            sinks.add(
                PosthogAnalytics(
                    context,
                    configStore.observeString(ApiHostProperty.POSTHOG_API_KEY_PROPERTY),
                    configStore.observeString(ApiHostProperty.POSTHOG_HOST_NAME_PROPERTY)
                )
            )
        }
        return sinks
    }

    fun provideNotificationCenterDb(context: Context): NotificationCenterDb {
        val builder = Dispatch.databaseBuilder(context, "notification-center", NotificationCenterDb::class.java)
        builder.c()
        // The cast throws a ClassCastException if build returns anything other than a
        // NotificationCenterDb.
        return builder.build() as NotificationCenterDb
    }

    fun provideSharedPreferences(application: Application): SharedPreferences {
        // checkNotNullFromProvides throws if the preferences are null, so a null is never
        // injected. Otherwise it returns the same value.
        return PreferenceManager.getDefaultSharedPreferences(application).also { Preconditions.checkNotNullFromProvides(it) }
    }

    fun provideAlertsInteractor(
        apiClient: UnifiedApiClient, alertsManager: AlertHandler
    ): UserPreferencesRepository {
        return UserPreferencesRepository(apiClient, alertsManager)
    }
}
