package category.ui

import f1.i3_2
import f1.j3_2
import f1.n6_2

/**
 * Invoke from a coroutine, since the call below suspends.
 */
internal class ExpandDrawerCoroutine(private val drawerState: i3_2) {
    suspend operator fun invoke() {
        n6_2.b(drawerState, j3_2.Expanded)
    }
}
