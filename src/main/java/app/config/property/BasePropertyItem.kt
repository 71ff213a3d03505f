package app.config.property

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.settings.property.PropertyValue
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

/**
 * A row of the developer properties editor holding one property: it makes and binds its view
 * binding through createViewHolder / bindViewHolder / unbindViewHolder.
 */
abstract class BasePropertyItem<T : Any>(val property: PropertyValue<T>) :
    ModelAbstractBindingItem<PropertyValue<T>, ViewBinding>(property) {

    open fun hasNoSubItems(): Boolean = true

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewBinding

    open fun bindViewHolder(binding: ViewBinding, payloads: List<Any>) {}

    open fun unbindViewHolder(binding: ViewBinding) {}

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding = createViewHolder(inflater, parent)

    override fun bindView(binding: ViewBinding, payloads: List<Any>) = bindViewHolder(binding, payloads)

    override fun unbindView(binding: ViewBinding) = unbindViewHolder(binding)
}
