package app.config.property

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.settings.property.PropertyValue

/**
 * A row of the developer properties editor holding one property: an editor row under its
 * property's expandable header (PropertyExpandableItem), which makes and binds its view binding
 * through createViewHolder / bindViewHolder / unbindViewHolder.
 */
abstract class BasePropertyItem<T : Any>(val property: PropertyValue<T>) :
    ExpandableBindingItem<PropertyValue<T>, ViewBinding>(property) {

    override fun hasNoSubItems(): Boolean = true

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewBinding

    open fun bindViewHolder(binding: ViewBinding, payloads: List<Any>) {}

    open fun unbindViewHolder(binding: ViewBinding) {}

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding = createViewHolder(inflater, parent)

    override fun bindView(binding: ViewBinding, payloads: List<Any>) = bindViewHolder(binding, payloads)

    override fun unbindView(binding: ViewBinding) = unbindViewHolder(binding)
}
