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
}
