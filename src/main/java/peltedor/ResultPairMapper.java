/*
 * Turns a page's loading outcome into a CandidateList tied to the stored FeedPageKey. Type 0 wraps
 * the received list. Any other type treats the input as a Throwable and yields an empty list, so a
 * failed load still produces a page.
 */
package peltedor;

import com.google.common.collect.ImmutableList;
import io.reactivex.rxjava3.functions.Function;
import lang.CandidateList;
import pager.FeedPageKey;

import java.util.List;

public final class ResultPairMapper implements Function {

    public final int type;
    public final FeedPageKey owner;

    public ResultPairMapper(FeedPageKey pageKey, int i) {
        this.type = i;
        this.owner = pageKey;
    }

    @Override
    public final Object apply(Object obj) {
        int type = this.type;
        FeedPageKey owner = this.owner;
        switch (type) {
            case 0:
                List list = (List) obj;
                return new CandidateList<>(owner, list);
            default:
                Throwable error = (Throwable) obj;
                ImmutableList emptyList = ImmutableList.of();
                return new CandidateList<>(owner, emptyList);
        }
    }
}
