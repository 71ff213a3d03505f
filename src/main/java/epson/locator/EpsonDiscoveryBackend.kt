package epson.locator

/**
 * The Epson ePOS2 SDK as the locator's discovery backend: its Discovery is static, so this handle
 * carries no state of its own.
 */
class EpsonDiscoveryBackend : EpsonPrinterLocator.DiscoveryBackend
