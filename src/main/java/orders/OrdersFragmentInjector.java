package orders;

/**
 * The fragment component's entry point for the screen listing the paid orders (payment history).
 */
public interface OrdersFragmentInjector extends app.payment.history.PaymentHistoryFragmentInjector {
}
