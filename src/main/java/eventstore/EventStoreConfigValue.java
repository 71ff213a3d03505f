/*
 * Holds five event-store settings as immutable values and exposes them through the
 * EventStoreConfig getters. Equality, hashing and the text form all use the same five fields, so
 * two configs with equal settings compare equal and hash alike.
 */
package eventstore;


public final class EventStoreConfigValue extends EventStoreConfig {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfigValue(
            long maxStorageSizeInBytes,
            int loadBatchSize,
            int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge,
            int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final int getCriticalSectionEnterTimeoutMs() {
        return criticalSectionEnterTimeoutMs;
    }

    @Override
    public final long getEventCleanUpAge() {
        return eventCleanUpAge;
    }

    @Override
    public final int getLoadBatchSize() {
        return loadBatchSize;
    }

    @Override
    public final int getMaxBlobByteSizePerRow() {
        return maxBlobByteSizePerRow;
    }

    @Override
    public final long getMaxStorageSizeInBytes() {
        return maxStorageSizeInBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the other object's getters, so an instance equals any
        // EventStoreConfig, of whatever class, that reports the same five values.
        if (o instanceof EventStoreConfig) {
            EventStoreConfig other = (EventStoreConfig) o;
            return maxStorageSizeInBytes == other.getMaxStorageSizeInBytes()
                    && loadBatchSize == other.getLoadBatchSize()
                    && criticalSectionEnterTimeoutMs == other.getCriticalSectionEnterTimeoutMs()
                    && eventCleanUpAge == other.getEventCleanUpAge()
                    && maxBlobByteSizePerRow == other.getMaxBlobByteSizePerRow();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        // Each long is folded to an int by XORing its high and low 32 bits, then the fields are
        // mixed in a fixed order by multiply-by-1000003 and XOR steps, starting from 0xf4243; the
        // same fields as equals go in, so equal configs hash alike.
        int hash = ((((int) (storageSize ^ storageSize >>> 32) ^ 0xf4243) * 1000003 ^ loadBatchSize) * 1000003
                ^ criticalSectionEnterTimeoutMs) * 1000003;
        long cleanUpAge = this.eventCleanUpAge;
        return (hash ^ (int) (cleanUpAge >>> 32 ^ cleanUpAge)) * 1000003 ^ maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        // Output names each field in constructor order, e.g.
        // EventStoreConfig{maxStorageSizeInBytes=10, loadBatchSize=200, ...} followed by the other
        // three.
        return new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(maxStorageSizeInBytes)
                .append(", loadBatchSize=").append(loadBatchSize)
                .append(", criticalSectionEnterTimeoutMs=").append(criticalSectionEnterTimeoutMs)
                .append(", eventCleanUpAge=").append(eventCleanUpAge)
                .append(", maxBlobByteSizePerRow=").append(maxBlobByteSizePerRow).append("}").toString();
    }
}
