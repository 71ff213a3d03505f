/*
 * Turns one stored entity into a property built by ImmutableProperty.of from the entity's name,
 * value, expiry and scope plus the repository's PropertySource. ListMapper creates one converter
 * per list and applies it to every element, choosing the id that matches the entity type the DAO
 * stream emits.
 */
package transform;

import java.time.Instant;
import java.util.function.Function;

import app.model.ImmutableProperty;
import app.model.PropertyScope;
import app.model.PropertySource;

import app.storage.DoubleEntity;
import app.storage.FlagEntity;
import app.storage.LongEntity;
import app.storage.CacheRecord;

// Converts a single stored entity to a property; the class id selects the entity type.
public final class EntryConverter implements Function {
    /**
     * Fixed at construction and re-read on every apply call, so one instance always handles a
     * single entity type.
     */
    public final int classId;
    public final CacheRepository repository;

    public EntryConverter(CacheRepository repository, int classId) {
        this.classId = classId;
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids: 0 CacheRecord, 1 DoubleEntity, 2 LongEntity. Every other id falls to the default
        // branch and casts the input to FlagEntity, so a wrong id fails with ClassCastException.
        switch (this.classId) {
            case 0: {
                CacheRecord stringEntity = (CacheRecord) obj;
                // policy is read from the repository on each call, not copied when the converter
                // is built.
                PropertySource propertySource = repository.policy;
                Instant expiresAt = stringEntity.expiresAt;
                // Expiry and scope are passed through unchanged from the stored record.
                return ImmutableProperty.of(stringEntity.name, stringEntity.value, propertySource, expiresAt, stringEntity.scope);
            }
            case 1: {
                DoubleEntity doubleEntity = (DoubleEntity) obj;
                PropertySource propertySource = repository.policy;
                Double value = doubleEntity.value;
                PropertyScope scope = doubleEntity.scope;
                return ImmutableProperty.of(doubleEntity.name, value, propertySource, doubleEntity.expiresAt, scope);
            }
            case 2: {
                LongEntity longEntity = (LongEntity) obj;
                PropertySource propertySource = repository.policy;
                Long value = longEntity.value;
                PropertyScope scope = longEntity.scope;
                return ImmutableProperty.of(longEntity.name, value, propertySource, longEntity.expiresAt, scope);
            }
            default: {
                // Reached for id 3, which ListMapper uses for flag lists, as well as for any other
                // unlisted id.
                FlagEntity flagEntity = (FlagEntity) obj;
                PropertySource propertySource = repository.policy;
                Boolean value = flagEntity.value;
                PropertyScope scope = flagEntity.scope;
                return ImmutableProperty.of(flagEntity.name, value, propertySource, flagEntity.expiresAt, scope);
            }
        }
    }
}
