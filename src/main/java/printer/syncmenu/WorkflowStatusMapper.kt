/*
 * Polls the workflow behind a bootstrapped menu template and emits the template's id once it
 * succeeds. WorkflowCompletionCheck turns the repository's hasBrandAccess result into a Boolean,
 * and a false that outlasts the retries fails the Single.
 */
package printer.syncmenu

import app.content.model.BootstrapTemplateMenuMutation.Data.BootstrapMenuTemplate
import com.zaldavan.otter.mobile.printermenu.syncmenu.SyncMenuTemplateViewModel
import app.graphql.adapter.EntityRefInputAdapter
import com.zaldavan.otter.mobile.printermenu.syncmenu.WorkflowCompletionCheck
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

class WorkflowStatusMapper constructor(private val viewModel: SyncMenuTemplateViewModel) : Function<BootstrapMenuTemplate, Single<String>> {
        override fun apply(
            template: BootstrapMenuTemplate,
        ): Single<String> {
            // defer re-runs the repository call on each resubscription, so every retry makes a
            // fresh check rather than replaying an old result.
            return Single.defer(
                { viewModel.organizationRepository.hasBrandAccess(template.workflowId)!!.map { WorkflowCompletionCheck.apply(it) as Boolean } }
            )
                // Retries while the workflow is not complete (at most 100 times), 3 s apart.
                .retryWhen(EntityRefInputAdapter.FUNCTION_INSTANCE as Function<Flowable<Throwable>, Publisher<*>>)
                .map(WorkflowResultChecker(template.templateId))
        }
}
