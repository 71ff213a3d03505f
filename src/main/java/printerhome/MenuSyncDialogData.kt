package printerhome

/**
 * What the printer home's menu-sync request carries (homev2.PrinterHomeViewModel builds it when a
 * sync is asked for): the store to sync, the names of its linked OFO stores, the OFO slugs
 * ("meituan", "eleme") and whether the items are entered automatically.
 */
data class MenuSyncDialogData(
    val storeId: String,
    val storeNames: List<String>,
    val ofos: List<String>,
    val autoEnterItems: Boolean,
)
