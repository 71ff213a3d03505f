/*
 * Unwraps response models one step at a time for use in RxJava map chains. caseId picks a single
 * field read, cast or check to apply to the incoming object, so a pipeline strings several
 * instances together to reach a nested value in onboarding, menu template or menu operation
 * results. Cases 16, 17 and 27 work on lists, and case 21 turns an operation status into a done
 * flag or an error. The only state is the final caseId.
 */
package app.facility;

import app.content.model.BootstrapTemplateMenuMutation;
import app.content.model.CopyMenuTemplateMutation;
import app.content.model.DeleteMenuTemplateMutation;
import app.content.model.EnableMenuTemplateMutation;
import app.content.model.GetOfoStoreOnboardingPairAccountResultQuery;
import app.content.model.GetOfoStoreOnboardingResultQuery;
import app.content.model.GetSuggestedResourcesQuery;
import app.content.model.GetTemplateMenusForOrganizationQuery;
import app.content.model.MenuOperationsQuery;
import app.content.model.StartFmsOfoStoreOnboardWorkflowMutation;
import app.content.model.StartOfoStoreReAuthWorkflowMutation;
import app.content.model.SignalOAuthCompletedMutation;
import app.model3.MenuOperationStatus;
import app.network2.ObjectFilter;

import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.rxjava3.core.s_2;
import io.reactivex.rxjava3.functions.Function;

public final class ResultExtractor implements Function {
    /**
     * Selects the branch in apply. Any value not matched by cases 0 to 28 takes the default
     * branch, which expects a brand node.
     */
    public final int caseId;

    public ResultExtractor(int i) {
        this.caseId = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                return ((SignalOAuthCompletedMutation.Data) obj).signalOAuthCompleted;
            case 1:
                return ((SignalOAuthCompletedMutation.Data.SignalOAuthCompleted) obj).success;
            case 2:
                return ((StartFmsOfoStoreOnboardWorkflowMutation.Data) obj).startFmsOfoStoreOnboardingWorkflow;
            case 3:
                return ((StartFmsOfoStoreOnboardWorkflowMutation.Data.StartWorkflow) obj).workflowId;
            case 4:
                return ((GetOfoStoreOnboardingPairAccountResultQuery.Data) obj).ofoStoreOnboardingPairAccountResult;
            case 5:
                // Reads through the nested workflow object directly, so a missing
                // startOfoStoreReAuthWorkflow throws NullPointerException here instead of yielding
                // null.
                return ((StartOfoStoreReAuthWorkflowMutation.Data) obj).startOfoStoreReAuthWorkflow.workflowId;
            case 6:
                return ((GetOfoStoreOnboardingResultQuery.Data) obj).ofoStoreOnboardingResult;
            case 7:
                return ((GetSuggestedResourcesQuery.Data) obj).suggestedResources;
            case 8:
                return ((BootstrapTemplateMenuMutation.Data) obj).bootstrapMenuTemplate;
            case 9:
                return ((DeleteMenuTemplateMutation.Data) obj).deleteMenuTemplate;
            case 10:
                // Yields the result's string form rather than the result object itself.
                return ((DeleteMenuTemplateMutation.Data.DeleteMenuTemplateResult) obj).toString();
            case 11:
                return ((CopyMenuTemplateMutation.Data) obj).copyMenuTemplate;
            case 12:
                // This is a downcast. A result that is not a CopyMenuTemplateResponse throws
                // ClassCastException here, before case 13 can read success.
                return (CopyMenuTemplateMutation.Data.CopyMenuTemplateResponse) ((CopyMenuTemplateMutation.Data.CopyMenuTemplateResult) obj);
            case 13:
                return ((CopyMenuTemplateMutation.Data.CopyMenuTemplateResponse) obj).success;
            case 14:
                return ((MenuOperationsQuery.Data) obj).menuOperationsByWorkflowIds;
            case 15:
                return ((MenuOperationsQuery.Data.MenuOperationsByWorkflowIds) obj).edges;
            case 16:
                // Keeps only the edges accepted by filter 8 and collects them into a new list. The
                // stream leaves the input list unchanged.
                return (List) ((List) obj).stream()
                        .filter(new ObjectFilter(8))
                        .collect(Collectors.toList());
            case 17:
                return s_2.t((List) obj);
            case 18:
                return ((MenuOperationsQuery.Data.MenuOperationsByWorkflowIds.Edge) obj).node;
            case 19:
                // Uses the same downcast pattern as case 12. A node that is not a
                // MenuOperationNode fails with ClassCastException, so case 20 only receives
                // operation nodes.
                return (MenuOperationsQuery.Data.MenuOperationsByWorkflowIds.Edge.MenuOperationNode) ((MenuOperationsQuery.Data.MenuOperationsByWorkflowIds.Edge.Node) obj);
            case 20:
                return ((MenuOperationsQuery.Data.MenuOperationsByWorkflowIds.Edge.MenuOperationNode) obj).status;
            case 21:
                MenuOperationStatus menuOperationStatus = (MenuOperationStatus) obj;
                // Maps the status: SUCCESSFUL gives true, and ACTIVE or PENDING give false. Any
                // other status throws, and inside an RxJava map chain that exception reaches
                // subscribers as an error signal.
                if (menuOperationStatus.equals(MenuOperationStatus.SUCCESSFUL_MENU_OPERATION_STATUS)) {
                    return true;
                } else if (menuOperationStatus.equals(MenuOperationStatus.ACTIVE_MENU_OPERATION_STATUS) || menuOperationStatus.equals(MenuOperationStatus.PENDING_MENU_OPERATION_STATUS)) {
                    return false;
                } else {
                    throw new RuntimeException("Query workflow status failed.");
                }
            case 22:
                return ((EnableMenuTemplateMutation.Data) obj).enableMenuTemplate;
            case 23:
                // Unlike case 12, this never throws for another subtype. It returns a Boolean
                // telling whether the result is an EnableOrDisableMenuTemplateResponse.
                return (EnableMenuTemplateMutation.Data.EnableMenuTemplateResult) obj instanceof EnableMenuTemplateMutation.Data.EnableOrDisableMenuTemplateResponse;
            case 24:
                return ((GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData) obj).organizationById;
            case 25:
                return ((GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData.OrganizationById) obj).brandsV2;
            case 26:
                return ((GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2) obj).edges;
            case 27:
                // Applies filter 9 to the brand edges before handing the collected list to s_2.t.
                return s_2.t((Iterable) ((List) obj).stream()
                            .filter(new ObjectFilter(9))
                                .collect(Collectors.toList()));
            case 28:
                return ((GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge) obj).node;
            default:
                // The default branch passes the brand node's menuTemplates straight to s_2.t,
                // without the filtering that cases 16 and 27 apply.
                return s_2.t(((GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode) obj).menuTemplates);
        }
    }
}
