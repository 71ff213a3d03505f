package printer.syncmenu

import app.content.model.BootstrapTemplateMenuMutation.Data.BootstrapMenuTemplate
import com.zaldavan.otter.mobile.printermenu.syncmenu.SyncMenuTemplateViewModel
import epson.locator.PrintTaskSupplier
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import rxutil.RetryHandlers.FUNCTION_INSTANCE

class WorkflowStatusMapper constructor(private val viewModel: SyncMenuTemplateViewModel) : Function<BootstrapMenuTemplate, Single<String>> {
        override fun apply(
            template: BootstrapMenuTemplate,
        ): Single<String> {
            // Deferred so that each retry builds a new task and queries again, instead of
            // replaying one result.
            return Single.defer(
                PrintTaskSupplier(4, viewModel, template.workflowId)
            )
                .retryWhen(FUNCTION_INSTANCE)
                .map(WorkflowResultChecker(template.templateId))
        }
}
