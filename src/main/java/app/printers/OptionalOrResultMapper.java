/*
 * Maps an upstream value in an RxJava chain, either returning an Optional unchanged or turning a
 * Result into a success wrapping Unit or a failure carrying its error.
 */
package app.printers;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import result.Failure;
import result.Result;
import result.SingleValue;

import kotlin.Unit;

public final class OptionalOrResultMapper implements Function {
    public final int mode;

    public OptionalOrResultMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        // mode 0 passes the Optional through, any other maps a Result to success or failure
        switch (this.mode) {
            case 0:
                return (Optional) obj;
            default: {
                Result result = (Result) obj;
                Object mapped;
                if (result.isSuccess()) {
                    mapped = new SingleValue<>(Unit.INSTANCE);
                } else {
                    Throwable throwable = result.getError();
                    // A failed Result with no error still yields a Failure, holding a generic
                    // exception so downstream always receives a Throwable.
                    if (throwable == null) {
                        throwable = new RuntimeException("Unknown error!");
                    }
                    mapped = new Failure<>(throwable);
                }
                return mapped;
            }
        }
    }
}
