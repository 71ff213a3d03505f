package app.view

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view-binding lookup of a required child by id (null when the layout lacks it). */
object ViewLookup {
    fun <T : View> findChild(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
}
