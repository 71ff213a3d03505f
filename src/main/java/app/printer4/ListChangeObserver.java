/*
 * LiveData observer that maps a view state's list through a PrinterMappingFunction and replaces
 * the adapter's contents with the result on every change. Kind 0 reads brands, kind 1 reads
 * instruction steps, and any other value reads connection options, each with its own mapping
 * variant.
 */
package app.printer4;

import adapters.MutableSink;

import adapterutil.AdapterItems;

import androidx.lifecycle.Observer;

import app.printer6.PrinterConnectionSelectionViewModel;

import printer.instructions.PrinterConnectionInstructionsViewModel;

import app.printer.state.PrinterMappingFunction;

import java.util.List;
import java.util.stream.Collectors;

/** Maps a view state's list into adapter items; {@code kind} selects the view state. */
public final class ListChangeObserver implements Observer {
    public final int kind;
    public final MutableSink adapter;

    public ListChangeObserver(MutableSink adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object object) {
        MutableSink adapter = this.adapter;
        // If kind does not match the type of the posted state, onChanged fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                AdapterItems.set(adapter, (List) ((PrinterBrandSelectorViewModel.ViewState) object).getBrands().stream().map(new PrinterMappingFunction(6)).collect(Collectors.toList()));
                return;
            case 1:
                AdapterItems.set(adapter, (List) ((PrinterConnectionInstructionsViewModel.ViewState) object).steps().stream().map(new PrinterMappingFunction(7)).collect(Collectors.toList()));
                return;
            default:
                AdapterItems.set(adapter, (List) ((PrinterConnectionSelectionViewModel.ViewState) object).getConnectionOptions().stream().map(new PrinterMappingFunction(8)).collect(Collectors.toList()));
                return;
        }
    }
}
