package printer.rongta;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.SupportedPrinterModelImpl;
import com.valrerio.otter_merchant.R;

import collect.view.d0_2;
import collect.view.k0_2;
import collect.view.p1_2;
import collect.view.x1_2;
import melbebex.MelbeBexInstructions;
import melbebex.MelbeBexSteps;
import printer.protocol.CompositePrintProtocol;
import printer.protocol.ConfiguredPrintProtocol;
import printer.protocol.FallbackPrintProtocol;
import printer.protocol.ProtocolConfig;
import printer.protocol.StandardPrintProtocol;

/**
 * The supported Rongta models. Every model is Bluetooth only and uses the default connection help
 * steps.
 */
public final class RongtaModels {

   /**
    * The model name is used as both the first and third argument. Each model built here supports
    * only StandardPrintProtocol.
    */
   public static SupportedPrinterModelImpl createModel(String model) {
      StandardPrintProtocol protocol = new StandardPrintProtocol();
      int ignored = k0_2.c;
      x1_2 protocols = new x1_2<>(protocol);
      MelbeBexInstructions.Builder build = new MelbeBexInstructions.Builder();
      PrinterConnectionType type = PrinterConnectionType.BLUETOOTH;
      build.putInstructions(type, MelbeBexSteps.createDefaultSteps());
      return SupportedPrinterModelImpl.create(model, "Rongta", model, -1, R.drawable.ic_rongta_logo, protocols, new MelbeBexInstructions(build), d0_2.n(type));
   }

   public static final p1_2 models;

   static {
      d0_2.b_2 marker = d0_2.b;
      d0_2.a_2 builder = new d0_2.a_2<>();
      builder.c(createModel("RPP02N"));
      builder.c(createModel("RPP02N-BU"));
      builder.c(createModel("RPP02N-BWU"));
      builder.c(createModel("RPP02N-MBU"));
      builder.c(createModel("MP-58R"));
      builder.c(createModel("MP-58R-BU"));
      builder.c(createModel("MP-58R-BWU"));
      builder.c(createModel("RP328"));
      builder.c(createModel("RP328U"));
      builder.c(createModel("RP328-BU"));
      builder.c(createModel("RP328-BWU"));
      builder.c(createModel("RP328-E"));
      // RP310 alone gets a composite of a configured protocol and a fallback protocol instead of
      // the standard one.
      ProtocolConfig config = new ProtocolConfig();
      ConfiguredPrintProtocol configured = new ConfiguredPrintProtocol(config);
      FallbackPrintProtocol fallback = new FallbackPrintProtocol();
      CompositePrintProtocol composite = new CompositePrintProtocol(configured, fallback);
      int ignored = k0_2.c;
      x1_2 protocols = new x1_2<>(composite);
      MelbeBexInstructions.Builder instructions = new MelbeBexInstructions.Builder();
      PrinterConnectionType type = PrinterConnectionType.BLUETOOTH;
      instructions.putInstructions(type, MelbeBexSteps.createDefaultSteps());
      builder.c(SupportedPrinterModelImpl.create("RP310", "Rongta", "RP310", -1, R.drawable.ic_rongta_logo, protocols,
            new MelbeBexInstructions(instructions), d0_2.n(type)));
      // The list keeps the order in which models were added, with RP310 last.
      models = builder.f();
   }
}
