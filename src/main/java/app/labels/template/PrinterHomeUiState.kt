/*
 * Holds the printer home screen's state as an immutable data class, so updates go through copy().
 * Every field has a default, so a default instance has blank store and template ids, zero counts,
 * every dialog flag false and every navigation or toast field null. Navigation targets are
 * nullable fields rather than events, and hasAnyStoreId reads only the three store ids.
 */
package app.labels.template

/**
 * menuSyncNeededTotal is stored on its own and is not derived from the three per-platform flags,
 * so changing a flag leaves the total as it was.
 */
data class PrinterHomeUiState(
  val nameOfLabelTemplate: String = "",
  val sizeOfSelectedProductsForLabelTemplate: Int = 0,
  val meituanStoreId: String = "",
  val meituanMenuTemplateId: String = "",
  val elemeStoreId: String = "",
  val elemeMenuTemplateId: String = "",
  val qrcoStoreId: String = "",
  val navigateToMenuSyncForLabelTemplate: Any? = null,
  val navigateToLabelTemplate: LabelTemplateParam? = null,
  val navigateToLabelProductSelection: LabelProductSelectionParam? = null,
  val navigateToAuthOfo: AuthOfoNavigation? = null,
  val showSyncMenuPickerDialog: Boolean = false,
  val showSyncMenuDialog: Boolean = false,
  val syncSuccessToastData: SyncSuccessToastData = SyncSuccessToastData(0, false),
  val auto: Boolean = false,
  val showOfoAuthDialog: Boolean = false,
  val meituanMenuSyncNeeded: Boolean = false,
  val elemeMenuSyncNeeded: Boolean = false,
  val qrcoMenuSyncNeeded: Boolean = false,
  val menuSyncNeededTotal: Int = 0,
  val operation: String? = null,
  val showToast: PrinterHomeUiEvent? = null,
  val navigateToCustomerSupport: LabelScreenAction? = null,
) {
  // True when at least one of the platform store ids is filled in.
  fun hasAnyStoreId(): Boolean =
    meituanStoreId.isNotBlank() || elemeStoreId.isNotBlank() || qrcoStoreId.isNotBlank()
}
