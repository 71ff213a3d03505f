/*
 * Stand-in for the Sobot customer-service SDK's request callback.
 */
package callbacks;

public interface ResultCallback {
    void onSuccess(Object data);
}
