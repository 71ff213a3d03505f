package scope

import component.DaggerfragmentComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** One screen scope over the printer component: main-thread work, cancelled as one. */
class ScopeComponentImpl(val component: DaggerfragmentComponent) : ScopeComponent {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun dispatcher(): CoroutineDispatcher = Dispatchers.Main

    override fun scope(): CoroutineScope = scope
}
