package app.bralanex;

import collect.view.d0_2;
import collect.view.p1_2;

import w20.f_2;

public final class MerchantIdSupplier implements g50.c_2 {

  /**
   * Each call builds a new list that holds the same single id.
   */
  @Override
  public final Object get() {
    // Single-id list backed by an array of the default builder capacity.
    f_2.z(4, "initialCapacity");
    Object[] ids = new Object[4];
    ids[0] = "ac56d23b-a6a2-4c49-8412-a0a0949fb5ef";
    // Wraps the array as a one-element list; slots 1 to 3 stay empty.
    p1_2 idList = d0_2.j(1, ids);
    la.b_2.k(idList);
    return idList;
  }

  public static final class InstanceHolder {
    public static final MerchantIdSupplier INSTANCE = new MerchantIdSupplier();
  }
}
