/*
 * Builds one of four kinds of object on demand, chosen by a numeric id fixed at construction: a
 * developer debug actions delegate, an order action manager, a gRPC client for the TGS host, or an
 * organization repository. Three stored providers, plus a fourth slot that holds either another
 * provider or an organization module, are read only inside get(), so nothing is resolved before
 * get() is called. Each branch casts what it reads to the types it needs, so a provider passed in
 * the wrong position fails with a ClassCastException at that call. The gRPC branch reads host,
 * port and security settings from a config store and assembles a channel before wrapping it in the
 * client.
 */
package app.di.providers

import orders2.ActiveOrdersApiWrapper
import analytics.Analytics
import auth.AuthTokenProvider
import com.zaldavan.internal.android.tgs.TgsStateLogger
import com.zaldavan.otter.mobile.feature.developer.screen.actions.DeveloperDebugActionsFragment
import app.errors.ErrorCallback
import injection.DependencyContainer
import injection.OrganizationModule
import app.support2.v_2
import n50.k0_2
import n50.p1_2
import n50.v0_2
import n50.v2_2
import n50.w1_2
import n50.x1_2
import app.network.UnifiedApiClient
import app.order2.OrderActionManager
import app.orders2.OrdersRepository
import organization.OrganizationRepository
import app.order2.OrganizationRepositoryImpl
import organizationv2.OrganizationRepositoryV2
import no.OrderFeatureFlag
import no.TgsFeatureFlag
import no.TgsHostProperty
import no.TgsTimingProperty
import belnovel.ConfigStore
import app.support2.CompositeHelper
import tgs.GrpcTgsClient
import timber.log.Timber
import java.lang.reflect.InvocationTargetException
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.logging.Level

/**
 * Creates the dependency selected by [id] from the given providers.
 */
public class ServiceProvider : g50.c_2<Any> {

    /**
     * Picks the branch of get(): 0, 1 and 2 come from the first constructor and 3 from the second,
     * and any value other than 0 to 2 falls to the organization branch.
     */
    @JvmField
    public val id: Int

    @JvmField
    public val firstProvider: b60.a_2<*>

    @JvmField
    public val secondProvider: b60.a_2<*>

    @JvmField
    public val thirdProvider: b60.a_2<*>

    // A fourth provider for ids 0 to 2, the organization module for id 3.
    @JvmField
    public val dependency: Any

    /**
     * Stores the providers unchanged; the types they must yield depend on id, e.g. id 1 expects an
     * API client, an orders repository, an error callback and a config store, in that order.
     */
    public constructor(
        firstProvider: b60.a_2<*>,
        secondProvider: b60.a_2<*>,
        thirdProvider: b60.a_2<*>,
        fourthProvider: b60.a_2<*>,
        id: Int,
    ) {
        this.id = id
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        dependency = fourthProvider
    }

    /**
     * Fixes id at 3 with the module in the fourth slot, so get() takes its organization branch,
     * where the module is only type-checked.
     */
    public constructor(
        organizationModule: OrganizationModule,
        organizationRepositoryProvider: b60.a_2<*>,
        organizationRepositoryV2Provider: DependencyContainer.OrganizationRepositoryV2Provider,
        configStoreProvider: b60.a_2<*>,
    ) {
        id = 3
        dependency = organizationModule
        firstProvider = organizationRepositoryProvider
        secondProvider = organizationRepositoryV2Provider
        thirdProvider = configStoreProvider
    }

    /**
     * Reads the needed providers on every call, so repeated calls construct new objects from
     * whatever the providers return at that moment.
     */
    override fun get(): Any {
        when (id) {
            0 -> {
                val fragment = firstProvider.get() as DeveloperDebugActionsFragment
                val analytics = secondProvider.get() as Analytics
                val configStore = thirdProvider.get() as ConfigStore
                val compositeHelper = (dependency as b60.a_2<*>).get() as CompositeHelper
                return DeveloperDebugActionsDelegate(fragment, analytics, configStore, compositeHelper)
            }
            1 -> {
                val apiClient = firstProvider.get() as UnifiedApiClient
                val ordersRepository = secondProvider.get() as OrdersRepository
                val errorCallback = thirdProvider.get() as ErrorCallback
                // The flag is read on each get(), so a manager built later can see a changed
                // value.
                val activeOrderV2Enabled = ((dependency as b60.a_2<*>).get() as ConfigStore)
                    .getBoolean(OrderFeatureFlag.ACTIVE_ORDER_V2_ENABLED)
                // The wrapper and the manager share the same API client instance.
                val apiWrapper = ActiveOrdersApiWrapper(apiClient)
                return OrderActionManager(apiClient, ordersRepository, errorCallback, apiWrapper, activeOrderV2Enabled)
            }
            2 -> {
                val configStore = firstProvider.get() as ConfigStore
                @Suppress("UNCHECKED_CAST")
                val clientInterceptors = secondProvider.get() as Set<m50.f_2>
                val authTokenProvider = thirdProvider.get() as AuthTokenProvider
                val analytics = (dependency as b60.a_2<*>).get() as TgsStateLogger
                val host = configStore.getString(TgsHostProperty.TGS_BASE_HOST)
                val portValue = configStore.getLong(TgsTimingProperty.TGS_BASE_PORT)
                val useTransportSecurity = configStore.getBoolean(TgsFeatureFlag.USE_TRANSPORT_SECURITY)
                // toInt keeps the low 32 bits of the stored long; a value such as 443 passes
                // through unchanged.
                val port = portValue.toInt()
                // Static reads that load these classes first.
                o50.e_2.l
                v0_2.a
                val authority: String
                try {
                    // The multi-argument URI constructor checks the host; host example.com with
                    // port 443 gives authority example.com:443, and port -1 leaves the port out.
                    authority = URI(null, null, host, port, null, null, null).authority
                } catch (e: URISyntaxException) {
                    // A malformed host surfaces as IllegalArgumentException naming both host and
                    // port, with the original exception kept as cause.
                    throw IllegalArgumentException("Invalid host or port: " + host + " " + port, e)
                }
                val channelBuilder = o50.e_2(authority)
                channelBuilder.a.h = true
                // The value stored here depends only on the transport security flag read above.
                if (useTransportSecurity) {
                    channelBuilder.g = 1
                } else {
                    channelBuilder.g = 2
                }
                Timber.tag("GrpcTgsClient")
                Timber.i("Create: Host: %s:%d, Tls: %s", host, port, useTransportSecurity)
                val builder: w1_2 = channelBuilder.a
                x1_2.c
                p1_2.e0
                val transportFactory = builder.x.a()
                val backoffPolicyProvider = k0_2.a_2()
                val executorPool = v2_2(v0_2.p)
                val stopwatchSupplier = v0_2.r
                // Copies the builder's interceptor list, so the insertions below leave the
                // builder's own list untouched.
                val interceptors = ArrayList(builder.c)
                synchronized(v_2::class.java) {}
                if (builder.s) {
                    val statsInterceptor: m50.f_2? = try {
                        val booleanType = java.lang.Boolean.TYPE
                        // Looked up by reflection, so the census classes need not be present; any
                        // lookup or invocation failure below is logged at FINE and no stats
                        // interceptor is added.
                        Class.forName("io.grpc.census.InternalCensusStatsAccessor")
                            .getDeclaredMethod("getClientInterceptor", booleanType, booleanType, booleanType, booleanType)
                            .invoke(null, builder.t, builder.u, false, builder.v) as m50.f_2?
                    } catch (e: ClassNotFoundException) {
                        w1_2.z.log(Level.FINE, "Unable to apply census stats", e)
                        null
                    } catch (e: NoSuchMethodException) {
                        w1_2.z.log(Level.FINE, "Unable to apply census stats", e)
                        null
                    } catch (e: IllegalAccessException) {
                        w1_2.z.log(Level.FINE, "Unable to apply census stats", e)
                        null
                    } catch (e: InvocationTargetException) {
                        w1_2.z.log(Level.FINE, "Unable to apply census stats", e)
                        null
                    }
                    if (statsInterceptor != null) {
                        // Goes to the front, ahead of the builder's own interceptors.
                        interceptors.add(0, statsInterceptor)
                    }
                }
                if (builder.w) {
                    val tracingInterceptor: m50.f_2? = try {
                        // The same optional reflective lookup for tracing, using a method that
                        // takes no arguments.
                        val getClientInterceptor = Class.forName("io.grpc.census.InternalCensusTracingAccessor")
                            .getDeclaredMethod("getClientInterceptor")
                        getClientInterceptor.invoke(null) as m50.f_2?
                    } catch (e: ClassNotFoundException) {
                        w1_2.z.log(Level.FINE, "Unable to apply census stats", e)
                        null
                    } catch (e: NoSuchMethodException) {
                        w1_2.z.log(Level.FINE, "Unable to apply census stats", e)
                        null
                    } catch (e: IllegalAccessException) {
                        w1_2.z.log(Level.FINE, "Unable to apply census stats", e)
                        null
                    } catch (e: InvocationTargetException) {
                        w1_2.z.log(Level.FINE, "Unable to apply census stats", e)
                        null
                    }
                    if (tracingInterceptor != null) {
                        // Inserted at index 0 after the stats one, so with builder interceptors
                        // [A], stats S and tracing T the list becomes [T, S, A].
                        interceptors.add(0, tracingInterceptor)
                    }
                }
                val channel = p1_2(builder, transportFactory, backoffPolicyProvider, executorPool, stopwatchSupplier, interceptors)
                val orphanWrapper = x1_2(channel)
                // The client receives the channel built from config together with the separately
                // injected interceptor set, auth token provider and state logger.
                return GrpcTgsClient(orphanWrapper, authTokenProvider, clientInterceptors, analytics)
            }
            else -> {
                // Only a type check: if the first constructor was given an id above 2 and a fourth
                // argument that is not an OrganizationModule, this cast throws ClassCastException.
                dependency as OrganizationModule
                val organizationRepository = firstProvider.get() as OrganizationRepository
                val organizationRepositoryV2 = secondProvider.get() as OrganizationRepositoryV2
                val belnoVel = thirdProvider.get() as ConfigStore
                // Combines the two repository versions with the config store read from the third
                // provider.
                return OrganizationRepositoryImpl(organizationRepository, organizationRepositoryV2, belnoVel)
            }
        }
    }

}
