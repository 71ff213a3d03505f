package workflow;

/**
 * Builds a WorkflowRequest for a request value with the request's defaults (cache read and
 * written as WorkflowRequest.DefaultsResolver gives them).
 */
public final class WorkflowRequests {
    private WorkflowRequests() {}

    public static <REQUEST> WorkflowRequest<REQUEST> of(REQUEST request) {
        return new WorkflowRequest.Builder<REQUEST>().setRequest(request).build();
    }
}
