package app.home

/**
 * 展示位置信息，用于埋点上报。
 *
 * - [homeItemIndex]  首页第几坑
 * - [tabIndex]       第几个 Tab
 * - [tabContentIndex] 在 Tab 内容中的第几个
 * - [vasItemIndex]   在 VAS 列表中的第几个
 */
data class Display(
    val homeItemIndex: Int,
    val tabIndex: Int,
    val tabContentIndex: Int,
    val vasItemIndex: Int,
) : HomeEvent.TrackingEvent
