package app.permission;

import androidx.fragment.app.StreamOps;

import app.dispatch.DispatchPredicate;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.stream.Collectors;

import org.immutables.value.Value;

/**
 * Lazy values are computed on first call and then cached, so each scan of items runs at most once
 * per instance.
 */
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class PermissionsSummary {
  public abstract ImmutableList getItems();

  @Value.Lazy
  public boolean allGranted() {
    return getItems().stream().allMatch(new DispatchPredicate(18));
  }

  @Value.Lazy
  public boolean hasAllPermanentlyDenied() {
    // This is vacuously true when no item passes the first filter.
    return getItems()
            .stream()
            .filter(new DispatchPredicate(16))
            .allMatch(new DispatchPredicate(17));
  }

  @Value.Lazy
  public String[] getFilteredArray() {
    // The cast holds because ArrayGenerator(0) always builds String arrays.
    return (String[]) StreamOps.mapWith(23, getItems()
            .stream()
            .filter(new DispatchPredicate(14))
            .filter(new DispatchPredicate(15)))
            .toArray(new ArrayGenerator(0));
  }

  @Value.Lazy
  public List<String> getFilteredList() {
    return (List) StreamOps.mapWith(24, getItems()
            .stream()
            .filter(new DispatchPredicate(19))
            .filter(new DispatchPredicate(20)))
            .collect(Collectors.toList());
  }
}
