/*
 * Plays two unrelated roles. As an RxJava function, it turns a success flag into a Single. As an
 * Apollo adapter, it writes a service-visibility input object as JSON; reading one back is
 * rejected with an exception.
 */
package app.account

import app.model3.ServiceVisibilityInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ServicesInputAdapter : Function<Boolean, Single<Unit>>, Adapter<ServiceVisibilityInput> {
    override fun apply(it: Boolean): Single<Unit> {
        // True emits Unit. False fails the Single with a RuntimeException, so downstream
        // subscribers receive a false flag as an error.
        return if (it) {
            Single.just(Unit)
        } else {
            Single.error(RuntimeException("Signal OAuth Completed Failed"))
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServiceVisibilityInput) {
        // Writes serviceSlugs as a list of strings first, then the include boolean, using the
        // given custom scalar adapters.
        writer.name("serviceSlugs")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.serviceSlugs)
        writer.name("include")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.include)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceVisibilityInput {
        // Input types are only ever written, never read
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Two separate instances are kept, but the class has no fields, so they behave identically.
     */
    companion object {
        @JvmField
        val oauthCompletedMapper: ServicesInputAdapter = ServicesInputAdapter()

        @JvmField
        val instance: ServicesInputAdapter = ServicesInputAdapter()
    }
}
