/*
 * Bundles many unrelated one-argument conversions into a single Function class, selected by the
 * int kind fixed at construction. Callers create an instance with a kind code and pass it wherever
 * a Function is expected. apply then runs only that kind's branch on the input. Kind 14 builds a
 * nested instance with kind 19 to map a Result's value, so those two kinds work as a pair. Inputs
 * of the wrong type for the chosen kind fail with ClassCastException.
 */
package app.printer.state;

import app.printer4.PrinterBrandItem;
import app.collections.FlowableBridge;
import app.printer6.PrinterConnectionItem;
import app.model3.EntitlementEntityFamilyInput;
import app.model3.EntitlementEntityInput;
import app.model3.EntitlementEntityType;
import app.printer.ui3.FacilityItem;
import app.printer8.PrinterInstructionItem;
import app.printer8.TutorialInstructionItem;

import com.apollographql.apollo3.api.Optional;

import auth.CSSAccountState;
import auth.CssAccount;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterModel;
import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.internal.android.cloudprint.PrintQueue;
import com.zaldavan.internal.android.network.models.print.PrintContentSection;
import com.zaldavan.internal.android.network.models.print.PrinterSettings;
import com.zaldavan.otter.mobile.feature.printer.data.Facility;
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;
import com.zaldavan.otter.mobile.feature.printer.data.Store;

import melbebex.MelbeBexStepAttributes;

import lists.ContentUtils;
import lists.EmptyList;

import printer.details.PrinterDetailsRepository;
import printer.instructions.InfoItem;
import talraro.PrinterDiscoveredItem;
import printing.TypedItem;

import result.Result;

import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public final class PrinterMappingFunction implements Function {
    // Selects which mapping this instance performs.
    public final int kind;

    public PrinterMappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Each case casts obj to the type that kind expects, so passing any other type throws
        // ClassCastException before any work is done.
        switch (this.kind) {
            case 0:
                return ((PrinterBrand) obj).name();
            case 1:
                return ((PrinterBrandInfo) obj).brand;
            case 2:
                // The brand info passes through unchanged; reading BRANDS has no effect on what is
                // returned.
                PrinterBrandInfo brandInfo = (PrinterBrandInfo) obj;
                ImmutableList brands = PrinterBrandInfo.BRANDS;
                return brandInfo;
            case 3:
                // The state is ignored and the shared empty list is always returned.
                AllPrintersState allPrintersState = (AllPrintersState) obj;
                return EmptyList.INSTANCE;
            case 4:
                return ((AllPrintersState) obj).unassignedPrinters;
            case 5:
                AllPrintersState allPrintersState2 = (AllPrintersState) obj;
                // Builds one list with the unassigned printers first, followed by the assigned
                // ones.
                return ContentUtils.concatToList(allPrintersState2.unassignedPrinters, allPrintersState2.assignedPrinters);
            case 6:
                return new PrinterBrandItem((PrinterBrandInfo) obj);
            case 7:
                // InfoItem always gets 0 as its first argument, whatever step attributes are
                // passed.
                return new InfoItem(0, (MelbeBexStepAttributes) obj);
            case 8:
                return new PrinterConnectionItem((PrinterConnectionType) obj);
            case 9:
                return new TutorialInstructionItem((PrinterInstructionItem) obj);
            case 10:
                return new PrinterDiscoveredItem((PrinterInfo) obj);
            case 11:
                PrintContentSection printContentSection = (PrintContentSection) obj;
                // The template name becomes the option's first value and the template data its
                // second.
                return new TemplateOption(printContentSection.getTemplateName(), printContentSection.getTemplateData());
            case 12:
                return ((Facility) obj).getIsCssFacility();
            case 13:
                return ((PrinterStatus) obj).printerInfo().uuid();
            case 14:
                // Only a success value is changed, and kind 19 turns printer mapping data into a
                // bracketed string such as "[QueueId: q1, PrinterName: p, FacilityId: f]".
                return ((Result) obj).map(new PrinterMappingFunction(19));
            case 15:
                PrintQueue printQueue = (PrintQueue) obj;
                // The three placeholders take, in order, the credentials queue id, the printer
                // uuid and the queue email.
                return String.format("QueueId: %s, PrinterName: %s, PrinterUuid: %s", printQueue.credentials().queueId(), printQueue.printer().uuid(), printQueue.email());
            case 16:
                return ((String) obj).trim();
            case 17:
                return ((Store) obj).getStoreId();
            case 18:
                PrintQueueMapping printQueueMapping = ((AggregatedPrinterState) obj).printQueueMapping;
                // A state with no mapping fails here with NullPointerException instead of
                // dereferencing null on the next line.
                Objects.requireNonNull(printQueueMapping);
                return printQueueMapping.getPrintQueueMapping();
            case 19:
                PrinterDetailsRepository.PrinterMappingData printerMappingData = (PrinterDetailsRepository.PrinterMappingData) obj;
                return String.format("[QueueId: %s, PrinterName: %s, FacilityId: %s]", printerMappingData.getPrinter().getQueueId(), printerMappingData.getPrinter().getPrinterName(), printerMappingData.getPrinter().getFacilityId());
            case 20:
                // The string is treated as a store id and wrapped as a STORE entity input, with
                // the optional second field left Absent.
                return new EntitlementEntityFamilyInput(new EntitlementEntityInput((String) obj, EntitlementEntityType.STORE), Optional.Absent.INSTANCE);
            case 21:
                return new FacilityItem((Facility) obj);
            case 22:
                return ((PrinterSettings) obj).getDescription();
            case 23:
                return ((PrinterModel) obj).supportedFormats();
            case 24:
                return ((TypedItem) obj).type();
            case 25:
                // Copies the set so the result stays fixed if the source set is changed later.
                return ImmutableSet.copyOf((Set) obj);
            case 26:
                return ((CSSAccountState) obj).account;
            case 27:
                return ((CssAccount) obj).authToken;
            case 28:
                ((FlowableBridge) obj).getKey();
                // Whatever the key is, the result is always the constant "print".
                return "print";
            default:
                // The cast checks the input's type, but its value is not used; every call returns
                // a new PublishProcessor.
                FlowableBridge flowableBridge = (FlowableBridge) obj;
                return io.reactivex.rxjava3.processors.PublishProcessor.create();
        }
    }
}
