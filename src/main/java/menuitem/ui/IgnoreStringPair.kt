/*
 * Two-argument callback taking EntityMetaData and a String and discarding both.
 */
package menuitem.ui

import menu3.EntityMetaData

@PublishedApi
internal object IgnoreStringPair : (EntityMetaData, String) -> Unit {
    override fun invoke(p1: EntityMetaData, p2: String) = Unit
}
