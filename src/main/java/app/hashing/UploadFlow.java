package app.hashing;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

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
                // Kind 1 pushes the request, then deletes the stored lines up to its timestamp (the
                // last line id of the read) from the owner's log store.
                Single<Long> upload = this.owner.api.pushLogs(uploadTimedRequest.request()).toSingleDefault(uploadTimedRequest.getTimestamp());
                return upload.map(maxId -> this.owner.logStore.deleteUpTo(maxId));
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
                return v.concatWith(logUploader.createUploadFlow());
            default:
                String str = (String) obj;
                // Kind 0 of this class is reused to split into batches. The string argument (the
                // device id) goes into each batch's request.
                return Observable.fromCallable(() -> this.owner.logStore.getLines(this.owner.batchSize)).flatMapIterable(new UploadFlow(this.owner, 0))
                        .map(info -> { LogUploaderLinesInfo lines = (LogUploaderLinesInfo) info; return new LogUploaderRequestInfo(LogUploader.buildRequest(this.owner.sessionContext.appId, lines.appVersion, str, lines.userId, lines.sessionId, lines.linesToSend), lines.lastLineEntityId, lines.lastBatch); });
        }
    }
}
