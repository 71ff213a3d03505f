package printer.home

/** The name the factory and the screen's handlers give the printer home's presenter. */
typealias PrinterHomeScreenPresenter = PrinterHomePresenter2
