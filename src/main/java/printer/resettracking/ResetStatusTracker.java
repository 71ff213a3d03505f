/*
 * Keeps reset status in a SequencedSubject whose first value, set at construction, is RESET with
 * Instant.EPOCH's epoch second, 0.
 */
package printer.resettracking;

import app.sequence.SequencedSubject;

import java.time.Instant;

public final class ResetStatusTracker {

    public final SequencedSubject history;

    public ResetStatusTracker() {
        history = new SequencedSubject(1);
        history.setValue(Instant.EPOCH.getEpochSecond(), ResetStatus.RESET);
    }

    public enum ResetStatus {
        RESET,
        SUCCESS,
        FAIL
    }
}
