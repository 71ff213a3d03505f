/*
 * Payload subclass whose only constructor passes null for all six base fields.
 */
package payload.event;

public final class EmptyPayload extends PayloadBase {

    protected EmptyPayload() {
        super(
                null, null, null,
                null, null, null
        );
    }
}
