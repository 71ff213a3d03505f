/*
 * Holds a loaded menu or an error code, where code n stands for NetworkResult.values()[n - 1].
 * hashCode and toString decode the code this same way.
 */
package app.menu

import menu3.Menu

public data class LoadMenuResult(
    val menu: Menu? = null,
    val loadMenuError: Int = 0,
) {
    override fun hashCode(): Int {
        val menuHash = (this.menu?.hashCode() ?: 0) * 31
        // 0 means no error
        return menuHash + (if (this.loadMenuError != 0) NetworkResult.values()[this.loadMenuError - 1].hashCode() else 0)
    }

    override fun toString(): String {
        return "LoadMenuResult(menu=${this.menu}, loadMenuError=${if (this.loadMenuError == 0) "null" else NetworkResult.values()[this.loadMenuError - 1].name})"
    }
}
