/*
 * Turns one input value into a result, with the branch chosen by the integer code given at
 * construction. In most branches that result is an Rx source. Each branch casts both the bound
 * client and the incoming value to the types it expects, so the pairing of code and client must
 * match at construction or apply throws ClassCastException. Some branches build further
 * MappingFunction instances with codes 2 and 5, binding a layout or a pair as the client so that a
 * later step can read it.
 */
package app.print.workflow

import android.content.Context
import android.util.Pair
import app.content.model.ContentQuery
import app.content.model.ContentQuery.Data.Content.ContainerNode.ContainerContent
import app.content.model.GetPaymentHistoryQuery
import app.content.model.GetPaymentHistoryQuery.Data.PaymentHistoryByFacilityId.PaymentHistoryConnection.PageInfo
import app.dispatch.DispatchFunction2
import app.facility.FacilityStoresRepository
import app.facility.RemoteDataSource
import app.facility.ServicesResponseMapper
import app.facility.StoreLinkLoader
import app.facility.VasStoreRepository
import app.gateway.AccountSessionProvider
import app.network.DowngradeState
import app.network.UnifiedApiClient
import app.network2.ObjectFilter
import app.network2.ServiceType
import app.outcome.Store
import app.printer.state.PrinterMappingFunction
import app.printer.state.TemplateOption
import app.torverix.PhoneDialer
import app.tasks.RoutedCallable
import auth.AccountState
import com.zaldavan.internal.android.network.models.PrintResultHolder
import com.zaldavan.internal.android.network.models.print.PrintLayoutResponse
import com.zaldavan.internal.android.network.models.print.PrintLayout
import com.zaldavan.internal.android.network.models.print.PrinterStationQueueUpdateRequest
import com.zaldavan.internal.android.network.models.print.TicketTemplateResponse
import com.zaldavan.otter.mobile.screen.onboarding.onboardsupport.OnboardSupportPresenter
import com.valrerio.otter_merchant.R
import coupon.PaymentHistoryOrdersResponse
import events.Signal
import printer.details.ResultMapper
import io.reactivex.rxjava3.functions.Function
import java.util.Collections
import java.util.Objects
import java.util.Optional
import java.util.stream.Collectors

/** Rx mapping function: [code] selects the mapping that runs and [client] is the object it works on. */
class MappingFunction constructor(
  @JvmField val code: Int,
  @JvmField val client: Any?
) : Function<Any?, Any?> {

  /**
   * The casts are unchecked, so a value of the wrong generic type is not caught until its contents
   * are used.
   */
  @Suppress("UNCHECKED_CAST")
  override fun apply(value: Any?): Any? {
    // Codes 0 through 10 are matched explicitly, and every other code, negative ones included,
    // falls to the content branch at the end.
    return when (code) {
      0 -> {
        // Code 0 fetches the print queue for the facility id and passes it through ResultMapper
        // stages 18 and 19, in that order.
        val sharedTemplateOptionWorkflow = client as FetchPrintQueueMappingsForPrintersWorkflow
        val facilityId = value as String
        val printQueue: io.reactivex.rxjava3.core.a0_2<PrintResultHolder> =
            sharedTemplateOptionWorkflow.printerService.getPrintQueue(facilityId)
        // Uses the source's own maybe when it offers one, otherwise wraps the single
        val printQueueMaybe: io.reactivex.rxjava3.core.n_2<PrintResultHolder> =
            if (printQueue is io.reactivex.rxjava3.internal.fuseable.d_2<*>) {
              (printQueue as io.reactivex.rxjava3.internal.fuseable.d_2<PrintResultHolder>).a()
            } else {
              io.reactivex.rxjava3.internal.operators.maybe.m_2(
                  printQueue as io.reactivex.rxjava3.internal.operators.single.p_2<PrintResultHolder>)
            }
        val firstStep = io.reactivex.rxjava3.internal.operators.maybe.p_2(
            printQueueMaybe, ResultMapper(18))
        io.reactivex.rxjava3.internal.operators.maybe.o_2(firstStep, ResultMapper(19))
            .e(
                io.reactivex.rxjava3.schedulers.a_2.c
            )
      }
      1 -> {
        val sharedTemplateOptionWorkflow = client as FetchSharedTemplateOptionWorkflow
        val data = value as PrintLayoutResponse
        val printLayout: PrintLayout? = data.printLayout()
        // A response without a layout skips the template request and emits an empty Optional
        // directly.
        if (printLayout != null) {
          val template = sharedTemplateOptionWorkflow.printerService
              .getPrintTemplate(printLayout.subtitle())
          // The layout is bound as the client of code 2, so that branch can pair the layout's
          // subtitle with the template that comes back.
          io.reactivex.rxjava3.internal.operators.single.m_2(template, MappingFunction(2, printLayout))
              .i(Optional.empty<Any>())
        } else {
          io.reactivex.rxjava3.core.a0_2.g(Optional.empty<Any>())
        }
      }
      2 -> {
        val data = client as PrintLayout
        val data2 = value as TicketTemplateResponse
        // For example, subtitle "Kitchen" and template name "Standard" give
        // TemplateOption("Kitchen", "Standard").
        Optional.of(TemplateOption(data.subtitle(), data2.template().name()))
      }
      3 -> {
        val sharedTemplateOptionWorkflow = client as UpdatePrintCopyCountWorkflow
        val facilityId = value as String
        val copyCountStore = sharedTemplateOptionWorkflow.copyCountStore
        // When no copy-count store is set, no request is made.
        if (copyCountStore == null) {
          io.reactivex.rxjava3.internal.operators.completable.j_2.a
        } else {
          // The request carries a one-element list holding only this facility id, and that list is
          // wrapped as unmodifiable before it is sent.
          val facilityIds = ArrayList<String>(1)
          // A null facility id throws NullPointerException here, before any request is built.
          Objects.requireNonNull(facilityId)
          facilityIds.add(facilityId)
          val update = copyCountStore.updateStationQueue(
              PrinterStationQueueUpdateRequest(
                  Collections.unmodifiableList(facilityIds)))
          val fallback = io.reactivex.rxjava3.internal.operators.completable.j_2.a
          Objects.requireNonNull(fallback, "fallback is null")
          // A failed update resumes with the same completable used when no store is set
          io.reactivex.rxjava3.internal.operators.completable.r_2(
              update, io.reactivex.rxjava3.internal.functions.a_2.p_2(fallback))
        }
      }
      4 -> {
        val accountSessionProvider = client as AccountSessionProvider
        // A null account state yields "", and so does a null result from either
        // PrinterMappingFunction step, because each empty Optional falls through to orElse.
        val accountState = value as AccountState?
        Optional.ofNullable(accountState).map(
            PrinterMappingFunction(26)
        )
            .map(
                PrinterMappingFunction(27)
            )
            .orElse("") as String
      }
      5 -> {
        val pair = client as Pair<*, *>
        val it = value as Throwable
        // The first element of the bound pair is kept. For example, ("job1", …) with message
        // "timeout" becomes ("job1", "error: timeout"), and a null message gives "error: null".
        Pair.create(pair.first as String, "error: " + it.message)
      }
      6 -> {
        val context = client as Context
        val pair = value as Pair<*, *>
        // The work is built from RoutedCallable code 7, which is given both the pair and the
        // context.
        val source = io.reactivex.rxjava3.internal.operators.single.l_2(
            0, RoutedCallable(7, pair, context))
        // Errors are turned into a pair carrying the error message
        io.reactivex.rxjava3.internal.operators.single.o_2(source, MappingFunction(5, pair), null)
      }
      7 -> {
        val vasStoreRepository = client as VasStoreRepository
        val data = value as DowngradeState
        // The link arguments all come from the repository's own organization, location and type
        // fields, not from the incoming state.
        vasStoreRepository.linkStore(
            vasStoreRepository.organizationId,
            vasStoreRepository.locationId, vasStoreRepository.vasType
        )
      }
      8 -> {
        val remoteDataSource = client as RemoteDataSource
        val data = value as GetPaymentHistoryQuery.Data
        // With no history for the facility, the order list is empty and the page info is
        // PageInfo(null, false).
        val orders = if (data.paymentHistoryByFacilityId == null) {
          Collections.emptyList()
        } else {
          // Each edge is converted by DispatchFunction2 code 19 using the data source, then kept
          // only if it passes ObjectFilter 10.
          data.paymentHistoryByFacilityId.paymentHistoryConnection.edges
              .stream()
              .map(DispatchFunction2(19, remoteDataSource))
              .filter(ObjectFilter(10))
              .collect(Collectors.toList())
        }
        // When history exists, the page info comes from the same connection the orders were read
        // from.
        PaymentHistoryOrdersResponse(
            orders,
            if (data.paymentHistoryByFacilityId == null) PageInfo(
                null,
                false
            ) else data.paymentHistoryByFacilityId.paymentHistoryConnection.pageInfo
        )
      }
      9 -> {
        val storesRepository = client as FacilityStoresRepository
        val store = value as Store
        // Store links are requested through the client for ServiceType.SCS.
        val apiClient: UnifiedApiClient = storesRepository.service.clientFor(ServiceType.SCS)
        val storeLinks = apiClient.getStoreLinks(store.storeId())
        // Both the response mapper and the link loader receive the same repository and store, so
        // later steps work on the store this call was given.
        val mapped = io.reactivex.rxjava3.internal.operators.single.m_2(
            storeLinks,
            ServicesResponseMapper(
                storesRepository, store
            )
        )
        io.reactivex.rxjava3.internal.operators.single.j_2(
            mapped,
            StoreLinkLoader(
                storesRepository, store
            )
        )
      }
      10 -> {
        val onboardSupportPresenter = client as OnboardSupportPresenter
        val event = value as Signal
        val context = onboardSupportPresenter.context
        // The support number is read from string resources on the presenter's context, and dialing
        // happens at once during apply, before the returned source is subscribed.
        PhoneDialer.dial(
            context,
            context.getString(R.string.support_number)
        )
        io.reactivex.rxjava3.core.s_2.v(Signal.INSTANCE)
      }
      else -> {
        // The client is only cast here, so a client of the wrong type still throws even though it
        // is not used afterward.
        client as ContentQuery.Data.Content.ContainerNode.ContentBase.UnknownContent
        val content = value as ContentQuery.Data.Content.ContainerNode.ContentBase
        // Only ContainerContent passes through, and every other content type maps to null.
        if (content is ContainerContent) content else null
      }
    }
  }
}
