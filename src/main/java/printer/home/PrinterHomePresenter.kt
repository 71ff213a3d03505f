package printer.home

import app.content.ContentHolder
import app.di7.ComponentApi
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand
import com.zaldavan.otter.mobile.feature.printer.screen.homev2.PrinterHomeFragment
import app.di5.CloudPrintDependencies

/** Builds the printer home screen presenter from its dependencies, creating it only once. */
class PrinterHomePresenter(
    val service: ComponentApi,
    val dependencies: CloudPrintDependencies,
    val fragment: PrinterHomeFragment,
) {

      var viewModelProvider: b60.a_2<PrinterHomeScreenPresenter> =
          g50.b_2.b(SwitchingProvider<PrinterHomeScreenPresenter>(this))

      /**
       * Builds a new PrinterHomeScreenPresenter on each get(). The unchecked cast holds only
       * because viewModelProvider uses T as PrinterHomeScreenPresenter.
       */
      class SwitchingProvider<T>(val component: PrinterHomePresenter) : b60.a_2<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
          val homeSections = component.service.homeSections()
          la.b_2.j(homeSections)
          val dependencies = component.dependencies
          val analytics = dependencies.analytics()
          la.b_2.j(analytics)
          val talraRo = dependencies.talraRo()
          la.b_2.j(talraRo)
          val facilityRepository = dependencies.facilityRepository()
          la.b_2.j(facilityRepository)
          val service = component.service
          val dataSource = service.dataSource()
          la.b_2.j(dataSource)
          val connectivity = dependencies.connectivity()
          la.b_2.j(connectivity)
          val settings = service.settings()
          la.b_2.j(settings)
          val defaultPrintCount = service.defaultPrintCount()
          la.b_2.j(defaultPrintCount)
          val printerBrandFilter = service.printerBrandFilter()
          la.b_2.j(printerBrandFilter)
          val currentUser = service.currentUser()
          la.b_2.j(currentUser)
          val cloudPrintRepository = service.cloudPrintRepository()
          la.b_2.j(cloudPrintRepository)
          val storage = service.storage()
          la.b_2.j(storage)
          val printerRepository = dependencies.printerRepository()
          la.b_2.j(printerRepository)
          val apiClient = service.apiClient()
          la.b_2.j(apiClient)
          val printerStore = dependencies.printerStore()
          la.b_2.j(printerStore)
          val preferencesStore = dependencies.preferencesStore()
          la.b_2.j(preferencesStore)
          val tracking = service.tracking()
          la.b_2.j(tracking)
          val deviceRepository = service.deviceRepository()
          la.b_2.j(deviceRepository)
          val fragment = component.fragment
          // With no default print count configured, each print falls back to two copies.
          val printCount = defaultPrintCount.orElse(2)
          // The configured brand names are turned into PrinterBrand values before they reach the
          // presenter.
          val printerBrands = PrinterBrand.filterByNames(printerBrandFilter)
          val contentHolder = ContentHolder(deviceRepository)
          // Arguments must follow the constructor order. Here tracking goes before analytics,
          // which differs from the order in which they are fetched above.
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
