package injection

import dagger.hilt.EntryPoints
import dagger.internal.Preconditions

/** A fragment's field injection from its activity's entry point. */
object Injector {
    fun <T : Any> entryPoint(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)

    fun <T : Any> checkNotNull(dependency: T): T = Preconditions.checkNotNullFromComponent(dependency)
}
