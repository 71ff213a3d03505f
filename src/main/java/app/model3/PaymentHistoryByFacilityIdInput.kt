package app.model3

import com.apollographql.apollo3.api.Optional
import java.time.LocalDate

/** Input of GetPaymentHistory: a facility's paid records of the given organizations between two dates (in zoneId), one page. */
data class PaymentHistoryByFacilityIdInput(
    val facilityId: String,
    val orgIds: List<String>,
    val billingNamespaces: Optional<List<RawValueEnumTwo>?>,
    val startDateInclusive: LocalDate,
    val endDateInclusive: LocalDate,
    val zoneId: String,
    val entityTypesFilter: Optional<List<PaymentSubjectEntityType>?>,
    val pagination: PaginationInput,
)
