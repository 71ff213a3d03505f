/*
 * Maps a Property to the storage entity matching its value type, stamping every result with the
 * same update time given at construction; kind picks the entity class.
 */
package app.storage;

import app.model.Property;

import java.time.OffsetDateTime;
import java.util.function.Function;

public final class RecordMapper implements Function {
  public final OffsetDateTime updatedAt;
  
  // Selects the entity type: 0 boolean, 1 double, 2 long, otherwise string.
  public final int kind;
  
  public RecordMapper(OffsetDateTime paramOffsetDateTime, int paramInt) {
    this.kind = paramInt;
    this.updatedAt = paramOffsetDateTime;
  }
  
  /**
   * Each branch casts the value to its type, so a value not matching kind throws
   * ClassCastException; any kind outside 0 to 2, for example 3, falls through to a CacheRecord.
   */
  public final Object apply(Object paramObject) {
    switch (this.kind) {
      case 2:
        return new LongEntity(((Property)paramObject).getName(), this.updatedAt, ((Property)paramObject).getExpiration(), (Long)((Property)paramObject).getValue(), ((Property)paramObject).getScope());
      case 1:
        return new DoubleEntity(((Property)paramObject).getName(), this.updatedAt, ((Property)paramObject).getExpiration(), (Double)((Property)paramObject).getValue(), ((Property)paramObject).getScope());
      case 0:
        return new FlagEntity(((Property)paramObject).getName(), this.updatedAt, ((Property)paramObject).getExpiration(), (Boolean)((Property)paramObject).getValue(), ((Property)paramObject).getScope());
    } 
    return new CacheRecord(((Property)paramObject).getName(), this.updatedAt, ((Property)paramObject).getExpiration(), (String)((Property)paramObject).getValue(), ((Property)paramObject).getScope());
  }
}
