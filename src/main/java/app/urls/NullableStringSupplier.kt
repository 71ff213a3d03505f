package app.urls

import app.facility.VasStoreRepository
import app.text.StringSupplier

/** The store id saved for value-added services, or "" when none is saved. */
class NullableStringSupplier(private val repository: VasStoreRepository) : StringSupplier {

  override fun invoke(): String = repository.savedStoreId() ?: ""
}
