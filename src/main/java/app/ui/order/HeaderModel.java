package app.ui.order;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

import java.util.Objects;


@Generated(
        from = "UiOrderModel.HeaderModel",
        generator = "Immutables"
)
public final class HeaderModel
        extends OrderFeedItem.HeaderItem {
  public final String title;
  public final int titleRes;

  public HeaderModel(String title, int titleRes) {
    this.title = title;
    this.titleRes = titleRes;
  }

  @Override
  public final int getTitleResId() {
    return titleRes;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof HeaderModel
            && equalTo((HeaderModel) another);
  }

  private boolean equalTo(HeaderModel another) {
    return Objects.equals(title, another.title)
            && titleRes == another.titleRes;
  }

  @Override
  public final int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[] {title}) + 172192 + 5381;
    h += (h << 5) + titleRes;
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("HeaderModel");
    helper.omitNullValues();
    helper.add("title", title);
    helper.add("titleRes", titleRes);
    return helper.toString();
  }
}
