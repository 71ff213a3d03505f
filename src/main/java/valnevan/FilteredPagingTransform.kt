/*
 * Drops every paged order whose confirmation is still pending, using OrderNotDonePredicate, and
 * keeps the other orders in their order.
 */
package valnevan

import androidx.paging.filter

import io.reactivex.rxjava3.functions.Function
import orders2.AbstractOrderModel

object FilteredPagingTransform : Function<androidx.paging.PagingData<AbstractOrderModel>, androidx.paging.PagingData<AbstractOrderModel>> {
    override fun apply(pagingData: androidx.paging.PagingData<AbstractOrderModel>): androidx.paging.PagingData<AbstractOrderModel> {
        return pagingData.filter { OrderNotDonePredicate(it) }
    }
}
