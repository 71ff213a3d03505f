package com.zaldavan.internal.android.network.integrations;

import java.util.Objects;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "DomainConfiguration", generator = "Immutables")
public final class DomainConfiguration implements ServiceConfiguration {
  public final MenuConfiguration menu;
  public final OrderConfiguration orders;
  public final ProviderSettings storefront;

  public DomainConfiguration(DomainConfigurationBuilder builder) {
    this.menu = builder.menu;
    this.orders = builder.orders;
    this.storefront = builder.storefront;
  }

  @Override
  public final MenuConfiguration getMenuConfiguration() {
    return menu;
  }

  @Override
  public final OrderConfiguration orders() {
    return orders;
  }

  @Override
  public final ProviderSettings getDetails() {
    return storefront;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof DomainConfiguration
        && equalTo((DomainConfiguration) another);
  }

  private boolean equalTo(DomainConfiguration another) {
    return Objects.equals(menu, another.menu)
        && Objects.equals(orders, another.orders)
        && Objects.equals(storefront, another.storefront);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hash(menu);
    h += (h << 5) + Objects.hash(orders);
    h += (h << 5) + Objects.hash(storefront);
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("DomainConfiguration");
    helper.omitNullValues();
    helper.add("menu", menu);
    helper.add("orders", orders);
    helper.add("storefront", storefront);
    return helper.toString();
  }

  @Generated(from = "DomainConfiguration", generator = "Immutables")
  public static final class DomainConfigurationBuilder {

    public MenuConfiguration menu;
    public OrderConfiguration orders;
    public ProviderSettings storefront;
  }
}
