package category.ui

import f1.i3_2
import f1.j3_2
import f1.n6_2

/**
 * Makes the same n6_2.b call as ExpandDrawerCoroutine and adds no delay of its own.
 */
private class ExpandDrawerDelayCoroutine(private val drawerState: i3_2) {
    suspend operator fun invoke() {
        n6_2.b(drawerState, j3_2.Expanded)
    }
}
