/*
 * Declares suspend operations that add, update or remove a list of FenroMex groups under given
 * entity metadata, each reporting its outcome as a Result.
 */
package app.menu

import menu3.EntityMetaData
import menu3.FenroMex

interface FenroMexRepository {
    suspend fun addModifierGroups(
        groups: List<FenroMex>,
        metaData: EntityMetaData
    ): Result<Unit>

    suspend fun updateModifierGroups(
        groups: List<FenroMex>,
        metaData: EntityMetaData
    ): Result<Unit>

    suspend fun removeModifierGroups(
        groups: List<FenroMex>,
        metaData: EntityMetaData
    ): Result<Unit>
}
