package notification.settings.ui

/**
 * Empty (String, Boolean) callback that ignores both the id and the flag.
 */
internal object IgnoreStringBoolean : (String, Boolean) -> Unit {
  override operator fun invoke(id: String, subscribed: Boolean) { }
}
