package app.order;

/** What a store-link row of the missing-order query screen calls when its query button is clicked. */
public interface MissOrderItemHandler {
  void onItemClicked(StoreLinkItem item);
}
