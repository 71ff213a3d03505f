package app.outcome;

import org.immutables.value.Value;

/**
 * A store of a facility, as listed under the user's permitted facilities. The generated
 * ImmutableStore rejects a null storeId, brandId or facilityId; the name may be null.
 */
@Value.Immutable
@Value.Style(allParameters = true)
public abstract class Store {

  public abstract String getStoreId();

  public abstract String getName();

  public abstract String getBrandId();

  public abstract String getFacilityId();
}
