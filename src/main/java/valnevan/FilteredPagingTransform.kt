/*
 * Rx paging step that keeps only orders passing OrderNotDonePredicate, that is, orders no longer
 * awaiting confirmation.
 */
package valnevan

import androidx.paging.filter

import io.reactivex.rxjava3.functions.Function
import orders2.OrderModel2

object FilteredPagingTransform : Function<androidx.paging.PagingData<OrderModel2>, androidx.paging.PagingData<OrderModel2>> {
    override fun apply(pagingData: androidx.paging.PagingData<OrderModel2>): androidx.paging.PagingData<OrderModel2> {
        return pagingData.filter { OrderNotDonePredicate(it) }
    }
}
