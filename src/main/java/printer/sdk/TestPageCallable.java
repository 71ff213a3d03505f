package printer.sdk;

import android.content.res.AssetManager;

import com.zaldavan.android.print.PrinterInfo;

import format.PrintFormat;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Supplier;

import okio.Okio;

import print.event.AbstractPrintEvent;

/**
 * The static test page (an ESC/POS asset) printed on the given printer through the SDK's own
 * print path, read when the test print is subscribed.
 */
public final class TestPageCallable implements Supplier<ObservableSource<AbstractPrintEvent>> {
    public static final String TEST_PAGE = "printer_test_page.escpos";

    public final AbstractPrinterSdk sdk;
    public final AssetManager assets;
    public final PrinterInfo printerInfo;

    public TestPageCallable(AbstractPrinterSdk sdk, AssetManager assets, PrinterInfo printerInfo) {
        this.sdk = sdk;
        this.assets = assets;
        this.printerInfo = printerInfo;
    }

    @Override
    public ObservableSource<AbstractPrintEvent> get() throws Throwable {
        return sdk.print(Okio.source(assets.open(TEST_PAGE)), PrintFormat.ESCPOS, printerInfo);
    }
}
