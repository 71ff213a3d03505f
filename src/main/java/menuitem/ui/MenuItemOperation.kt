/*
 * Kinds of item operation, from loading through creating, saving and deleting.
 */
package menuitem.ui

enum class MenuItemOperation {
    LOADING,
    UPDATE_IN_MEMORY,
    UPLOAD_IMAGE,
    REMOVE_IMAGE,
    SAVE_ITEM,
    CREATE_ITEM,
    DELETE_ITEM
}
