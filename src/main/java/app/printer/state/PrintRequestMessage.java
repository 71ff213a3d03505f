package app.printer.state;

import com.google.protobuf.r0_2;

/**
 * Declares no members of its own and only extends r0_2.
 */
public interface PrintRequestMessage extends r0_2 {
}
