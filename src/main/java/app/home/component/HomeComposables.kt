/*
 * Holds ready-made composable values in one internal object. Its main value, ServiceMenuContent,
 * is a ColumnScope extension, so it can only be invoked inside a Column or another ColumnScope. It
 * builds four QuickEntryTabUiState values, each from a title, a list of two hex colour strings and
 * an ordered list of QuickEntryUiState sections, and hands them to PromoTabs along with 0 as the
 * second argument. Every clickable banner, Vas and General item gets its link from defaultLink(),
 * as do the Quantity items that pass one. The lists are built inside the composable lambda without
 * remember, so each recomposition creates them again.
 */
package app.home.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.home.QuickEntryTabUiState
import app.home.QuickEntryUiState
import app.home.QuickEntryBannerUiState
import app.home.QuickEntryItemGeneralUiState
import app.home.QuickEntryItemQuantityUiState
import app.home.QuickEntryItemVasUiState

/**
 * Sample content for the quick entry column. All four click handlers are empty lambdas and tab
 * selection is an empty lambda as well, so nothing in this sample reacts to taps. The tabs differ
 * in which sections they carry. The first tab has a Banner, a Vas row and a General row. The
 * second and third tabs have a Banner, a Quantity row and a Vas row. The last tab has only a Vas
 * row. The second tab's Quantity items pass five arguments, ending with an action label and a
 * link. The third tab's Quantity items pass only a label, a value and a unit, so they rely on the
 * constructor defaults for the rest. Several Vas items in the last tab also omit the subtitle.
 * Together they cover both the filled and the defaulted shapes of these items. Values such as
 * "88888" sit next to short ones like "92", so the sample shows long and short numbers in the same
 * row.
 */
internal object HomeComposables {

    val PlaceholderLambda2: @Composable () -> Unit = {}
    /**
     * A composable that takes a List<Any?> and emits nothing. The list is ignored, so an empty
     * list, a list holding nulls or a list of any size gives the same result. It fits a slot that
     * passes a list of values to its content.
     */
    val PlaceholderLambda3: @Composable (List<Any?>) -> Unit = {}

    // Sample quick entry tabs shown in the preview column
    val ServiceMenuContent: @Composable ColumnScope.() -> Unit = {
        PromoTabs(
            listOf(
                QuickEntryTabUiState(
                    "打印机",
                    listOf("#7FE039A7", "#FFE02E6E"),
                    listOf(
                        QuickEntryUiState.Banner(
                            QuickEntryBannerUiState(
                                "https://cdn.example/homepage/home_ic_wechat_rounded.png",
                                "绑定微信，及时获得打印机通知",
                                defaultLink()
                            )
                        ),
                        QuickEntryUiState.Vas(listOf(
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_one_click_prep.svg",
                                "一键出餐",
                                "提出餐上报率",
                                logo = defaultLink()
                            ),
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_print_segment.svg",
                                "菜品排序",
                                "提升捡菜效率",
                                logo = defaultLink()
                            ),
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_cashier.svg",
                                "收银点餐",
                                "一站化点餐",
                                logo = defaultLink()
                            ),
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_qrco.svg",
                                "扫码点餐",
                                "节省人力成本",
                                logo = defaultLink()
                            )
                        )),
                        QuickEntryUiState.General(listOf(
                            QuickEntryItemGeneralUiState(
                                "https://cdn.example/homepage/home_ic_ofo_auth.svg",
                                "授权店铺",
                                null,
                                defaultLink()
                            ),
                            QuickEntryItemGeneralUiState(
                                "https://cdn.example/homepage/home_ic_printer_settings.svg",
                                "打印设置",
                                null,
                                defaultLink()
                            ),
                            QuickEntryItemGeneralUiState(
                                "https://cdn.example/homepage/home_ic_ticket_template.svg",
                                "小票模版",
                                null,
                                defaultLink()
                            ),
                            QuickEntryItemGeneralUiState(
                                "https://cdn.example/homepage/home_ic_sim.svg",
                                "4G卡充值",
                                null,
                                defaultLink()
                            )
                        )),
                    )
                ),
                QuickEntryTabUiState(
                    "提店铺分",
                    listOf("#7FEF3E3E", "#FFEE5634"),
                    listOf(
                        QuickEntryUiState.Banner(
                            QuickEntryBannerUiState(
                                "https://cdn.example/homepage/home_ic_wechat_rounded.png",
                                "绑定微信，及时获得差评通知",
                                defaultLink()
                            )
                        ),
                        QuickEntryUiState.Quantity(listOf(
                            QuickEntryItemQuantityUiState(
                                "美团店铺分",
                                "93",
                                "分",
                                "去提升",
                                defaultLink()
                            ),
                            QuickEntryItemQuantityUiState(
                                "饿了么店铺分",
                                "92",
                                "分",
                                "去提升",
                                defaultLink()
                            ),
                            QuickEntryItemQuantityUiState(
                                "待处理评价",
                                "88888",
                                "个",
                                "去处理",
                                defaultLink()
                            ),
                        )),
                        QuickEntryUiState.Vas(listOf(
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_auto_reply_2_comments.svg",
                                "自动回评",
                                "提升评价回复",
                                logo = defaultLink()
                            ),
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_auto_reply.svg",
                                "自动回复",
                                "提升在线回复",
                                logo = defaultLink()
                            ),
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_comment_handling.svg",
                                "评价处理",
                                "及时处理差评",
                                logo = defaultLink()
                            ),
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_comment_analysis.svg",
                                "评价分析",
                                "了解评价洞察",
                                logo = defaultLink()
                            ),
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_store_monitoring.svg",
                                "外卖监控",
                                "实时订单监控",
                                logo = defaultLink()
                            ),
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_one_click_prep.svg",
                                "一键出餐",
                                "提出餐上报率",
                                logo = defaultLink()
                            ),
                        )),
                    )
                ),
                QuickEntryTabUiState(
                    "推广营销",
                    listOf("#7FFF8A48", "#FFED982E"),
                    listOf(
                        QuickEntryUiState.Banner(
                            QuickEntryBannerUiState(
                                "https://cdn.example/homepage/home_ic_wechat_rounded.png",
                                "绑定微信，及时获得发券通知",
                                defaultLink()
                            )
                        ),
                        QuickEntryUiState.Quantity(listOf(
                            QuickEntryItemQuantityUiState(
                                "增收",
                                "88888",
                                "元"
                            ),
                            QuickEntryItemQuantityUiState(
                                "美团订单",
                                "123",
                                "单"
                            ),

                            QuickEntryItemQuantityUiState(
                                "饿了么订单",
                                "321",
                                "单"
                            ),
                        )),
                        QuickEntryUiState.Vas(listOf(
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_xcd.svg",
                                "发券宝",
                                "新店必备",
                                logo = defaultLink()
                            ),
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_cpc.svg",
                                "推广助手",
                                "实时智能出价",
                                logo = defaultLink()
                            ),
                        )),
                    )
                ),
                QuickEntryTabUiState(
                    "所有服务",
                    listOf("#7FF29058", "#FFDA4B27"),
                    listOf<QuickEntryUiState>(
                        QuickEntryUiState.Vas(listOf(
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_merchant_join.svg",
                                "招商加盟",
                                logo = defaultLink()
                            ),
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_printing_supplies.svg",
                                "打印耗材",
                                logo = defaultLink()
                            ),
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_sim_charging.svg",
                                "4G卡充值",
                                logo = defaultLink()
                            ),
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_douyin.svg",
                                "抖音到店",
                                logo = defaultLink()
                            ),
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_cashier.svg",
                                "收银点餐",
                                "一站化点餐",
                                logo = defaultLink()
                            ),
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_qrco.svg",
                                "扫码点餐",
                                "节省人力成本",
                                logo = defaultLink()
                            ),
                            QuickEntryItemVasUiState(
                                "https://cdn.example/homepage/home_ic_smart_kitchens.svg",
                                "共享厨房",
                                logo = defaultLink()
                            ),
                        ))
                    )
                )
            ),
            0,
            onTabSelected = {},
            onBannerClick = {},
            onQuantityClick = {},
            onVasClick = {},
            onGeneralClick = {}
        )
    }

}
