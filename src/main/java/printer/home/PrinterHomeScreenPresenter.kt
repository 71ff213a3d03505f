package printer.home

/** The name the factory and the screen's handlers give the printer home's presenter (v2pres). */
typealias PrinterHomeScreenPresenter = PrinterHomePresenter2
