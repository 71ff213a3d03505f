package app.hashing;

import app.tasks.DispatchCallable;

import dispatch.BoundFunction;
import app.dispatch.DispatchFunction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.v_2;
import io.reactivex.rxjava3.internal.operators.observable.b0_2;
import io.reactivex.rxjava3.internal.operators.observable.d0_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.List;

public final class UploadFlow implements Function {

    public final int kind;
    public final LogUploader owner;

    public UploadFlow(LogUploader logUploader, int kind) {
        this.kind = kind;
        this.owner = logUploader;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                List list = (List) obj;
                return LogUploader.splitIntoBatches(this.owner.batchSize, list);
            case 1:
                UploadTimedRequest uploadTimedRequest = (UploadTimedRequest) obj;
                // Kind 1 pushes the request, passes its timestamp to o(...), and maps the result
                // through the owner's log store.
                v_2 upload = this.owner.config.pushLogs(uploadTimedRequest.request()).o(uploadTimedRequest.getTimestamp());
                return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(upload, new DispatchFunction(1, this.owner.logStore));
            case 2:
                Integer num = (Integer) obj;
                // A count of batchSize or more chains another upload pass, so passes repeat until
                // one returns fewer. With batchSize 100, a count of 100 runs again and a count of
                // 37 stops.
                if (num.intValue() < this.owner.batchSize) {
                    return Observable.just(num);
                }
                Observable v = Observable.just(num);
                LogUploader logUploader = this.owner;
                return v.j(logUploader.createUploadFlow());
            default:
                String str = (String) obj;
                // Kind 0 of this class is reused to split into batches. The string argument is
                // handed on to BoundFunction.
                return new ObservableMap(new b0_2(new d0_2(new DispatchCallable(3, this.owner)), new UploadFlow(this.owner, 0)), new BoundFunction(1, this.owner, str));
        }
    }
}
