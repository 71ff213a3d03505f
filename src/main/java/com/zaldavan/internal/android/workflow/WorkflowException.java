/*
 * Unchecked failure of a named workflow carrying the workflow's result state and a string detail
 * map; wrap turns any throwable into one.
 */
package com.zaldavan.internal.android.workflow;

import workflow.ResultState;
import workflow.WorkflowResult;

import java.util.Collections;
import java.util.Map;

public final class WorkflowException extends RuntimeException {
    public static final int serialVersionUID;
    public final WorkflowResult state;
    public final Map<String, String> details;

    static {
        serialVersionUID = 0;
    }

    public WorkflowException(String workflowName, WorkflowResult state, Map<String, String> details, Throwable e) {
        super(String.format("%s workflow has failed.", workflowName), e);
        this.state = state;
        this.details = details;
    }

    /**
     * An existing WorkflowException is returned unchanged rather than nested; any other cause
     * becomes an UNKNOWN_ERROR failure of the printer home screen workflow with empty details, and
     * null gives a SUCCESS state with no cause.
     */
    public static WorkflowException wrap(Throwable cause) {
        if (cause instanceof WorkflowException) {
            return (WorkflowException) cause;
        } else {
            if (cause != null) {
                return new WorkflowException("printer_home_screen_state_workflow",
                        ResultState.UNKNOWN_ERROR, Collections.emptyMap(), cause);
            } else {
                return new WorkflowException("printer_home_screen_state_workflow",
                        ResultState.SUCCESS, Collections.emptyMap(), null);
            }
        }
    }
}
