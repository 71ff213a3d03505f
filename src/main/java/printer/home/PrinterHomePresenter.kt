/*
 * Assembles a PrinterHomeScreenPresenter from a CloudPrintDependencies, a ComponentApi and the
 * fragment, null-checking each dependency it pulls before passing them to the constructor. A
 * nested SwitchingProvider does the building, and viewModelProvider wraps it in Dagger's
 * DoubleCheck, so the first get() builds the presenter and later calls return that same instance.
 * Nothing is built until viewModelProvider.get() is called.
 */
package printer.home

import app.content.ContentHolder
import app.di7.ComponentApi
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand
import com.zaldavan.otter.mobile.feature.printer.screen.homev2.PrinterHomeFragment
import app.di5.CloudPrintDependencies
import dagger.internal.Preconditions

/** Builds the printer home screen presenter from its dependencies, creating it only once. */
class PrinterHomePresenter(
    val service: CloudPrintDependencies,
    val dependencies: ComponentApi,
    val fragment: PrinterHomeFragment,
) {

      /**
       * DoubleCheck keeps the first presenter that get() returns and hands it back on each later
       * call.
       */
      var viewModelProvider: javax.inject.Provider<PrinterHomeScreenPresenter> =
          dagger.internal.DoubleCheck.provider(SwitchingProvider<PrinterHomeScreenPresenter>(this))

      class SwitchingProvider<T>(val component: PrinterHomePresenter) : javax.inject.Provider<T> {

        // The cast to T holds because viewModelProvider instantiates this provider with T as
        // PrinterHomeScreenPresenter.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
          val homeSections = component.service.cartItems
          // Each checkNotNullFromComponent throws a NullPointerException as soon as a provided
          // value is null, so a missing dependency fails here rather than inside the presenter.
          Preconditions.checkNotNullFromComponent(homeSections)
          val dependencies = component.dependencies
          val analytics = dependencies.analytics
          Preconditions.checkNotNullFromComponent(analytics)
          val talraRo = dependencies.connectivity
          Preconditions.checkNotNullFromComponent(talraRo)
          val facilityRepository = dependencies.settings
          Preconditions.checkNotNullFromComponent(facilityRepository)
          val service = component.service
          val dataSource = service.cardReaderManager
          Preconditions.checkNotNullFromComponent(dataSource)
          val connectivity = dependencies.dataSource
          Preconditions.checkNotNullFromComponent(connectivity)
          val settings = service.talraRo
          Preconditions.checkNotNullFromComponent(settings)
          val defaultPrintCount = service.retryCount
          Preconditions.checkNotNullFromComponent(defaultPrintCount)
          val printerBrandFilter = service.printerIds
          Preconditions.checkNotNullFromComponent(printerBrandFilter)
          val currentUser = service.currentUser
          Preconditions.checkNotNullFromComponent(currentUser)
          val cloudPrintRepository = service.cloudPrintJob
          Preconditions.checkNotNullFromComponent(cloudPrintRepository)
          val storage = service.logger
          Preconditions.checkNotNullFromComponent(storage)
          val printerRepository = dependencies.printerRepository()
          Preconditions.checkNotNullFromComponent(printerRepository)
          val apiClient = service.apiClient()
          Preconditions.checkNotNullFromComponent(apiClient)
          val printerStore = dependencies.preferencesStore
          Preconditions.checkNotNullFromComponent(printerStore)
          val preferencesStore = dependencies.tracking
          Preconditions.checkNotNullFromComponent(preferencesStore)
          val tracking = service.printerRepository
          Preconditions.checkNotNullFromComponent(tracking)
          val deviceRepository = service.deviceRepository
          Preconditions.checkNotNullFromComponent(deviceRepository)
          val fragment = component.fragment
          // defaultPrintCount is an Optional; when it is empty the presenter gets 2, and a present
          // value of 3 passes through as 3.
          val printCount = defaultPrintCount.orElse(2)
          val printerBrands = PrinterBrand.filterByNames(printerBrandFilter)
          val contentHolder = ContentHolder(deviceRepository)
          // Arguments are positional, so this order, not the local variable names, decides which
          // value fills each constructor parameter; fragment is passed without a null check.
          return PrinterHomeScreenPresenter(
            fragment,
            homeSections,
            tracking,
            analytics,
            talraRo,
            facilityRepository,
            dataSource,
            connectivity,
            settings,
            printCount,
            printerBrands,
            currentUser,
            cloudPrintRepository,
            storage,
            printerRepository,
            apiClient,
            printerStore,
            contentHolder,
            preferencesStore
          ) as T
        }
      }
}
