/*
 * Immutables-annotated base whose static factory builds a CompletableWorkflowRequest directly
 * through its builder.
 */
package workflow;


import java.util.ArrayList;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
public abstract class CompletableWorkflowRequestBase<REQUEST> {

    public static CompletableWorkflowRequest of(Object request) {
        CompletableWorkflowRequest.Builder builder = new CompletableWorkflowRequest.Builder<>();
        builder.request = request;
        // Clearing bit 1 marks the request as supplied before the check; any bit still set would
        // be named in the IllegalStateException.
        if ((builder.missingBits &= ~1L) != 0L) {
            ArrayList list = new ArrayList<>();
            if ((builder.missingBits & 1L) != 0L) {
                list.add("request");
            }
            String message = "Cannot build CompletableWorkflowRequest, some of required attributes are not set " + list;
            throw new IllegalStateException(message);
        }
        return new CompletableWorkflowRequest<>(builder);
    }

}
