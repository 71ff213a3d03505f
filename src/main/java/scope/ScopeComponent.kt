package scope

import component.DaggerfragmentComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** The screen scope the printer details' scoped bindings live in: its dispatcher and its scope. */
interface ScopeComponent {
    fun dispatcher(): CoroutineDispatcher

    fun scope(): CoroutineScope

    object Factory {
        fun create(component: DaggerfragmentComponent): ScopeComponent = ScopeComponentImpl(component)
    }
}
