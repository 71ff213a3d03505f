/*
 * Responds to a permission result by passing a new task object, built from the stored scope and
 * the summary, to z60.f_2.p together with that scope. Which task class is used depends on branch.
 */
package app.printer2;

import app.permission.PermissionResultsListener;
import app.permission.PermissionsSummary;

import bluetooth.permission.PermissionResultCoroutine;

public final class PrinterFlowListener implements PermissionResultsListener {
    public final int branch;
    public final b70.s_2 scope;

    public PrinterFlowListener(b70.s_2 s_2Var, int i) {
        this.branch = i;
        this.scope = s_2Var;
    }

    @Override // app.permission.PermissionResultsListener
    public final void onResults(PermissionsSummary permissionsSummary) {
        int i = this.branch;
        b70.s_2 s_2Var = this.scope;
        // Branch 0 uses PermissionResultSuspend, and every other value, negatives included, uses
        // PermissionResultCoroutine. The remaining call arguments are identical.
        switch (i) {
            case 0:
                z60.f_2.p(s_2Var, z60.r0_2.a, 0, new PermissionResultSuspend(s_2Var, permissionsSummary, null), 2);
                break;
            default:
                z60.f_2.p(s_2Var, z60.r0_2.a, 0, new PermissionResultCoroutine(s_2Var, permissionsSummary, null), 2);
                break;
        }
    }
}
