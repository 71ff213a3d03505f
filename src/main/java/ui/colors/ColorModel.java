package ui.colors;



import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "UiColorModel.ColorModel", generator = "Immutables")
public final class ColorModel extends ColorListItem.ColorItem {
  public final String colorDesc;
  
  public final int colorInt;
  
  public final boolean isBorderNeeded;
  
  public ColorModel(int paramInt, String paramString, boolean paramBoolean) {
    this.colorInt = paramInt;
    this.colorDesc = paramString;
    this.isBorderNeeded = paramBoolean;
  }
  
  public final boolean equals(Object paramObject) {
    boolean bool;
    if (this == paramObject)
      return true; 
    if (paramObject instanceof ColorModel) {
      ColorModel colorModel = (ColorModel)paramObject;
      if (this.colorInt == colorModel.colorInt && this.colorDesc.equals(colorModel.colorDesc) && this.isBorderNeeded == colorModel.isBorderNeeded) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
    return false;
  }
  
  public final String getColorDesc() {
    return this.colorDesc;
  }
  
  public final int getColorInt() {
    return this.colorInt;
  }
  
  public final int hashCode() {
    // 172192 is 5381 << 5
    int i = this.colorInt + 172192 + 5381;
    int j = this.colorDesc.hashCode() + (i << 5) + i;
    return Boolean.hashCode(this.isBorderNeeded) + (j << 5) + j;
  }
  
  public final boolean isBorderNeeded() {
    return this.isBorderNeeded;
  }
  
  public final String toString() {
    MoreObjects.ToStringHelper toStringBuilder = MoreObjects.toStringHelper("ColorModel");
    toStringBuilder.omitNullValues();
    toStringBuilder.add("colorInt", this.colorInt);
    toStringBuilder.add("colorDesc", this.colorDesc);
    toStringBuilder.add("isBorderNeeded", this.isBorderNeeded);
    return toStringBuilder.toString();
  }
}
