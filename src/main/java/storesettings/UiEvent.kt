/*
 * Defines the closed set of events a settings screen can send, as singleton objects for plain
 * clicks and data classes that carry a toggle value, a list index, raw input text, an integer or
 * an optional Uri. Related events are grouped under nested sealed interfaces, one group per
 * picker, input field or amount dialog, so that a handler can match a whole group first and then
 * branch within it. Because every group is sealed, a `when` written without an else branch must
 * cover each member, and adding a member forces each such `when` to be updated.
 */
package storesettings

import android.net.Uri

/**
 * Sealed, so every implementation must live in this module and package; the compiler relies on
 * this to check `when` for completeness.
 */
sealed interface UiEvent {
    /**
     * As a data object, this has a single instance with generated equals and toString, so it can
     * be matched with `is` or with `==`.
     */
    data object ClickRetry : UiEvent

    data object ClickClose : UiEvent
    data object ClickConfirm : UiEvent

    sealed interface PickerEvent : UiEvent {
        data object ClickPickerClose : PickerEvent
        /**
         * The index is passed through unchecked; any range check against the picker's list happens
         * in whoever handles it.
         */
        data class ClickPickerItem(val index: Int) : PickerEvent
        data object ClickPickerCancel : PickerEvent
        data object ClickPickerConfirm : PickerEvent
    }

    //页签点击
    data class ClickTab(val tabIndex: Int) : UiEvent
    //DIY预清台 秒点
    data class DiyDecorationCheckedChange(val value: Boolean) : UiEvent
    //余额不足提示会员注册
    data class PromptForMemberRegistrationCheckedChange(val value: Boolean) : UiEvent
    //自动切换台位
    data class ChangingTablesCheckedChange(val value: Boolean) : UiEvent
    //余额支付优先使用
    data class BalancePaymentPriorityCheckedChange(val value: Boolean) : UiEvent
    //DIY购物车 点单
    data class DiyShoppingCartCheckedCheckedChange(val value: Boolean) : UiEvent
    /**
     * Its ClickPickerItem shares a simple name with PickerEvent.ClickPickerItem but is a separate
     * type, so references must be qualified, and a match on one never catches the other.
     */
    sealed interface ClickPickerEvent : UiEvent {
        data object ClickPickerClose5 : ClickPickerEvent
        data class ClickPickerItem(val index: Int) : ClickPickerEvent
        data object ClickPickerCancel5 : ClickPickerEvent
        data object ClickPickerConfirm5 : ClickPickerEvent
    }

    /**
     * Besides text editing, this group carries a boolean toggle alongside its value, so its
     * handler has five members to cover.
     */
    sealed interface ValueEvent : UiEvent {
        data object ValueClear : ValueEvent
        /**
         * Each value group declares its own ValueChange, and the text arrives raw, so any parsing
         * or validation happens in the handler.
         */
        data class ValueChange(val value: String) : ValueEvent
        data class NoLimitCheckedChange(val value: Boolean) : ValueEvent
        data object ValueSubmit : ValueEvent
        data object ValueCancel : ValueEvent
    }

    /**
     * Groups 2, 3 and 4 add Reset and Focus members to the clear, change, submit and cancel set
     * that the later value groups share.
     */
    sealed interface ValueEvent2 : UiEvent {
        data object ValueClear2 : ValueEvent2
        data class ValueChange(val value: String) : ValueEvent2
        data object ValueSubmit2 : ValueEvent2
        data object ValueCancel2 : ValueEvent2
        data object ValueReset2 : ValueEvent2
        data object ValueFocus2 : ValueEvent2
    }

    sealed interface ValueEvent3 : UiEvent {
        data object ValueClear3 : ValueEvent3
        data class ValueChange(val value: String) : ValueEvent3
        data object ValueSubmit3 : ValueEvent3
        data object ValueCancel3 : ValueEvent3
        data object ValueReset3 : ValueEvent3
        data object ValueFocus3 : ValueEvent3
    }

    sealed interface ValueEvent4 : UiEvent {
        data object ValueClear4 : ValueEvent4
        data class ValueChange(val value: String) : ValueEvent4
        data object ValueSubmit4 : ValueEvent4
        data object ValueCancel4 : ValueEvent4
        data object ValueReset4 : ValueEvent4
        data object ValueFocus4 : ValueEvent4
    }

    sealed interface ValueEvent6 : UiEvent {
        data object ValueClear6 : ValueEvent6
        data class ValueChange(val value: String) : ValueEvent6
        data object ValueSubmit6 : ValueEvent6
        data object ValueCancel6 : ValueEvent6
    }
    // 自动加入料理台
    data class AutoDispatchCheckedChange(val value: Boolean) : UiEvent
    sealed interface ValueEvent7 : UiEvent {
        data object ValueClear7 : ValueEvent7
        data class ValueChange(val value: String) : ValueEvent7
        data object ValueSubmit7 : ValueEvent7
        data object ValueCancel7 : ValueEvent7
    }
    sealed interface ValueEvent8 : UiEvent {
        data object ValueClear8 : ValueEvent8
        data class ValueChange(val value: String) : ValueEvent8
        data object ValueSubmit8 : ValueEvent8
        data object ValueCancel8 : ValueEvent8
    }
    sealed interface ValueEvent9 : UiEvent {
        data object ValueClear9 : ValueEvent9
        data class ValueChange(val value: String) : ValueEvent9
        data object ValueSubmit9 : ValueEvent9
        data object ValueCancel9 : ValueEvent9
    }
        //营业设置部份
    data class OfferDineInCheckedChange(val value: Boolean) : UiEvent
    data class OfferTakeAwayCheckedChange(val value: Boolean) : UiEvent
    sealed interface ValueEvent13 : UiEvent {
        data object ValueClear13 : ValueEvent13
        data class ValueChange(val value: String) : ValueEvent13
        data object ValueCancel13 : ValueEvent13
        data object ValueSubmit13 : ValueEvent13
    }
    sealed interface ValueEvent14 : UiEvent {
        data object ValueClear14 : ValueEvent14
        /**
         * Unlike most value groups, this ValueChange carries an Int, so any conversion from text
         * happens before the event is created.
         */
        data class ValueChange(val value: Int) : ValueEvent14
        data object ValueSubmit14 : ValueEvent14
        data object ValueCancel14 : ValueEvent14
    }
    data class NumberOfDinnersCheckedChange(val value: Boolean) : UiEvent
    data class NumberOfDinnersDurationCheckedChange(val value: Boolean) : UiEvent
    /**
     * Clear, cancel and submit are singletons, while Result carries data, so it is the one member
     * matched by type with `is`.
     */
    sealed interface ResultEvent : UiEvent {
        data object ResultClear : ResultEvent
        data object ResultCancel : ResultEvent
        /**
         * The Uri is nullable, so handlers must decide what a null result means before using it.
         */
        data class Result(val uri: Uri?) : ResultEvent
        data object ResultSubmit : ResultEvent
    }
    /**
     * One event carries both states, shown when true and hidden when false, rather than separate
     * show and hide events.
     */
    data class BottomSheetShowHideChanged(val isVisible: Boolean) : UiEvent

    sealed interface AmountEvent : UiEvent {
        data object AmountClear : AmountEvent
        /**
         * AmountEvent.AmountChange and AmountKeypadEvent.AmountChange are separate types with the
         * same shape, so an amount arriving through one group is never matched by the other.
         */
        data class AmountChange(val amount: String) : AmountEvent
        data object AmountSubmit : AmountEvent
        data object AmountCancel : AmountEvent
    }

    sealed interface AmountKeypadEvent : UiEvent {
        data object AmountKeypadClear : AmountKeypadEvent
        data class AmountChange(val amount: String) : AmountKeypadEvent
        data object AmountKeypadSubmit : AmountKeypadEvent
        data object AmountKeypadCancel : AmountKeypadEvent
    }

    sealed interface PickerEvent2 : UiEvent {
        data object PickerClose2 : PickerEvent2
        data class ClickPickerItem(val index: Int) : PickerEvent2
        data object PickerCancel2 : PickerEvent2
        data object PickerConfirm2 : PickerEvent2
    }

    sealed interface ValueEvent10 : UiEvent {
        data object ValueClear10 : ValueEvent10
        data class ValueChange(val value: String) : ValueEvent10
        data object ValueSubmit10 : ValueEvent10
        data object ValueCancel10 : ValueEvent10
    }

    sealed interface ValueEvent11 : UiEvent {
        data object ValueClear11 : ValueEvent11
        /**
         * Like ValueEvent14, this group sends an Int rather than text.
         */
        data class ValueChange(val value: Int) : ValueEvent11
        data object ValueSubmit11 : ValueEvent11
        data object ValueCancel11 : ValueEvent11
    }

    /**
     * This group contains both ClickCourierItem and ClickPickerItem with the same Int index shape,
     * so a complete `when` over it must handle each one.
     */
    sealed interface ClickCourierEvent : UiEvent {
        data object ClickCourierClose : ClickCourierEvent
        data class ClickCourierItem(val index: Int) : ClickCourierEvent
        data object ClickCourierCancel : ClickCourierEvent
        data object ClickCourierConfirm : ClickCourierEvent
        data class ClickPickerItem(val index: Int) : ClickCourierEvent
    }

}
