/*
 * Describes an order action's progress as a state type plus an error message.
 */
package peltedor;

import org.immutables.value.Value;

@Value.Immutable
public interface OrderActionState {
    public String getErrorMessage();

    public StateType getStateType();

    public static enum StateType {
        SENDING,
        SUCCESS,
        FAILED;

    }
}
