/*
 * Immutable summary over a list of PrinterPermissionState items, built with the Immutables library
 * using an all-attributes constructor and no copy methods. Each lazy attribute streams the items
 * on first access and is then cached. The attributes are whether every item is granted, the same
 * check restricted to items whose isGranted is true, and the descriptions of items still needing
 * attention, as an array and as a list. Each item is cast to PrinterPermissionState, so any other
 * element type throws ClassCastException.
 */
package app.permission;


import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.stream.Collectors;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class PermissionsSummary {
  public abstract ImmutableList getItems();

  @Value.Lazy
  public boolean allGranted() {
    // An empty item list gives true, because allMatch holds vacuously.
    return getItems().stream().allMatch(result -> PermissionStatus.GRANTED == ((PrinterPermissionState) result).getPermission());
  }

  @Value.Lazy
  public boolean hasAllPermanentlyDenied() {
    // This is vacuously true when no item passes the first filter. isGranted() is derived from the
    // request: true for a required permission.
    return getItems()
            .stream()
            .filter(result -> ((PrinterPermissionState) result).isGranted())
            .allMatch(result -> PermissionStatus.GRANTED == ((PrinterPermissionState) result).getPermission());
  }

  @Value.Lazy
  public String[] getFilteredArray() {
    // Drops both GRANTED and DENIED_PERMANENTLY, so only DENIED items remain. For example,
    // statuses GRANTED, DENIED and DENIED_PERMANENTLY yield a single description.
    return (String[]) getItems()
            .stream()
            .filter(result -> PermissionStatus.GRANTED != ((PrinterPermissionState) result).getPermission())
            .filter(result -> PermissionStatus.DENIED_PERMANENTLY != ((PrinterPermissionState) result).getPermission())
            .map(result -> ((PrinterPermissionState) result).getDescription())
            .toArray(String[]::new);
  }

  @Value.Lazy
  public List<String> getFilteredList() {
    // Keeps items whose isGranted is false and whose status is not GRANTED. Unlike
    // getFilteredArray, permanently denied items stay in.
    return (List) getItems()
            .stream()
            .filter(result -> !((PrinterPermissionState) result).isGranted())
            .filter(result -> PermissionStatus.GRANTED != ((PrinterPermissionState) result).getPermission())
            .map(result -> ((PrinterPermissionState) result).getDescription())
            .collect(Collectors.toList());
  }
}
