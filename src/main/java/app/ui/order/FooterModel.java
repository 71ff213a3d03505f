package app.ui.order;

import org.immutables.value.Generated;

@Generated(
        from = "UiOrderModel.FooterModel",
        generator = "Immutables"
)
public final class FooterModel
        implements OrderFeedItem.FooterItem {

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof FooterModel
            && equalTo((FooterModel) another);
  }

  private boolean equalTo(FooterModel another) {
    return true;
  }

  @Override
  public final int hashCode() {
    // Fixed hash: the model has no attributes
    return -797846135;
  }

  @Override
  public final String toString() {
    return "FooterModel{}";
  }
}
