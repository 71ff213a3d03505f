package printer.details

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.annotation.DrawableRes
import com.google.common.collect.ImmutableList
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.network.models.organization.StoreConfiguration
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import com.zaldavan.internal.android.network.models.print.PrintTemplateInfo
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import io.reactivex.rxjava3.subjects.PublishSubject
import org.immutables.value.Value
import printer.details.PrinterDetailsRepository.PrinterDetailsState
import app.printer.state.PrinterStatusSource
import app.printer.state.PrinterStatuses
import workflow.WorkflowResult
import result.Result
import java.time.Instant

/**
 * Holds the bundle arguments of the printer details screen and the current PrintState; the
 * subjects carry workflow and network results.
 */
class PrintSetupViewModel : LifecycleViewModel() {
  @JvmField val closeSubject = PublishSubject.create<WorkflowResult>()
  @JvmField val organizationsSubject = PublishSubject.create<Result<Map<String, StoreConfiguration>>>()
  @JvmField val printerContentSubject = PublishSubject.create<Result<PrintQueueMapping>>()
  @JvmField val retrySubject = PublishSubject.create<WorkflowResult>()
  @JvmField val storeLinksSubject = PublishSubject.create<Result<List<PrintTemplateInfo>>>()
  @JvmField var printerAddresses: Array<String>? = null
  @JvmField val stateLiveData = MutableLiveData<PrintState>()
  @JvmField var printerId: String? = null
  @JvmField var printerInfo: PrinterInfo? = null
  @JvmField var queueId: String? = null
  @JvmField var printerVendor: String? = null
  @JvmField var printSegment: Boolean = false

  /**
   * With copy = false, Immutables generates no withX methods, so changes go through
   * builder().from(...) as updateState does.
   */
  @Value.Immutable(copy = false)
  @Value.Style(passAnnotations = [DrawableRes::class])
  abstract class PrinterState {

    /**
     * Derived values are computed once when the immutable is built, so they reflect printerState
     * as it was at build time.
     */
    @get:Value.Derived
    open val serverState: PrinterStatusSource.ConnectionState
      get() = printerState.printerBuilder

    /**
     * Uses the registration queueId when a registration exists, otherwise the cloud printer email,
     * and is null when neither is present.
     */
    val printerIdentifier: String?
      get() {
        val printerRegistration = printerState.registration
        if (printerRegistration != null) {
          return printerRegistration.queueId
        }

        val cloudPrinter = printerState.cloudPrinter
        return cloudPrinter?.email()
      }

    @get:Value.Derived
    open val simpleStatus: PrinterStatuses.PrinterStatus
      get() =
          PrinterStatuses.resolveStatus(
              printerState.legacyPrinter, printerState.registration, printerState.printerBuilder)

    @get:Value.Derived
    open val displayName: String
      get() {
        // An empty details state shows the stored name; otherwise vendor and model are joined, so
        // "Acme" and "X1" give "Acme X1".
        return if (printerState.isEmpty) printerInfo.name()
        else printerInfo.vendor() + " " + printerInfo.printerModel()
      }

    @get:Value.Derived
    @get:DrawableRes
    open val printerImageResId: Int
      get() = printerInfo.printerImageResId()

    @get:Value.Derived
    open val printerInfo: PrinterInfo
      get() = printerState.printerInfo

    @get:Value.Derived
    open val connectionType: PrinterConnectionType
      get() = printerInfo.connectionType()

    @get:Value.Derived
    open val uniqueIdentifier: PrinterStatuses.PrinterIdentifier
      get() = PrinterStatuses.identifierOf(printerInfo)

    @get:Value.Derived
    open val lastUpdated: Instant
      get() = printerState.timestamp

    abstract val injectedDetails: ImmutableList<*>

    /**
     * This is the single positional argument of the generated of(...) factory.
     */
    @get:Value.Parameter
    abstract val printerState: PrinterDetailsState
  }

  @Value.Immutable(copy = false)
  interface PrintState {
    fun getFacility(): Facility?

    fun getPrinter(): PrinterState

    fun getStatus(): WorkflowResult
  }

  enum class PrinterKind {
    CLOUD_PRINTER,
    MQTT_CLOUD_PRINTER,
    LOCAL_PRINTER
  }

  /**
   * Arguments are read only on the first bind with a bundle; later binds keep the fields as they
   * are.
   */
  override fun bindArguments(arguments: Bundle?, isFirstBind: Boolean) {
    if (isFirstBind && arguments != null && !arguments.containsKey("printer_info")) {
      // The printers list opens the details with the printer's facility, name and queue id.
      this.printerId = arguments.getString("facilityId")
      this.queueId = arguments.getString("queueId")
      // refreshMapping reads the printer's queue by this value (GET /print/queues/{queueId}).
      this.printerVendor = arguments.getString("queueId")
    } else if (isFirstBind && arguments != null) {
      val args = PrinterDetailsFragmentArgs.fromBundle(arguments)
      this.printerId = args.facilityId
      this.queueId = args.printQueueId
      this.printerVendor = args.printerName
      val printerIds = args.queueIds
      this.printerAddresses = printerIds
      this.printerInfo = PrinterInfo.unparcelize(args.printerInfo)
      // Only sets the flag; any other operation leaves the earlier value in place.
      if (args.operation == "print_segment") {
        this.printSegment = true
      }
    }
  }

  /**
   * Null until a state has been posted, or while that state has no registration.
   */
  val printerContent: PrintQueueMapping?
    get() = stateLiveData.value?.getPrinter()?.printerState?.registration

  /**
   * Throws until bindArguments has stored printer info.
   */
  fun getPrinterInfo(): PrinterInfo {
    val value = this.printerInfo
    if (value == null) throw IllegalStateException("Required value was null.")
    return value
  }

  fun updateState(
      workflowResult: Result<PrintQueueMapping>
  ) {
    val state = this.stateLiveData.value
    val printState = workflowResult.value
    // Failed results, null values and calls made before any state exists are ignored without
    // changing the LiveData.
    if (state != null && workflowResult.isSuccess && printState != null) {
      val printer = state.getPrinter() ?: return
      val detailsState = printer.printerState
      // Only the registration is replaced; every other field of both immutables is carried over by
      // from().
      val details = AggregatedDetailedPrinterState.AggregatedDetailedPrinterStateBuilder()
      details.copyFrom(detailsState)
      details.printQueueMapping = printState
      val updatedPrinter = PrinterInFacility.PrinterInFacilityBuilder()
      updatedPrinter.copyFrom(printer)
      updatedPrinter.setPrinterState(details.build())
      val updated = ImmutableViewState.Builder()
      updated.from(state)
      updated.printer = updatedPrinter.build()
      this.stateLiveData.setValue(updated.build())
    }
  }
}
