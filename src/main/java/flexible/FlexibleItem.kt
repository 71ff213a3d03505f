package flexible

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mikepenz.fastadapter.items.AbstractItem

/**
 * A FastAdapter item that holds one model and shows it through a view binding: the row is made by
 * createViewHolder and filled by bindItem.
 */
abstract class FlexibleItem(@JvmField val model: Any) : AbstractItem<FlexibleViewHolder>() {

    abstract fun createViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ViewBinding

    open fun bindItem(flexibleViewHolder: FlexibleViewHolder, list: List<Any>) {
        super.bindView(flexibleViewHolder, list)
    }

    final override fun bindView(holder: FlexibleViewHolder, payloads: List<Any>) = bindItem(holder, payloads)

    /** Rows come from createViewHolder, not from a layout inflated by FastAdapter. */
    override val layoutRes: Int
        get() = 0

    override fun getViewHolder(parent: ViewGroup): FlexibleViewHolder =
        FlexibleViewHolder(createViewHolder(LayoutInflater.from(parent.context), parent))

    override fun getViewHolder(v: View): FlexibleViewHolder =
        throw UnsupportedOperationException("rows are made by createViewHolder")
}
