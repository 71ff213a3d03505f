package app.devdebug;

import app.developer.DeveloperOptionAction;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "DeveloperDebugActionItem.ItemModel", generator = "Immutables")
public final class DebugActionItem implements DeveloperActionItem.Model {
  public final DeveloperOptionAction action;

  public final int titleResId;

  public DebugActionItem(
      int titleResId,
      DeveloperOptionAction action) {
    this.titleResId = titleResId;
    this.action = action;
  }

  @Override
  public int labelRes() {
    return titleResId;
  }

  @Override
  public DeveloperOptionAction action() {
    return action;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof DebugActionItem
        && equalTo((DebugActionItem) another);
  }

  private boolean equalTo(DebugActionItem another) {
    return titleResId == another.titleResId
        && action.equals(another.action);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + titleResId;
    h += (h << 5) + action.hashCode();
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ItemModel");
    helper.omitNullValues();
    helper.add("titleResId", titleResId);
    helper.add("action", action);
    return helper.toString();
  }
}
