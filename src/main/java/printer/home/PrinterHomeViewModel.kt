package printer.home

/**
 * The printer home's view model, as the printer.home classes name it: homev2.PrinterHomeViewModel
 * (the v2 fragment's LifecycleViewModel; PrinterHomeScreenPresenter casts to it).
 */
typealias PrinterHomeViewModel = homev2.PrinterHomeViewModel
