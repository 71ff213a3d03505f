package app.inject

import app.model.PropertyProvider
import belnovel.ConfigStore
import io.reactivex.rxjava3.core.Flowable
import propertykey.EntitlementKey

/**
 * An entitlement as the presenters take it: the config store's value for the key, which is "not
 * entitled" (the key's default, false) until the store holds a value for it.
 */
fun ConfigStore.getEntitlement(key: EntitlementKey): PropertyProvider =
    PropertyProvider { Flowable.fromCallable { observeBoolean(key) } }
