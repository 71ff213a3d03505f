/*
 * Rongta error kinds, each carrying a fixed code string that identifier() returns in place of the
 * enum name.
 */
package printer.rongta;

import com.zaldavan.android.print.PrinterIdentifier;

public enum RongtaError implements PrinterIdentifier {
    RONGTA_PRINT_BITMAP_ERROR("RT1000"),
    RONGTA_PRINT_COMMAND_NOT_FOUND("RT1001"),
    RONGTA_DISCONNECT_UNKNOWN("RT1002");

    public final String code;

    private RongtaError(final String code) {
        this.code = code;
    }

    @Override
    public final String identifier() {
        return this.code;
    }
}
