/*
 * Builds, once when the class loads, the fixed list of printer models the setup flow offers. Each
 * entry comes from SupportedPrinterModelImpl.create with a model name, a vendor string, a numeric
 * id in string form, a second integer, a logo drawable, a shared SKU set, the help map that
 * PrinterSetupSteps.configFor returns for the same id, and an immutable list of connection types.
 * Several models share an id, so they get the same help map even where their connection lists
 * differ. The static block is the only writer of printers, and the list keeps the order of the add
 * calls.
 */
package printer.setup;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.SupportedPrinterModelImpl;
import com.valrerio.otter_merchant.R;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import sku.SkuSpecification;

public final class PrinterCatalog {

  // Supported Epson models with their setup instructions and connection types
  public static final ImmutableList printers;
  static {
    // A single SkuSpecification instance is put in a one-element set, and every entry below
    // receives that same set object.
    SkuSpecification skuSpecification = new SkuSpecification();
    ImmutableSet skuSpecifications = ImmutableSet.of(skuSpecification);
    ImmutableList.Builder supportedPrinterListBuilder = new ImmutableList.Builder<>();
    // The copy length of 5 equals the array size, so the list built from it keeps all five types
    // in declaration order.
    PrinterConnectionType[] m30ConnectionTypes = {
        PrinterConnectionType.BLUETOOTH,
        PrinterConnectionType.USB,
        PrinterConnectionType.WIFI,
        PrinterConnectionType.ETHERNET,
        PrinterConnectionType.NETWORK};
    com.google.common.collect.ImmutableList.copyOf(java.util.Arrays.copyOf(m30ConnectionTypes, 5));
    // The same literal feeds both String.valueOf and configFor (1 gives "1" and configFor(1)), so
    // changing one without the other gives a model whose id and help map disagree. Id 1 gets help
    // lists for USB, Ethernet, Bluetooth and WiFi, and none for NETWORK.
    supportedPrinterListBuilder.add(SupportedPrinterModelImpl.create("TM-m30", "Epson", String.valueOf(1), 3616,
        R.drawable.ic_epson_logo, skuSpecifications, PrinterSetupSteps.configFor(1),
        ImmutableList.copyOf(java.util.Arrays.copyOf(m30ConnectionTypes, 5))));
    PrinterConnectionType[] m30iiConnectionTypes = {
        PrinterConnectionType.BLUETOOTH,
        PrinterConnectionType.USB,
        PrinterConnectionType.WIFI,
        PrinterConnectionType.ETHERNET,
        PrinterConnectionType.NETWORK};
    com.google.common.collect.ImmutableList.copyOf(java.util.Arrays.copyOf(m30iiConnectionTypes, 5));
    // Ids 22, 1 and 24 fall into the same configFor case, so this model gets the same four help
    // lists as the first entry.
    supportedPrinterListBuilder.add(SupportedPrinterModelImpl.create("TM-m30ii", "Epson", String.valueOf(22), 3626,
        R.drawable.ic_epson_logo, skuSpecifications, PrinterSetupSteps.configFor(22),
        ImmutableList.copyOf(java.util.Arrays.copyOf(m30iiConnectionTypes, 5))));
    // This entry reuses id 22 and its help map. Its connection list leaves out USB, but the map it
    // receives still has a USB list.
    supportedPrinterListBuilder.add(SupportedPrinterModelImpl.create("TM-m30ii-H", "Epson", String.valueOf(22), -1,
        R.drawable.ic_epson_logo, skuSpecifications, PrinterSetupSteps.configFor(22),
        ImmutableList.of(
            PrinterConnectionType.BLUETOOTH,
            PrinterConnectionType.WIFI,
            PrinterConnectionType.ETHERNET,
            PrinterConnectionType.NETWORK)));
    // Id 12 shares a configFor case with id 10, which gives help only for USB and Ethernet.
    supportedPrinterListBuilder.add(SupportedPrinterModelImpl.create("TM-t88vi", "Epson", String.valueOf(12), 3617,
        R.drawable.ic_epson_logo, skuSpecifications, PrinterSetupSteps.configFor(12),
        ImmutableList.of(
            PrinterConnectionType.USB,
            PrinterConnectionType.ETHERNET,
            PrinterConnectionType.NETWORK)));
    supportedPrinterListBuilder.add(SupportedPrinterModelImpl.create("TM-t82", "Epson", String.valueOf(10), 3601,
        R.drawable.ic_epson_logo, skuSpecifications, PrinterSetupSteps.configFor(10),
        ImmutableList.of(
            PrinterConnectionType.USB,
            PrinterConnectionType.ETHERNET,
            PrinterConnectionType.NETWORK)));
    // This entry and the next reuse id 10 from the entry above. Their connection lists contain
    // only Ethernet and NETWORK, and the Ethernet list is the only matching help they get.
    supportedPrinterListBuilder.add(SupportedPrinterModelImpl.create("TM-t82ii", "Epson", String.valueOf(10), -1,
        R.drawable.ic_epson_logo, skuSpecifications, PrinterSetupSteps.configFor(10),
        ImmutableList.of(
            PrinterConnectionType.ETHERNET,
            PrinterConnectionType.NETWORK)));
    supportedPrinterListBuilder.add(SupportedPrinterModelImpl.create("TM-t82x", "Epson", String.valueOf(10), -1,
        R.drawable.ic_epson_logo, skuSpecifications, PrinterSetupSteps.configFor(10),
        ImmutableList.of(
            PrinterConnectionType.ETHERNET,
            PrinterConnectionType.NETWORK)));
    // Id 6 is shared by this entry and the next two. Their help maps hold USB and Ethernet lists,
    // which match the connection types they list, apart from NETWORK.
    supportedPrinterListBuilder.add(SupportedPrinterModelImpl.create("TM-t20ii", "Epson", String.valueOf(6), 3605,
        R.drawable.ic_epson_logo, skuSpecifications, PrinterSetupSteps.configFor(6),
        ImmutableList.of(
            PrinterConnectionType.USB,
            PrinterConnectionType.ETHERNET,
            PrinterConnectionType.NETWORK)));
    supportedPrinterListBuilder.add(SupportedPrinterModelImpl.create("TM-t20iii", "Epson", String.valueOf(6), 3624,
        R.drawable.ic_epson_logo, skuSpecifications, PrinterSetupSteps.configFor(6),
        ImmutableList.of(
            PrinterConnectionType.USB,
            PrinterConnectionType.ETHERNET,
            PrinterConnectionType.NETWORK)));
    supportedPrinterListBuilder.add(SupportedPrinterModelImpl.create("TM-t20x", "Epson", String.valueOf(6), 3623,
        R.drawable.ic_epson_logo, skuSpecifications, PrinterSetupSteps.configFor(6),
        ImmutableList.of(
            PrinterConnectionType.USB,
            PrinterConnectionType.ETHERNET,
            PrinterConnectionType.NETWORK)));
    // For id 18, configFor gives Ethernet, Bluetooth and WiFi lists, which cover every connection
    // type here except NETWORK.
    supportedPrinterListBuilder.add(SupportedPrinterModelImpl.create("TM-h6000v", "Epson", String.valueOf(18), -1,
        R.drawable.ic_epson_logo, skuSpecifications, PrinterSetupSteps.configFor(18),
        ImmutableList.of(
            PrinterConnectionType.BLUETOOTH,
            PrinterConnectionType.WIFI,
            PrinterConnectionType.ETHERNET,
            PrinterConnectionType.NETWORK)));

    // Id 17 gives help for Ethernet and WiFi only, which matches this entry's connection list
    // apart from NETWORK.
    supportedPrinterListBuilder.add(SupportedPrinterModelImpl.create("TM-l90", "Epson", String.valueOf(17), -1,
        R.drawable.ic_epson_logo, skuSpecifications, PrinterSetupSteps.configFor(17),
        ImmutableList.of(PrinterConnectionType.WIFI,
            PrinterConnectionType.ETHERNET,
            PrinterConnectionType.NETWORK)));

    // Id 24 is grouped with ids 1 and 22 in configFor, so it also gets a USB help list that this
    // entry's connection list does not include.
    supportedPrinterListBuilder.add(SupportedPrinterModelImpl.create("TM-m50", "Epson", String.valueOf(24), -1,
        R.drawable.ic_epson_logo, skuSpecifications, PrinterSetupSteps.configFor(24),
        ImmutableList.of(
            PrinterConnectionType.BLUETOOTH,
            PrinterConnectionType.WIFI,
            PrinterConnectionType.ETHERNET,
            PrinterConnectionType.NETWORK)));

    // Id 5 gives USB, Bluetooth and WiFi help. This entry lists no Ethernet connection, and its
    // map has no Ethernet list.
    supportedPrinterListBuilder.add(SupportedPrinterModelImpl.create("TM-p80", "Epson", String.valueOf(5), 3608,
        R.drawable.ic_epson_logo, skuSpecifications, PrinterSetupSteps.configFor(5),
        ImmutableList.of(
            PrinterConnectionType.BLUETOOTH,
            PrinterConnectionType.USB,
            PrinterConnectionType.WIFI,
            PrinterConnectionType.NETWORK)));
    // Id 8 has its own configFor case, but that case builds the same three lists as id 18.
    supportedPrinterListBuilder.add(SupportedPrinterModelImpl.create("TM-t70ii", "Epson", String.valueOf(8), -1,
        R.drawable.ic_epson_logo, skuSpecifications, PrinterSetupSteps.configFor(8),
        ImmutableList.of(PrinterConnectionType.BLUETOOTH,
            PrinterConnectionType.WIFI,
            PrinterConnectionType.ETHERNET,
            PrinterConnectionType.NETWORK)));
    // build() turns the accumulated entries into the immutable list, with the first add call at
    // index 0.
    printers = supportedPrinterListBuilder.build();
  }
}
