/*
 * Adapts a paging source's two result handlers to an RxJava Function chosen by kind. Kinds 0 and 2
 * pass the value as an orders page to fetchOrderPage. Kind 1, kind 3 or any other number passes it
 * as a Throwable to toLoadError.
 */
package orders2;

import com.zaldavan.internal.android.network.models.OrdersPage;

public final class OrdersLoadMapper implements io.reactivex.rxjava3.functions.Function {

    public final OrdersPagingSource source;
    public final int kind;

    public OrdersLoadMapper(OrdersPagingSource source, int kind){
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object apply(final Object o){
        final BaseOrdersPagingSource source = this.source;

        switch(this.kind){
            case 0: {
                return source.fetchOrderPage((OrdersPage)o);
            }
            case 1: {
                return source.toLoadError((Throwable)o);
            }
            case 2: {
                return source.fetchOrderPage((OrdersPage)o);
            }
            default: {
                return source.toLoadError((Throwable)o);
            }
        }
    }
}
