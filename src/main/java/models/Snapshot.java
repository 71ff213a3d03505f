/*
 * Holds a header extent, a list of groups, a bounds window and a label; the list passed in is
 * stored as is.
 */
package models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Snapshot {
  /**
   * Mutable holder whose header and bounds start as null and whose items list starts empty.
   */
  public static final class Builder {
    public Extent header = null;
    public final ArrayList<Group2> items = new ArrayList<>();
    public Window2 bounds = null;
    public String label = "";
  }

  public final Extent header;
  public final List<Group2> items;
  public final Window2 bounds;
  public final String label;

  public Snapshot(Extent header, List<Group2> items, Window2 bounds, String label) {
    this.header = header;
    this.items = items;
    this.bounds = bounds;
    this.label = label;
  }

  public static final int DEFAULT_VALUE = 0;

  static {
    Collections.unmodifiableList(new ArrayList<>());
  }
}
