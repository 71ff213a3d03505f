/*
 * When invoked with a repository, it builds a print single from the context, facility id,
 * navigator and onboarding flag. The single runs on the main thread, its result goes to
 * StoreLinksConsumer and errors go to PaddingKt.logError.
 */
package printer.details

import c3.PaddingKt
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import printer.home.PrinterHomeViewModel

class PrinterDetailsLoader(
  val owner: HomePresenter,
  val viewModel: PrinterHomeViewModel,
  val printerId: String,
  val scopeProvider: AutoDisposeScope,
) : (CloudPrintRepository) -> Unit {
  override fun invoke(printerDetailsProvider: CloudPrintRepository) {
    val context = owner.context
    // Falls back to an empty id when no facility is selected.
    val facilityId = viewModel.currentState().selectedFacility()?.facilityId ?: ""
    val shouldPrintServerTicket = owner.printerUseCase.isOnboardingStepDone(printerId, 2)

    printerDetailsProvider.createPrintSingle(
      context,
      facilityId,
      owner.navigator,
      shouldPrintServerTicket
    )
      .subscribeOn(AndroidSchedulers.mainThread())
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(scopeProvider.autoDisposeConverter())
      .subscribe(StoreLinksConsumer(owner, printerId, viewModel), PaddingKt.logError)
  }
}
