package workflow;

/**
 * Outcome of a workflow run.
 */
public interface WorkflowResult {

  /**
   * Implementations count as failures unless they override this.
   */
  default boolean isSuccess() {
    return false;
  }

  String name();
}
