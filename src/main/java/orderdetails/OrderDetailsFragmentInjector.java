package orderdetails;

/**
 * Entry point of the fragment component for the order details screens; they take no members from it.
 */
public interface OrderDetailsFragmentInjector {
}
