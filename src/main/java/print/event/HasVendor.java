/*
 * Lets every event type expose a vendor string uniformly.
 */
package print.event;

public interface HasVendor {
    String vendor();
}
