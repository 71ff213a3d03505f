package app.printer.state;

import com.google.protobuf.r0_2;

/**
 * Declares no members of its own.
 */
public interface PrinterProtoOrBuilder extends r0_2 {}
