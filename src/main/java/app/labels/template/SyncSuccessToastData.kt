/*
 * Pairs the number of items a menu sync added with a flag that says whether to show the toast.
 */
package app.labels.template

data class SyncSuccessToastData(
  val syncMenuAddedItemCount: Int,
  val showToast: Boolean
)
