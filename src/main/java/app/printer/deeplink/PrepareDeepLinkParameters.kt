/*
 * Builds the parameters for a template customization deep link from the currently selected
 * facility. It waits for a present facility, works out which of that facility's stores the user
 * may manage, then fetches the print layout, customer ticket templates and print queue mappings
 * concurrently. If any of the three fetches is not a success, it returns a success Result holding
 * a parameter object with empty fields. Exceptions thrown inside runCatching become a failed
 * Result.
 */
package app.printer.deeplink

import app.outcome.Outcome
import app.print.template.DalneVo
import kotlinx.coroutines.rx3.asFlow
import kotlin.jvm.optionals.getOrNull
import com.zaldavan.internal.android.network.models.print.PrintRecipientType
import app.connectivity.FacilityRepository
import app.connectivity.RepositoryResult as GetPrintQueueMappingsResult
import app.connectivity.PrintersRepository
import results.GetPrintLayoutResult
import results.TemplatesResult as GetTicketTemplatesResult
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import organization.OrganizationRepository

suspend fun prepareDeepLinkParameters(
    facilityRepository: FacilityRepository,
    organizationRepository: OrganizationRepository,
    dalneVo2: DalneVo,
    printersRepository: PrintersRepository
): Result<TemplateCustomizationParameter> = coroutineScope {
    runCatching {
        // mapNotNull drops empty Optionals, so first() suspends until a facility is actually
        // selected.
        val facilities = facilityRepository.selectedFacilityRx.asFlow()
            .mapNotNull { it.getOrNull() }.first()
        val facilityId = facilities.facilityId
        val preference = organizationRepository.fetchUserResources()

        // Extract active store IDs the user has permission to manage for this facility
        val permittedStoreIds = if (preference is Outcome.Success) {
            // If no permitted facility matches facilityId, or that facility lists no stores, the
            // set is empty, so no store survives the intersection below.
            preference.permittedFacilities?.edges
                ?.find { it?.node?.id == facilityId }
                ?.node?.stores?.edges
                ?.mapNotNull { it?.node?.takeIf { store -> store.active }?.id }
                ?.toSet()
                ?: emptySet()
        } else {
            emptySet()
        }

        // Intersect all facility stores with user-permitted stores
        val storeIds = facilities.storesList?.mapNotNull { store ->
            store.storeId.takeIf { it in permittedStoreIds }
        } ?: emptyList()
        // A blank or whitespace-only locale falls back to this fixed default.
        val defaultLocale = facilities.locale.takeIf { it.isNotBlank() } ?: "zh_CN"
        // awaitAll returns results in the same order as this list, which the index-based casts
        // below depend on.
        val results = listOf(
            async { dalneVo2.getPrintLayout(storeIds) },
            async { dalneVo2.getTicketTemplates(facilityId, PrintRecipientType.CUSTOMER, true) },
            async { printersRepository.getPrintQueueMappings(facilityId) }
        ).awaitAll()
        // A result of an unexpected type makes a cast throw, which runCatching turns into a failed
        // Result.
        val printLayoutResult = results[0] as GetPrintLayoutResult
        val customerResult = results[1] as GetTicketTemplatesResult
        val printersResult = results[2] as GetPrintQueueMappingsResult

        if (printLayoutResult !is GetPrintLayoutResult.PrintLayoutSuccess ||
            customerResult !is GetTicketTemplatesResult.TemplatesSuccess ||
            printersResult !is GetPrintQueueMappingsResult.Success
        ) {
            return@runCatching TemplateCustomizationParameter(
                templateId = "",
                templateName = "",
                variables = emptyList(),
                storeIds = emptyList(),
                queueIds = emptyList(),
                locale = ""
            )
        }

        val printSettings = printLayoutResult.response.printLayout()
        // With no layout, the subtitle is empty, and only a customer template with an empty name
        // can match it.
        val defaultBaseTemplateName = printSettings?.subtitle ?: ""
        val templates = printSettings?.variables ?: emptyList()
        // The first template whose name equals the layout subtitle supplies the data; no match
        // yields an empty string.
        val templateData = customerResult.templates.find { t ->
            t.templateName == defaultBaseTemplateName
        }?.templateData ?: ""


        // Non-mapping items and blank queue IDs are dropped; for example, IDs "q1" and "" give
        // ["q1"].
        val queueIds = printersResult.response.items.filterIsInstance<PrintQueueMapping>()
            .mapNotNull { it.queueId.takeIf { id -> id.isNotBlank() } }

        TemplateCustomizationParameter(
            templateId = defaultBaseTemplateName,
            templateName = templateData,
            variables = templates,
            storeIds = storeIds,
            queueIds = queueIds,
            locale = defaultLocale
        )
    }
}
