/*
 * Pairs a group name with its members in final fields. The list is stored as passed, not copied,
 * so its contents can still change through the caller's reference.
 */
package models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Group {
  public final String name;
  public final List<Member> members;

  public Group(String name, List<Member> members) {
    this.name = name;
    this.members = members;
  }

  public static final int DEFAULT_VALUE = 0;

  static {
    Collections.unmodifiableList(new ArrayList<>());
  }
}
