/*
 * Stand-in for the Sobot customer-service SDK's platform (union) session state of the message
 * centre: the union code and its conversations, cleared by reset.
 */
package storage;

import java.util.ArrayList;
import java.util.List;

public final class ImmutableGetDefaultCouponSettingResponse {
    public String unionCode;
    public final List<Object> conversations = new ArrayList<>();

    public void reset() {
        unionCode = null;
        conversations.clear();
    }
}
