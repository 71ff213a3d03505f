package workflow;


import org.immutables.value.Value;
import java.util.Objects;

/**
 * Wrapper for a Workflow request providing optional flags to skip reading
 * from cache or write to cache.
 */
@Value.Immutable(copy = false)
public abstract class AbstractWorkflowRequest<REQUEST> {

  /**
   * Sets only the request. Both cache flags keep their builder defaults, and a null request fails
   * the check before anything is built.
   */
  public static WorkflowRequest of(Object request) {
    WorkflowRequest.Builder builder = new WorkflowRequest.Builder<>();
    Objects.requireNonNull(request, "request");
    builder.request = request;
    // Marks the request as set.
    builder.missingBits &= ~1L;
    return builder.build();
  }
}
