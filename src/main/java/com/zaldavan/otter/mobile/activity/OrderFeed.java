package com.zaldavan.otter.mobile.activity;

/**
 * The order feed MainActivityViewModel exposes to observers, together with the source its orders
 * come from.
 */
public final class OrderFeed {
  public final OrderFeedSource feedSource;

  public OrderFeed(OrderFeedSource feedSource) {
    this.feedSource = feedSource;
  }

  /** Where the feed's orders come from; the view model creates one per feed. */
  public static final class OrderFeedSource {}
}
