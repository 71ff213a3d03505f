/*
 * Declares clearing expired entries, reading configuration and recording failures with a reason.
 */
package eventstore;

public interface EventRecorder {
    void clearExpired();

    at.a_2 getConfig();

    void recordFailure(long eventId, at.c_2.a_2 reason, String details);
}
