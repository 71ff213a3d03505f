/*
 * Builds the home page SIM card reminder for a facility. The first printer whose SIM card expires
 * within 30 days is shown with its formatted due date, days left, ICCID and queue ID. If no card
 * falls in that window, the reminder is hidden.
 */
package app.printer7

import app.printer7.CloudPrintStoreLinkManager.HomePageSimCardInfoContainer
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Function
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime

internal class SimCardStatusMapper(
    private val host: CloudPrintStoreLinkManager,
) : Function<SimCardInfoForOneFacility, HomePageSimCardInfoContainer> {

    override fun apply(facilityPrinters: SimCardInfoForOneFacility): HomePageSimCardInfoContainer {
        val result = facilityPrinters
        // Status 4: the SIM card expires within 30 days
        val simCardInfoContainer = result.simCards.firstOrNull {
            // Only the first match is reported, even when several cards are close to expiry.
            it.status == 4
        }

        return when (simCardInfoContainer) {
            null ->
                HomePageSimCardInfoContainer(
                    shouldDisplay = false,
                    description = ""
                )
            else -> {
                val context = host.context
                val simCard = simCardInfoContainer.simCard
                val date = simCard?.expirationDate
                // Status 4 is only given to a card that has an expiration date, so the fallbacks
                // to empty text and zero days guard the types rather than real cases.
                val formattedDate = if(simCard != null && date != null) {
                    // The date is shown in the device's time zone as year/month/day without zero
                    // padding.
                    val zonedDate = date.withZoneSameInstant(ZoneId.systemDefault())
                    context.getString(
                        R.string.home_urgent_task_sim_description_about_to_expire,
                        "${zonedDate.year}/${zonedDate.monthValue}/${zonedDate.dayOfMonth}"
                    )
                } else {
                    ""
                }

                val day = if (simCard != null && simCard.expirationDate != null) {
                    // Days left are whole days rounded toward zero, so 29 days and 23 hours gives
                    // 29.
                    Duration.between(ZonedDateTime.now(), simCard.expirationDate).toDays().toInt()
                } else {
                    0
                }

                val simIccid = simCard?.simIccid ?: ""

                val queueId = simCardInfoContainer.printerQueueId

                HomePageSimCardInfoContainer(
                    shouldDisplay = true,
                    description = formattedDate,
                    simIccid = simIccid,
                    expirationInDay = day,
                    queueId = queueId
                )
            }

        }
    }
}
