package app.torverix

import app.facility.OrganizationStatus
import io.reactivex.rxjava3.functions.Function
import result.Result

/**
 * Unwraps the store-link lookup for the sections screen's sync options: a failed lookup (already
 * reported by the repository) offers no stores.
 */
object StoresResultMapper : Function<Result<List<OrganizationStatus?>>, List<OrganizationStatus?>> {
    override fun apply(result: Result<List<OrganizationStatus?>>): List<OrganizationStatus?> =
        result.getOrNull() ?: emptyList()
}
