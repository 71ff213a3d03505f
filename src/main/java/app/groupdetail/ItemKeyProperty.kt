/*
 * Read-only alias that returns a PrintItem's key unchanged as itemKey.
 */
package app.groupdetail

import app.printgroups.PrintItem

internal val PrintItem.itemKey: String
    get() = key
