package data.subscription

/** Where the subscription repository reads a store's subscriptions from (SubscriptionNetworkDataSource). */
interface SubscriptionDataSource
