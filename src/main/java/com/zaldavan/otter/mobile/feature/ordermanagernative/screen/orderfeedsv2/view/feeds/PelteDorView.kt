/*
 * A swipe-to-refresh container that inflates the order feed layout into itself and feeds paged
 * order data into a list adapter. The adapter must be assigned before setState, which does nothing
 * while it is null. Each state with a paging stream replaces the previous Rx subscription, and a
 * load-state listener drives the inner refresh spinner.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.view.feeds

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.orders.PelteDorViewState
import app.store3.FeedEvent
import app.ui.common.HeaderBinding
import app.ui.order.PelteDorAdapter
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import view.viewScope

class PelteDorView(context: Context, attrs: AttributeSet?) :
    SwipeRefreshLayout(context, attrs) {

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * No replay and one extra buffer slot, so an event emitted with no collector is lost, and with
     * a slow collector a newer event evicts the pending one instead of suspending the emitter.
     */
    val actions: MutableSharedFlow<FeedEvent> =
        MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
    val binding: HeaderBinding
    var adapter: PelteDorAdapter? = null
    /**
     * The spinner shows only while the refresh load runs; append and prepend loads leave it
     * unchanged.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadStates ->
        (binding.refreshLayout as SwipeRefreshLayout).isRefreshing =
            loadStates.refresh is LoadState.Loading
    }

    init {
        // The layout is inflated without attaching so that addView makes it this view's child, and
        // its root must be a SwipeRefreshLayout or the cast below throws.
        val view = LayoutInflater.from(context).inflate(R.layout.view_order_feeds, this, false)
        addView(view)
        val layout = view as SwipeRefreshLayout
        val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.list)
            )
        binding = HeaderBinding(layout, layout, list, 9)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() rather than dispose() keeps the container usable, so a later setState can
        // subscribe again.
        disposables.clear()
    }

    fun setState(state: PelteDorViewState) {
        if (adapter != null) {
            state.orderPagingData?.let { pagingDataStream ->
                disposables.clear()
                disposables.add(pagingDataStream.subscribe { orderPagingData ->
                    val layout = binding.rootView as SwipeRefreshLayout
                    layout.viewScope.launch {
                        adapter?.submitData(orderPagingData)
                    }

                    // Removing before adding keeps a single registration even though this runs on
                    // every emission.
                    adapter?.removeLoadStateListener(loadStateListener)
                    adapter?.addLoadStateListener(loadStateListener)
                })
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
