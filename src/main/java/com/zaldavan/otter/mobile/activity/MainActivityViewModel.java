/*
 * Builds a set of live-data holders when the view model is created: an order feed wrapped around a
 * new feed source, two empty lists, one holder with no value, a feed type that starts at active
 * orders, and one more empty list.
 */
package com.zaldavan.otter.mobile.activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;

public final class MainActivityViewModel extends ViewModel {

  /**
   * The three kinds of order feed; the constructor starts with ACTIVE_ORDERS_FEEDS.
   */
  public enum FeedType {
    ACTIVE_ORDERS_FEEDS(
    ),
    FULL_ORDERS_FEEDS(
    ),
    SCHEDULED_ORDER_FEEDS;
  }

  public MainActivityViewModel() {
    MutableLiveData<OrderFeed> orderFeed = new MutableLiveData<>();
    OrderFeed.OrderFeedSource feedSource = new OrderFeed.OrderFeedSource();
    orderFeed.setValue(new OrderFeed(feedSource));
    new MutableLiveData<>().setValue(new ArrayList<>());
    new MutableLiveData<>().setValue(new ArrayList<>());
    new MutableLiveData<>();
    new MutableLiveData<FeedType>().setValue(FeedType.ACTIVE_ORDERS_FEEDS);
    new MutableLiveData<>().setValue(Collections.emptyList());
  }
}
