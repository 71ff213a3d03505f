/*
 * Defines the closed set of events for the label template screens, grouped into nested sealed
 * interfaces for checked-state changes, menu actions, product selection, template editing, updates
 * and completion. Because every level is sealed, a when over LabelEvent or over any one group can
 * be exhaustive without an else branch.
 */
package app.labels.template

sealed interface LabelEvent {
    sealed interface LabelEventBase : LabelEvent
    object LabelEventStart : LabelEvent
    object LabelEventStop : LabelEvent

    /**
     * Each per-channel toggle carries the new isChecked value, while Unknown and None carry
     * nothing.
     */
    sealed interface CheckedChangeEvent : LabelEvent {
        object CheckedChangeUnknown : CheckedChangeEvent
        object CheckedChangeNone : CheckedChangeEvent
        data class ElemeCheckedChange(val isChecked: Boolean) : CheckedChangeEvent
        data class MeituanCheckedChange(val isChecked: Boolean) : CheckedChangeEvent
        data class QrcoCheckedChange(val isChecked: Boolean) : CheckedChangeEvent
    }

    sealed interface MenuEvent : LabelEvent {
        object MenuEventSave : MenuEvent
    }

    sealed interface ProductSelectionEvent : LabelEvent {
        object ProductSelectionInit : ProductSelectionEvent
        object ProductSelectionReset : ProductSelectionEvent
        /**
         * Reports whether the selection changed and the product count that resulted.
         */
        data class ProductSelectionResult(val productSelectionChanged: Boolean, val productCount: Int) :
            ProductSelectionEvent

        /**
         * autoSelectAll defaults to false, so ProductSelectionClick() is a plain click.
         */
        data class ProductSelectionClick(val autoSelectAll: Boolean = false) : ProductSelectionEvent
        object ProductSelectionCancel : ProductSelectionEvent
        object ProductSelectionDone : ProductSelectionEvent
        object ProductSelectionRetry : ProductSelectionEvent
        data class MenuSyncResult(val newTemplateId: String) : ProductSelectionEvent
        data class TemplateChangedResult(val templateChanged: Boolean) : ProductSelectionEvent
    }

    sealed interface TemplateEditEvent : LabelEvent {
        object TemplateEditSave : TemplateEditEvent
        object TemplateEditCancel : TemplateEditEvent
        object TemplateEditDelete : TemplateEditEvent
    }

    sealed interface UpdateEvent : LabelEvent {
        object UpdateStart : UpdateEvent
        data class Update(val success: Boolean) : UpdateEvent
    }

    sealed interface EndEvent : LabelEvent {
        object EndNone : EndEvent
        /**
         * End pairs the outcome with printerCount, and EndNone carries neither.
         */
        data class End(val success: Boolean, val printerCount: Int) : EndEvent
    }
}
