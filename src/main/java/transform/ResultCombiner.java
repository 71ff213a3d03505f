/*
 * Four-argument combiner whose classId picks one of three unrelated results.
 */
package transform;

import android.util.Pair;

import auth.AccountState;

import com.zaldavan.internal.android.config.storage.overrides.AbstractDevicePropertySnapshot;

import result.Result;

import io.reactivex.rxjava3.functions.Function4;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.permission.BiDispatchFunction;

import app.printer.CombineOperator;

import app.print.printers.PrinterStateMapper;
import app.print.printers.PrintersImpl;

public final class ResultCombiner implements Function4 {
    public final int classId;

    public ResultCombiner(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 0:
                // Builds the same snapshot as the lambda in CacheRepository.observeAll, taking the
                // lists in booleans, longs, doubles, strings order.
                return AbstractDevicePropertySnapshot.of((List) obj, (List) obj2, (List) obj3, (List) obj4);
            case 1:
                Map map = (Map) obj;
                Map map2 = (Map) obj2;
                Set set = (Set) obj3;
                Map map3 = (Map) obj4;
                // Each Set element is mapped by a PrinterStateMapper given the fourth, second and
                // first arguments, in that order, then folded into one builder that starts empty.
                PrintersImpl.PrintersBuilder builder = (PrintersImpl.PrintersBuilder) set.stream().map(new PrinterStateMapper(map3, map2, map)).reduce(new PrintersImpl.PrintersBuilder(), new BiDispatchFunction(1), new CombineOperator(6));
                return new PrintersImpl(builder);
            default:
                // The first and fourth arguments are ignored in this branch.
                return Pair.create((AccountState) obj2, (Result) obj3);
        }
    }
}
