/*
 * Holds two RxJava mapping steps over an InstantLogUploader. Kind 0 splits an ArrayList into
 * batches of the owner's batchLimit, and every other kind pushes a LogUploaderRequestInfo through
 * the owner's upload API.
 */
package app.hashing;

import com.zaldavan.internal.android.network.models.SessionInfo;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

public final class UploadMapper implements Function {

    public final int kind;
    public final InstantLogUploader owner;

    public UploadMapper(InstantLogUploader logUploader, int kind) {
        this.kind = kind;
        this.owner = logUploader;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                return LogUploader.splitIntoBatches(owner.batchLimit, arrayList);
            default:
                LogUploaderRequestInfo requestInfo = (LogUploaderRequestInfo) obj;
                SessionInfo request = requestInfo.request;
                // On success the Single emits the request context's size. On error, StatsRecorder
                // kind 1 receives the error and the item becomes 0, so a failed upload does not
                // end the stream.
                Single<Integer> o = this.owner.uploadApi.pushLogs(request).toSingleDefault(requestInfo.request.getContext().size());
                StatsRecorder stats = new StatsRecorder(this.owner, 1);
                return o.doOnError(stats).onErrorReturnItem(0);
        }
    }
}
