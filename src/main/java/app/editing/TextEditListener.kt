/*
 * Declares callbacks that mark the start and end of an edit.
 */
package app.editing

interface TextEditListener {
    fun onEditBegin()
    fun onEditEnd()
}
