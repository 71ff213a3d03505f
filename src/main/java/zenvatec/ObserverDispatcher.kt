package zenvatec

import androidx.lifecycle.Observer

// Forwards every LiveData change to the handler; the kind only tells the call sites apart.
class ObserverDispatcher(
	private val kind: Int,
	private val handler: Function1<Any?, Unit>,
) : Observer<Any?> {
	override fun onChanged(t: Any?) {
		// Every branch calls the handler identically, so any kind value, including unlisted ones,
		// forwards t unchanged.
		when (kind) {
			0 -> {
				handler.invoke(t)
			}
			1 -> {
				handler.invoke(t)
			}
			2 -> {
				handler.invoke(t)
			}
			3 -> {
				handler.invoke(t)
			}
			else -> {
				handler.invoke(t)
			}
		}
	}
}
