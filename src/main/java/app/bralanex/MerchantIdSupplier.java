/*
 * Dagger factory returning an immutable list that holds one fixed id string.
 */
package app.bralanex;

import com.google.common.collect.ImmutableList;

import dagger.internal.Preconditions;

public final class MerchantIdSupplier implements dagger.internal.Factory {

  @Override
  public final Object get() {
    // Single-id list backed by an array of the default builder capacity.
    com.google.common.base.Preconditions.checkArgument(4 >= 0, "initialCapacity cannot be negative but was: %s", 4);
    Object[] ids = new Object[4];
    ids[0] = "ac56d23b-a6a2-4c49-8412-a0a0949fb5ef";
    // Arrays.copyOf keeps only index 0, so the list has exactly one element, and the three null
    // slots never reach ImmutableList.copyOf, which rejects nulls.
    ImmutableList idList = ImmutableList.copyOf(java.util.Arrays.copyOf(ids, 1));
    Preconditions.checkNotNullFromProvides(idList);
    return idList;
  }

  public static final class InstanceHolder {
    public static final MerchantIdSupplier INSTANCE = new MerchantIdSupplier();
  }
}
