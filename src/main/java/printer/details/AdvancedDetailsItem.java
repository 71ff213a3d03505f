/*
 * Fills the advanced details page for one printer with label and value rows. bind reads the
 * PrinterState model and adds rows through addDetailRow for online and service state, errors,
 * Bluetooth signal, queue id, connection type, firmware, cover, paper, update time and server
 * state, skipping each one whose data is null or UNKNOWN. The collected rows are copied into a
 * fresh RowAdapter, each is attached and given its index, and the adapter is set on the binding's
 * list. createViewHolder wraps one RecyclerView as both lists of the pair binding, so the lists
 * read and written in bind are the same view.
 */
package printer.details;

import adapter.AdapterItem;
import adapter.RowAdapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import annotation.StringResource;

import app.printer.state.PrinterStatusSource;

import bindable.ModelBindingItem;

import androidx.viewbinding.ViewBinding;

import com.google.common.collect.ImmutableList;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;
import com.valrerio.otter_merchant.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import printer.instructions.InfoItem;

import rows.MutableSink;

import ui.binding.RecyclerPairBinding;

public final class AdvancedDetailsItem extends ModelBindingItem {

  public AdvancedDetailsItem(PrintSetupViewModel.PrinterState printerState) {
    super(printerState);
  }

  @Override
  public long getIdentifier() {
    // Ids come from the model's hashCode, so states that hash equally count as the same row.
    return item.hashCode();
  }

  @Override
  public int getType() {
    return R.id.printer_advanced_details_item;
  }

  @Override
  public void bind(ViewBinding viewBinding, List list) {
    // With a binding from createViewHolder, firstList and secondList are the same RecyclerView, so
    // this context and the adapter set at the end belong to one view.
    RecyclerView recyclerView = ((RecyclerPairBinding) viewBinding).firstList;
    Context context = recyclerView.getContext();
    PrintSetupViewModel.PrinterState state = (PrintSetupViewModel.PrinterState) item;

    MutableSink printDetails = new MutableSink<>();
    PrinterStatus printerStatus = state.getPrinterState().batteryLevel();
    PrintQueueMapping queue = state.getPrinterState().getPrinterType();
    // Used for both the last update and the last activity rows, in the device's time zone, so
    // createdAtMs 0 in a UTC zone shows as 1970-01-01 00:00:00.
    var formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());

    // Rows show in the order they are added here, and every row that depends on the status is
    // skipped when printerStatus is null.
    if (printerStatus != null) {
      var onlineState = printerStatus.printerOnline();
      addDetailRow(context, printDetails, R.string.printer_home_details_online_state, onlineState.name());
    }

    if (queue != null) {
      var pollingState = queue.getStatus();
      addDetailRow(context, printDetails, R.string.printer_home_details_service_state, pollingState.name());
    }

    if (printerStatus != null) {

      var errorState = printerStatus.printerError();
      if (errorState != null) {
        addDetailRow(context, printDetails, R.string.printer_home_details_error_state, errorState.name());
      }

      if (state.getConnectionType() == PrinterConnectionType.BLUETOOTH) {
        Instant epoch = Instant.EPOCH;
        var lastUpdate = printerStatus.bluetoothSignalStrengthLastUpdated();
        // The timestamp must be strictly after the epoch in the system zone, so a timestamp left
        // at the epoch adds no signal row. Only HH:mm:ss is shown, with no date.
        if (lastUpdate.isAfter(ZonedDateTime.ofInstant(epoch, ZoneId.systemDefault()))) {
          DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("HH:mm:ss");
          String formatText = context.getString(R.string.printer_home_details_bluetooth_rssi_value_format,
              printerStatus.bluetoothSignalStrength().name(), dateFormatter.format(lastUpdate));
          addDetailRow(context, printDetails, R.string.printer_home_details_bluetooth_rssi, formatText);
        }
      }
    }

    var identifier = state.getPrinterIdentifier();
    if (identifier != null) {
      addDetailRow(context, printDetails, R.string.printer_home_details_queue_id, identifier);
    }

    // This is the only row that is always added, so getConnectionType() must be non-null. Its
    // friendly name is looked up from a string resource id.
    addDetailRow(context, printDetails, R.string.printer_home_details_connection_type,
        context.getString(state.getConnectionType().friendlyNameResId)
    );

    // getPrinterInfo() must be non-null here, but a missing firmware version just drops the row.
    var firmwareVersion = state.getPrinterInfo().firmwareVersion();
    if (firmwareVersion != null) {
      addDetailRow(context, printDetails, R.string.printer_home_details_firmware_version, firmwareVersion);
    }

    if (printerStatus != null) {
      var coverOpen = printerStatus.printerCoverOpen();
      // A cover or paper state of UNKNOWN is left out instead of being shown as text.
      if (PrinterStatus.CoverState.UNKNOWN != coverOpen) {
        addDetailRow(context, printDetails, R.string.printer_home_details_cover_status, coverOpen.name());
      }

      var paperStatus = printerStatus.printerPaperStatus();
      if (PrinterStatus.PaperState.UNKNOWN != paperStatus) {
        addDetailRow(context, printDetails, R.string.printer_home_details_paper_state, paperStatus.name());
      }

      // The last update row is added whenever a status exists, even if its creation time is zero.
      long createdAtMs = printerStatus.createdAtMs();
      addDetailRow(context, printDetails, R.string.printer_home_details_last_update,
          formatter.format(Instant.ofEpochMilli(createdAtMs))
      );
    }

    var connectionState = state.getStatus();
    // A null state and an UNKNOWN state are both hidden, and the label text comes from the state's
    // own resource id.
    if (connectionState != null && connectionState != PrinterStatusSource.ConnectionState.UNKNOWN) {
      addDetailRow(context, printDetails, R.string.printer_home_details_server_state,
          context.getText(connectionState.textResId).toString()
      );
    }

    var lastActivity = state.getLastUpdated();
    if (lastActivity != null) {
      addDetailRow(context, printDetails, R.string.printer_home_details_server_last_activity,
          formatter.format(lastActivity)
      );
    }

    // Takes a snapshot of the collected rows, so later changes to the sink do not reach the
    // adapter.
    ImmutableList detailItems = ImmutableList.copyOf(printDetails);
    RowAdapter itemAdapter = new RowAdapter<>();
    ArrayList adapterItems = itemAdapter.items;
    if (detailItems == null) {
      adapterItems.add(new MutableSink());
    } else {
      adapterItems.addAll(detailItems);
    }
    // Attach every item to the adapter and record its position.
    int size = adapterItems.size();
    for (int i = 0; i < size; i++) {
      AdapterItem adapterItem = (AdapterItem) adapterItems.get(i);
      adapterItem.attachTo(itemAdapter);
      // Positions match list indices 0 to size-1, so each row knows its slot before the adapter
      // refreshes.
      adapterItem.setPosition(i);
    }
    itemAdapter.refresh();
    ((RecyclerPairBinding) viewBinding).secondList.setAdapter(itemAdapter);
  }

  /**
   * Resolves the label resource, pairs it with the value the caller has already formatted, and
   * adds the pair as one InfoItem of kind 2 to the sink.
   */
  public static void addDetailRow(
      Context context, MutableSink printDetails,
      @StringResource int labelStringRes, String value
  ) {
    String label = context.getString(labelStringRes);
    InfoItem[] rows = new InfoItem[1];
    Pair<String, String> pair = new Pair<>(label, value);
    rows[0] = new InfoItem(2, pair);
    printDetails.addItems(rows);
  }

  @Override
  public ViewBinding createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View view = layoutInflater.inflate(R.layout.page_advanced_details, viewGroup, false);
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root must itself be the RecyclerView, and that one view fills both slots of the
    // pair binding.
    RecyclerView recyclerView = (RecyclerView) view;
    return new RecyclerPairBinding(recyclerView, recyclerView);
  }
}
