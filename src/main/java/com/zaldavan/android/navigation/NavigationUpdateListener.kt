/*
 * Callback interface with one no-argument update method.
 */
package com.zaldavan.android.navigation

interface NavigationUpdateListener {
    fun onUpdate()
}
