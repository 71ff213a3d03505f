/*
 * Contract for a step that sets itself up with the Application.
 */
package app.config

import android.app.Application

interface AppInitializer {
    fun initialize(application: Application)
}
