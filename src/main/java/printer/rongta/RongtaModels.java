/*
 * Builds the fixed list of supported Rongta models. Every model is Bluetooth-only, uses the
 * default setup steps, and passes -1 as the fourth argument to SupportedPrinterModelImpl.create.
 * Twelve models come from createModel, which gives each one its own fresh StandardPrintProtocol.
 * RP310 is added last by hand, with a composite protocol built from a configured protocol and a
 * fallback protocol. The static block runs once when the class loads, and RongtaDelegate and
 * RongtaPrinter2 read the resulting list.
 */
package printer.rongta;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.SupportedPrinterModelImpl;
import com.valrerio.otter_merchant.R;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import melbebex.MelbeBexInstructions;
import melbebex.MelbeBexSteps;
import printer.protocol.CompositePrintProtocol;
import printer.protocol.ConfiguredPrintProtocol;
import printer.protocol.FallbackPrintProtocol;
import printer.protocol.ProtocolConfig;
import printer.protocol.StandardPrintProtocol;

public final class RongtaModels {

   /**
    * The model string goes in as both the first and the third argument, with "Rongta" as the
    * second.
    */
   public static SupportedPrinterModelImpl createModel(String model) {
      StandardPrintProtocol protocol = new StandardPrintProtocol();
      ImmutableSet protocols = ImmutableSet.of(protocol);
      MelbeBexInstructions.Builder build = new MelbeBexInstructions.Builder();
      PrinterConnectionType type = PrinterConnectionType.BLUETOOTH;
      build.putAllInstructions(type, MelbeBexSteps.createDefaultSteps());
      return SupportedPrinterModelImpl.create(model, "Rongta", model, -1, R.drawable.ic_rongta_logo, protocols, new MelbeBexInstructions(build), ImmutableList.of(type));
   }

   public static final ImmutableList models;

   static {
      com.google.common.collect.UnmodifiableListIterator marker = ImmutableList.of().listIterator();
      ImmutableList.Builder builder = new ImmutableList.Builder<>();
      builder.add(createModel("RPP02N"));
      builder.add(createModel("RPP02N-BU"));
      builder.add(createModel("RPP02N-BWU"));
      builder.add(createModel("RPP02N-MBU"));
      builder.add(createModel("MP-58R"));
      builder.add(createModel("MP-58R-BU"));
      builder.add(createModel("MP-58R-BWU"));
      builder.add(createModel("RP328"));
      builder.add(createModel("RP328U"));
      builder.add(createModel("RP328-BU"));
      builder.add(createModel("RP328-BWU"));
      builder.add(createModel("RP328-E"));
      // Only RP310 gets this composite protocol. Its construction arguments give the configured
      // protocol first and the fallback second.
      ProtocolConfig config = new ProtocolConfig();
      ConfiguredPrintProtocol configured = new ConfiguredPrintProtocol(config);
      FallbackPrintProtocol fallback = new FallbackPrintProtocol();
      CompositePrintProtocol composite = new CompositePrintProtocol(configured, fallback);
      ImmutableSet protocols = ImmutableSet.of(composite);
      MelbeBexInstructions.Builder instructions = new MelbeBexInstructions.Builder();
      PrinterConnectionType type = PrinterConnectionType.BLUETOOTH;
      instructions.putAllInstructions(type, MelbeBexSteps.createDefaultSteps());
      builder.add(SupportedPrinterModelImpl.create("RP310", "Rongta", "RP310", -1, R.drawable.ic_rongta_logo, protocols,
            new MelbeBexInstructions(instructions), ImmutableList.of(type)));
      // The builder keeps insertion order, so RP310 is always the final entry.
      models = builder.build();
   }
}
