package lifecycle

import androidx.lifecycle.Lifecycle

/** The process's lifecycle, as the activity component hands it to the printer features. */
class AppLifecycle(val lifecycle: Lifecycle)
