/*
 * Builds the printer setup help shown per connection type: numbered troubleshooting steps, each
 * holding string resource ids for a header and description plus a recommended action. createStep
 * wraps the step builder, ethernetSteps, usbSteps and wifiSteps each assemble a fixed list of such
 * steps, and configFor chooses which lists go under which connection type for a numeric printer
 * id. The class holds no fields, so every call builds its lists anew and calls can come in any
 * order.
 */
package printer.setup;

import com.zaldavan.android.print.PrinterConnectionType;
import com.valrerio.otter_merchant.R;

import androidx.annotation.StringRes;

import com.google.common.collect.ImmutableList;

import melbebex.MelbeBexAction;
import melbebex.MelbeBexInstructions;
import melbebex.MelbeBexStep;
import melbebex.MelbeBexSteps;

public final class PrinterSetupSteps {

  /**
   * stepNumber is passed through unchecked; callers here number from 1 in list order, so a step's
   * number matches its list position only because each caller keeps them aligned. Title and
   * description must be string resource ids, not text.
   */
  public static MelbeBexStep createStep(
      int stepNumber,
      @StringRes int title,
      @StringRes int description,
      MelbeBexAction action) {
    return new MelbeBexStep.Builder()
        .stepNumber(stepNumber)
        .instructionHeaderText(title)
        .instructionDescription(description)
        .recommendedAction(action)
        .build();
  }

  /**
   * Power, then cable, then the network check; only the third step recommends
   * VERIFY_NETWORK_REACHABLE, the first two are physical actions.
   */
  public static ImmutableList ethernetSteps() {
    MelbeBexAction physicalAction = MelbeBexAction.PHYSICAL_ACTION;
    return ImmutableList.of(
        createStep(1, R.string.generic_power_step_title, R.string.generic_power_step_description, physicalAction),
        createStep(2, R.string.epson_generic_check_ethernet_cable_title, R.string.epson_generic_check_ethernet_cable_description, physicalAction),
        createStep(3, R.string.epson_generic_check_same_network_title, R.string.tm_m30_check_same_network_description, MelbeBexAction.VERIFY_NETWORK_REACHABLE)
    );
  }

  /**
   * All three steps recommend a physical action, ending with the user accepting the USB permission
   * prompt.
   */
  public static ImmutableList usbSteps() {
    MelbeBexAction physicalAction = MelbeBexAction.PHYSICAL_ACTION;
    return ImmutableList.of(
        createStep(1, R.string.generic_power_step_title, R.string.generic_power_step_description, physicalAction),
        createStep(2, R.string.generic_check_usb_cable_title, R.string.generic_check_usb_cable_description, physicalAction),
        createStep(3, R.string.generic_accept_usb_permissions_title, R.string.generic_accept_usb_permissions_description, physicalAction)
    );

  }

  /**
   * Six steps; steps 3 and 6 recommend IMPROVE_WIFI_SIGNAL_ACTION and the rest are physical
   * actions.
   */
  public static ImmutableList wifiSteps() {
    MelbeBexAction physicalAction = MelbeBexAction.PHYSICAL_ACTION;
    MelbeBexStep step1 = createStep(1, R.string.generic_power_step_title, R.string.generic_power_step_description, physicalAction);
    MelbeBexStep step2 = createStep(2, R.string.epson_generic_check_wifi_dongle_title, R.string.epson_generic_check_wifi_dongle_description, physicalAction);
    MelbeBexStep step3 = createStep(3, R.string.epson_generic_check_wifi_enabled_title, R.string.tm_m30_check_wifi_enabled_title, MelbeBexAction.IMPROVE_WIFI_SIGNAL_ACTION);
    MelbeBexStep step4 = createStep(4, R.string.epson_generic_install_epson_tm_utility_title, R.string.epson_generic_install_epson_tm_utility_description, physicalAction);
    MelbeBexStep step5 = createStep(5, R.string.epson_generic_select_wifi_setup_wizard_title, R.string.epson_generic_select_wifi_setup_wizard_description, physicalAction);
    MelbeBexStep step6 = createStep(6, R.string.epson_generic_check_same_network_title, R.string.epson_generic_check_wifi_same_network_description, MelbeBexAction.IMPROVE_WIFI_SIGNAL_ACTION);
    // The array length and the 6 passed to Arrays.copyOf must agree: with seven steps in the
    // array, copyOf(steps, 6) would silently drop the seventh, and a smaller array would be padded
    // with null.
    Object[] steps = {step1, step2, step3, step4, step5, step6};
    com.google.common.collect.ImmutableList.copyOf(java.util.Arrays.copyOf(steps, 6));
    return ImmutableList.copyOf(java.util.Arrays.copyOf(steps, 6));
  }

  /**
   * Maps a numeric printer id to help lists keyed by connection type. PrinterCatalog passes each
   * model's id both here and as its id string, so a new id needs its own case here. Bluetooth
   * always gets the shared default steps from MelbeBexSteps, not a list built in this class.
   */
  public static MelbeBexInstructions configFor(int id) {
    MelbeBexInstructions instructions;
    // Each case assigns instructions and then breaks, so grouped labels share one body; for
    // example, id 24 falls through to the body under 22 and gets all four connection types.
    switch (id) {
      case 0:
        instructions = new MelbeBexInstructions.Builder()
            .putInstructions(PrinterConnectionType.USB, usbSteps())
            .putInstructions(PrinterConnectionType.BLUETOOTH, MelbeBexSteps.createDefaultSteps())
            .build();
        break;
      // Only these three ids get every connection type, including Ethernet, Bluetooth and Wi-Fi
      // together.
      case 1:
      case 24:
      case 22:
        instructions = new MelbeBexInstructions.Builder()
            .putInstructions(PrinterConnectionType.USB, usbSteps())
            .putInstructions(PrinterConnectionType.ETHERNET, ethernetSteps())
            .putInstructions(PrinterConnectionType.BLUETOOTH, MelbeBexSteps.createDefaultSteps())
            .putInstructions(PrinterConnectionType.WIFI, wifiSteps())
            .build();
        break;
      // Ids 12 and 10 get the same USB plus Ethernet set that case 6 builds separately.
      case 12:
      case 10:
        instructions = new MelbeBexInstructions.Builder()
            .putInstructions(PrinterConnectionType.USB, usbSteps())
            .putInstructions(PrinterConnectionType.ETHERNET, ethernetSteps())
            .build();
        break;
      // Case 18 builds the same Ethernet, Bluetooth and Wi-Fi set as case 8.
      case 18:
        instructions = new MelbeBexInstructions.Builder()
            .putInstructions(PrinterConnectionType.ETHERNET, ethernetSteps())
            .putInstructions(PrinterConnectionType.BLUETOOTH, MelbeBexSteps.createDefaultSteps())
            .putInstructions(PrinterConnectionType.WIFI, wifiSteps())
            .build();
        break;
      case 17:
        instructions = new MelbeBexInstructions.Builder()
            .putInstructions(PrinterConnectionType.ETHERNET, ethernetSteps())
            .putInstructions(PrinterConnectionType.WIFI, wifiSteps())
            .build();
        break;
      case 8:
        instructions = new MelbeBexInstructions.Builder()
            .putInstructions(PrinterConnectionType.ETHERNET, ethernetSteps())
            .putInstructions(PrinterConnectionType.BLUETOOTH, MelbeBexSteps.createDefaultSteps())
            .putInstructions(PrinterConnectionType.WIFI, wifiSteps())
            .build();
        break;
      case 5:
        instructions = new MelbeBexInstructions.Builder()
            .putInstructions(PrinterConnectionType.USB, usbSteps())
            .putInstructions(PrinterConnectionType.BLUETOOTH, MelbeBexSteps.createDefaultSteps())
            .putInstructions(PrinterConnectionType.WIFI, wifiSteps())
            .build();
        break;
      case 6:
        instructions = new MelbeBexInstructions.Builder()
            .putInstructions(PrinterConnectionType.USB, usbSteps())
            .putInstructions(PrinterConnectionType.ETHERNET, ethernetSteps())
            .build();
        break;
      // An unknown id yields an instructions object with no connection types at all rather than
      // null or an exception, so callers see empty help.
      default:
        instructions = new MelbeBexInstructions.Builder().build();
    }
    return instructions;
  }
}
