package printer.protocol;

/** A Rongta model's print protocol as printer.rongta.RongtaModels builds it (no member is called yet). */
public final class FallbackPrintProtocol {}
