package ui.colors;


import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "UiColorModel.HeaderModel", generator = "Immutables")
public final class HeaderModel extends ColorListItem.HeaderItem {
  public final String title;
  
  public HeaderModel(String paramString) {
    this.title = paramString;
  }
  
  public final String getTitle() {
    return this.title;
  }
  
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (paramObject instanceof HeaderModel) {
      HeaderModel headerModel = (HeaderModel)paramObject;
      if (this.title.equals(headerModel.title))
        return true; 
    } 
    return false;
  }
  
  public final int hashCode() {
    // 172192 is 5381 << 5
    return this.title.hashCode() + 172192 + 5381;
  }
  
  public final String toString() {
    MoreObjects.ToStringHelper toStringBuilder = MoreObjects.toStringHelper("HeaderModel");
    toStringBuilder.omitNullValues();
    toStringBuilder.add("title", this.title);
    return toStringBuilder.toString();
  }

  /** Creates a builder for {@link HeaderModel HeaderModel}. */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link HeaderModel HeaderModel}. Set the title and then invoke the
   * {@link #build()} method to create an immutable instance.
   */
  @Generated(from = "UiColorModel.HeaderModel", generator = "Immutables")
  public static final class Builder {
    public String title;

    public final Builder title(String title) {
      this.title = java.util.Objects.requireNonNull(title, "title");
      return this;
    }

    /** @throws IllegalStateException if the title was not set */
    public HeaderModel build() {
      if (title == null) {
        throw new IllegalStateException("Cannot build HeaderModel, some of required attributes are not set [title]");
      }
      return new HeaderModel(title);
    }
  }
}
