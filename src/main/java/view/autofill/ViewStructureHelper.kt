/*
 * Forwards to ViewStructure methods for adding children, setting their ids and setting their
 * dimensions.
 */
package view.autofill

import android.view.ViewStructure

internal object ViewStructureHelper {
  /**
   * Returns the index of the first new child: with 2 existing children, adding 3 returns 2, and
   * newChild then takes indices 2 to 4.
   */
  fun addChildCount(
    structure: ViewStructure,
    count: Int
  ): Int = structure.addChildCount(count)

  fun newChild(structure: ViewStructure, index: Int): ViewStructure = structure.newChild(index)

  fun setDimens(
    structure: ViewStructure,
    left: Int,
    top: Int,
    scrollX: Int,
    scrollY: Int,
    width: Int,
    height: Int
  ) {
    structure.setDimens(left, top, scrollX, scrollY, width, height)
  }

  fun setId(
    structure: ViewStructure,
    id: Int,
    packageName: String?,
    typeName: String?,
    entryName: String?
  ) {
    structure.setId(id, packageName, typeName, entryName)
  }
}
