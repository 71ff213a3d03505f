/*
 * Routes a paging response or error back to the owning source: the kind fixed at construction
 * decides whether apply calls fetchOrderPage or toLoadError.
 */
package orders2;

import com.zaldavan.internal.android.network.models.OrdersResponse;

public final class OrdersLoadMapperAlt implements io.reactivex.rxjava3.functions.Function {

    public final ActiveOrdersPagingSource source;
    public final int kind;

    public OrdersLoadMapperAlt(ActiveOrdersPagingSource source, int kind){
        this.kind = kind;
        this.source = source;
    }

    /**
     * Same mapping as OrdersLoadMapper, for the active source. Kinds 0 and 2 expect an OrdersResponse,
     * and all other kinds expect a Throwable.
     */
    @Override
    public Object apply(final Object o){
        // The base type is enough here, since both target methods are defined on
        // BaseOrdersPagingSource.
        final BaseOrdersPagingSource source = this.source;

        // Because the kind is fixed per instance, ActiveOrdersPagingSource builds two mappers per
        // load, one for the success path and one for the error path.
        switch(this.kind){
            case 0: {
                return source.fetchOrderPage((OrdersResponse)o);
            }
            case 1: {
                return source.toLoadError((Throwable)o);
            }
            case 2: {
                return source.fetchOrderPage((OrdersResponse)o);
            }
            default: {
                return source.toLoadError((Throwable)o);
            }
        }
    }
}
