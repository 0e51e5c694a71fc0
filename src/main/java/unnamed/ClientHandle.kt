package unnamed

/** The printer screen's view model, as the printer tasks and the Hilt graph name it. */
typealias ClientHandle = PrinterViewModel
