/*
 * Resolves string icon keys to bundled Android resources, renders a Labeled icon from either those
 * resources or Coil's AsyncImage, and turns hex strings into Compose colors. Data moves from a
 * Labeled's secondLabel into iconResourceIds; a hit draws with painterResource, and a miss hands
 * firstLabel to AsyncImage. The map is a read-only top-level value initialized once, so
 * ResourceIcon needs no setup or call order. parseHexColor shares no state with the icon path.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.content.model2.Labeled
import coil.compose.AsyncImage
import com.valrerio.otter_merchant.R

/**
 * Keys are matched exactly and case-sensitively against secondLabel, and a key need not match its
 * resource's name: "ic_quick_entrance_v2_printer_template" resolves to home_ic_ticket_template. A
 * missing key yields null, which sends ResourceIcon to its URL branch rather than failing. Because
 * mapOf keeps the last pair for a repeated key, adding a duplicate key silently replaces the
 * earlier entry. Adding an entry here is the only step needed to make a new bundled icon available
 * by key.
 */
internal val iconResourceIds: Map<String, Int> = mapOf(
    "ic_vas_bundle_order" to R.drawable.ic_vas_bundle_order,
    "ic_vas_bundle_ops" to R.drawable.ic_vas_bundle_ops,
    "ic_prevent_order_miss" to R.drawable.ic_prevent_order_miss,
    "ic_forward_arrow" to R.drawable.ic_forward_arrow,
    "ic_quick_entrance_v2_printer_section_ticket" to R.drawable.ic_quick_entrance_v2_printer_section_ticket,
    "ic_quick_entrance_v2_comment_handling" to R.drawable.ic_quick_entrance_v2_comment_handling,
    "ic_quick_entrance_v2_xcd" to R.drawable.ic_quick_entrance_v2_xcd,
    "ic_quick_entrance_v2_cpc" to R.drawable.ic_quick_entrance_v2_cpc,
    "ic_quick_entrance_v2_qrco" to R.drawable.ic_quick_entrance_v2_qrco,
    "ic_quick_entrance_v2_merchant_join" to R.drawable.ic_quick_entrance_v2_merchant_join,
    "ic_quick_entrance_v2_kitchen_place" to R.drawable.ic_quick_entrance_v2_kitchen_place,
    "ic_quick_entrance_v2_printer_paper" to R.drawable.ic_quick_entrance_v2_printer_paper,
    "ic_quick_entrance_v2_cashier" to R.drawable.ic_quick_entrance_v2_cashier,
    "ic_quick_entrance_v2_douyin" to R.drawable.ic_quick_entrance_v2_douyin,
    "ic_quick_entrance_v2_printer_auth" to R.drawable.ic_quick_entrance_v2_printer_auth,
    "ic_quick_entrance_v2_printer_setting" to R.drawable.ic_quick_entrance_v2_printer_setting,
    "ic_quick_entrance_v2_printer_template" to R.drawable.home_ic_ticket_template,
    "ic_quick_entrance_v2_printer_4g" to R.drawable.ic_quick_entrance_v2_printer_4g,
    "home_ic_auto_reply" to R.drawable.home_ic_auto_reply,
    "home_ic_auto_reply_2_comments" to R.drawable.home_ic_auto_reply_2_comments,
    "home_ic_comment_analysis" to R.drawable.home_ic_comment_analysis,
    "home_ic_sim_charging" to R.drawable.home_ic_sim_charging,
    "home_ic_store_monitoring" to R.drawable.home_ic_store_monitoring,
    "home_promise_orders_check" to R.drawable.home_promise_orders_check,
    "home_promise_orders_refund" to R.drawable.home_promise_orders_refund,
    "home_promise_orders_map" to R.drawable.home_promise_orders_map,

    "ic_premium_service_vas_bundle_order_miss_proof" to R.drawable.ic_premium_service_vas_bundle_order_miss_proof,
    "ic_premium_service_vas_bundle_order" to R.drawable.ic_premium_service_vas_bundle_order,
    "ic_premium_service_vas_bundle_ops" to R.drawable.ic_premium_service_vas_bundle_ops,
    "ic_premium_service_print_section" to R.drawable.ic_premium_service_print_section,
    "ic_home_service_review_managerment" to R.drawable.ic_home_service_review_managerment,
    "ic_home_service_in_use_baas" to R.drawable.ic_home_service_in_use_baas,
    "ic_home_service_in_use_ecd" to R.drawable.ic_home_service_in_use_ecd,
    "ic_home_service_in_use_qrco" to R.drawable.ic_home_service_in_use_qrco,
    "ic_home_service_in_use_ordercashier" to R.drawable.ic_home_service_in_use_ordercashier,
    "ic_premium_services_cpc" to R.drawable.ic_premium_services_cpc,
    "ic_home_service_in_use_fms" to R.drawable.ic_home_service_in_use_fms,
    "ic_arrow_right_nav" to R.drawable.ic_arrow_right_nav,

    "otter_suprise" to R.raw.otter_suprise,

    "ic_expire_soon_marker" to R.drawable.ic_expire_soon_marker,
    "ic_drill_down_arrow_inverted" to R.drawable.ic_drill_down_arrow_inverted,
    "ic_home_urgent_task_ofo" to R.drawable.ic_home_urgent_task_ofo,
    "ic_home_urgent_task_printer" to R.drawable.ic_home_urgent_task_printer,
    "ic_home_urgent_task_ecd_onboard" to R.drawable.ic_home_urgent_task_ecd_onboard,
    "ic_home_urgent_task_ecd_will_be_finished" to R.drawable.ic_home_urgent_task_ecd_will_be_finished,
    "ic_home_urgent_task_ecd_expired" to R.drawable.ic_home_urgent_task_ecd_expired,
    "ic_new_marker" to R.drawable.ic_new_marker,
    "ic_home_urgent_task_printer_issue" to R.drawable.ic_home_urgent_task_printer_issue,
    "ic_home_urgent_task_alert" to R.drawable.ic_home_urgent_task_alert,
    "ic_home_urgent_task_d2c" to R.drawable.ic_home_urgent_task_d2c,
    "ic_icon_country_flag_cn" to R.drawable.ic_icon_country_flag_cn,
    "ic_notification" to R.drawable.ic_notification,
    "ic_ofo_eleme" to R.drawable.ic_ofo_eleme,
    "ic_ofo_eleme_light" to R.drawable.ic_ofo_eleme_light,
    "ic_ofo_meituan" to R.drawable.ic_ofo_meituan,
    "ic_ofo_meituan_light" to R.drawable.ic_ofo_meituan_light,
    "ic_onboarding_new_ofo" to R.drawable.ic_onboarding_new_ofo,
    "ic_online_customer_service" to R.drawable.ic_online_customer_service,
    "ic_coupon_arrow" to R.drawable.ic_coupon_arrow,
    "ic_forward_arrow_white" to R.drawable.ic_forward_arrow_white,

)

/**
 * Draws nothing at all when icon is null, or when its secondLabel has no map entry and its
 * firstLabel is null. For example, secondLabel "ic_new_marker" draws the bundled drawable and
 * never reads firstLabel, while an unknown secondLabel with a non-null firstLabel goes to
 * AsyncImage. modifier, contentDescription, contentScale and colorFilter are forwarded unchanged
 * to whichever branch runs, so callers get the same sizing and tint either way.
 */
@Composable
fun ResourceIcon(
    icon: Labeled?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null
) {
    // Bundled resources win; otherwise the icon is loaded from its URL
    val resourceId = icon?.secondLabel?.let { iconResourceIds[it] }

    // A non-null resourceId means both icon and secondLabel were non-null and the key was found,
    // so firstLabel is ignored even when it is also set.
    if (resourceId != null) {
        // contentScale is passed on this branch too, so bundled icons scale like network icons.
        Image(
            painterResource(resourceId),
            contentDescription,
            modifier,
            contentScale = contentScale,
            colorFilter = colorFilter
        )
    } else {
        // firstLabel is passed as the Coil model, and a null icon or null firstLabel emits no
        // composable at all, so the slot takes no space instead of showing a placeholder.
        icon?.firstLabel?.let { AsyncImage(it, contentDescription, modifier, contentScale = contentScale, colorFilter = colorFilter) }
    }
}

/**
 * Expects hex without a leading '#', such as "FF0000" (opaque red) or "80FF0000" with alpha first.
 * Input that already has '#' becomes "##FF0000". Any such unparseable string makes parseColor
 * throw, and the result falls back to Color.Transparent.
 */
fun parseHexColor(hex: String): Color =
    runCatching { Color(android.graphics.Color.parseColor("#$hex")) }.getOrDefault(Color.Transparent)
