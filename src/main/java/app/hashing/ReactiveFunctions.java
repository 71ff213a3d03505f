/*
 * Bundles many small RxJava callbacks into one class, with kind choosing the behaviour of both
 * apply and test. Depending on kind, apply combines two values (a sum, a boolean OR or a pair),
 * folds a new element into an accumulator map and returns it, or derives the next PrinterDiff from
 * the previous one. test checks a Result either for a non-null value or for success. Every branch
 * casts its arguments, so pairing a kind with the wrong stream types fails with
 * ClassCastException.
 */
package app.hashing;

import android.util.Pair;

import app.model.Property;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;
import com.zaldavan.android.print.Printer;
import com.zaldavan.android.print.PrinterDiff;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.otter.mobile.feature.printer.screen.printerdetails.PrintTemplatesStatus;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Predicate;
import mapping.KeyValuePair;
import print.event.AbstractScanEvent;
import app.print.workflow.SearchResult;
import printer.PrinterDefaults;
import result.Result;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Objects;

/**
 * Unified handlers for reactive operations.
 */
public final class ReactiveFunctions implements BiFunction, Predicate {
    /**
     * Fixed at construction; any unlisted kind falls to the default branch of both apply and test.
     */
    public final int kind;

    public ReactiveFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object a, Object b) {
        switch (kind) {
            case 0:
                return Integer.sum((Integer) a, (Integer) b);
            // Computes the next diff from the full new printer list: added holds printers not in
            // the previous current set, removed holds those no longer present, and the new list
            // becomes the current set. E.g. previous {A,B} and list [B,C] give added {C}, removed
            // {A} and current {B,C}.
            case 1: {
                PrinterDiff previous = (PrinterDiff) a;
                List printers = (List) b;
                ImmutableSet<PrinterInfo> current = previous.current;
                ImmutableSet updated = ImmutableSet.copyOf(printers);
                Objects.requireNonNull(updated, "set1");
                Objects.requireNonNull(current, "set2");
                Sets.SetView added = Sets.difference(updated, current);
                Objects.requireNonNull(current, "set1");
                Objects.requireNonNull(updated, "set2");
                Sets.SetView removed = Sets.difference(current, updated);
                PrinterDiff diff = new PrinterDiff(added, updated, removed);
                PrinterDiff empty = PrinterDiff.EMPTY;
                // When the computed diff equals PrinterDiff.EMPTY, the shared EMPTY instance is
                // returned in its place.
                return empty != null && empty.isEqualTo(diff) ? empty : diff;
            }
            // Adds one discovered printer to the previous set and never removes any. added is
            // empty when the printer was already known, e.g. previous {A} and A again give added
            // {} and current {A}.
            case 2: {
                PrinterDiff previous = (PrinterDiff) a;
                PrinterInfo info = (PrinterInfo) b;
                ImmutableList defaults = PrinterDefaults.DEFAULT_LIST;
                ImmutableSet<PrinterInfo> current = previous.current;
                int capacityHint = current.size() + 1;
                ImmutableSet single = ImmutableSet.of(info);
                ImmutableSet.Builder builder = new ImmutableSet.Builder<>();
                builder.addAll(current);
                builder.addAll(single);
                ImmutableSet all = builder.build();
                Sets.SetView added = Sets.difference(single, current);
                ImmutableSet<Object> none = ImmutableSet.of();
                PrinterDiff diff = new PrinterDiff(added, all, none);
                PrinterDiff empty = PrinterDiff.EMPTY;
                return empty != null && empty.isEqualTo(diff) ? empty : diff;
            }
            // Acts as an accumulator: the map is mutated in place and returned, so each call sees
            // all earlier puts, and a repeated key keeps only its latest value.
            case 3: {
                ConcurrentHashMap entries = (ConcurrentHashMap) a;
                Printer printer = (Printer) b;
                entries.put(
                        printer.printerInfo(),
                        printer);
                return entries;
            }
            case 4: {
                ConcurrentHashMap entries = (ConcurrentHashMap) a;
                KeyValuePair pair = (KeyValuePair) b;
                entries.put(
                        pair.key,
                        pair.value);
                return entries;
            }
            // Unboxes both values, so a null property value throws NullPointerException.
            case 5: {
                Property property = (Property) a;
                Property property2 = (Property) b;
                return (Boolean) property.getValue() || (Boolean) property2.getValue();
            }
            case 6:
                return Pair.create((Boolean) a, (Long) b);
            case 7: {
                List templates = (List) a;
                Boolean printerData = (Boolean) b;
                return new PrintTemplatesStatus(printerData, templates);
            }
            // A Result with a null value yields a SearchResult holding only the scan event;
            // otherwise all found printers are copied in first. A null scanEvent throws in either
            // case.
            case 8: {
                Result result = (Result) a;
                AbstractScanEvent scanEvent = (AbstractScanEvent) b;
                Set printersFound = (Set) result.value();
                SearchResult searchResult;
                if (printersFound == null) {
                    SearchResult.Builder builder = new SearchResult.Builder();
                    Objects.requireNonNull(scanEvent, "scanResult");
                    builder.scanResult = scanEvent;
                    builder.initBits = ~1L & builder.initBits;
                    searchResult = builder.build();
                } else {
                    SearchResult.Builder builder = new SearchResult.Builder();
                    builder.printersFound.addAll(printersFound);
                    Objects.requireNonNull(scanEvent, "scanResult");
                    builder.scanResult = scanEvent;
                    builder.initBits &= ~1L;
                    searchResult = builder.build();
                }
                return searchResult;
            }
            case 9: {
                String transactionId = (String) a;
                Boolean callSucceeded = (Boolean) b;
                return Pair.create(transactionId, callSucceeded);
            }
            // Keeps the first result and ignores the second.
            case 10: {
                Result result = (Result) a;
                Result other = (Result) b;
                return result;
            }
            default:
                Pair pair = Pair.create((Result) a, ((Result) b));
                return pair;
        }
    }

    /**
     * Kind 0 passes results that carry a value; every other kind passes successful results.
     */
    @Override
    public boolean test(Object t) {
        Result result = (Result) t;
        switch (kind) {
            case 0:
                return result.value() != null;
            default:
                return result.isSuccess();
        }
    }
}
