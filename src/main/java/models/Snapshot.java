/*
 * Holds an Extent header, a list of Groups, a Window and a label. Builder starts with a null
 * header and bounds, an empty label and an empty item list. The constructor takes all four values
 * directly.
 */
package models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Snapshot {
  public static final class Builder {
    public Extent header = null;
    public final ArrayList<Group> items = new ArrayList<>();
    public Window bounds = null;
    public String label = "";
  }

  public final Extent header;
  public final List<Group> items;
  public final Window bounds;
  public final String label;

  public Snapshot(Extent header, List<Group> items, Window bounds, String label) {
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
