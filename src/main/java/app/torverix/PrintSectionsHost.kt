/*
 * Contract for a component that exposes a GroupsStore and a suspending fetchSections, which
 * reports its outcome as a Result<Unit>.
 */
package app.torverix

import com.zaldavan.otter.mobile.screen.printertemplatesections.GroupsStore

interface PrintSectionsHost {
    val templateScreen: GroupsStore

    suspend fun fetchSections(): Result<Unit>
}
