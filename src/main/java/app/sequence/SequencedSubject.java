/*
 * Holds the latest value with its sequence and publishes each stored value to a relay that starts
 * at Optional.empty(). setValue always stores. setValueIfNewer stores only when nothing is held
 * yet or the new sequence is equal or greater. setValue, setValueIfNewer and getValue lock on the
 * instance.
 */
package app.sequence;

import com.jakewharton.rxrelay3.BehaviorRelay;

import java.util.Optional;

public final class SequencedSubject {
    public final BehaviorRelay subject;
    public Object value;
    public Comparable lastSequence = null;
    // Variant tag given at construction; every variant behaves the same.
    public final int kind;

    public SequencedSubject(int kind) {
        this.kind = kind;
        this.subject = BehaviorRelay.createDefault(Optional.empty());
    }

    public final void storeValue(Long sequence, Object value) {
        this.lastSequence = sequence;
        this.value = value;
        this.subject.accept(Optional.of(value));
    }

    public final void setValue(Long sequence, Object value) {
        synchronized (this) {
            storeValue(sequence, value);
        }
    }

    public final void setValueIfNewer(Long sequence, Object value) {
        synchronized (this) {
            // Equal sequences pass, so sequence 5 after 5 replaces the value; after a setValue
            // with a null sequence, the next call always stores.
            if (this.value == null || lastSequence == null || ((Comparable) sequence).compareTo(lastSequence) >= 0) {
                storeValue(sequence, value);
            }
        }
    }

    public final Object getValue() {
        synchronized (this) {
            return this.value;
        }
    }
}
