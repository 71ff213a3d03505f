/*
 * Row model for the color list: each item reports a type code, 2 for a color swatch and 1 for a
 * header, and Immutables generates the concrete classes.
 */
package ui.colors;

import org.immutables.value.Value;

public interface ColorListItem {
  int getViewType();
  
  @Value.Immutable
  abstract class ColorItem implements ColorListItem {
    @Value.Parameter
    public abstract String getColorDesc();
    
    @Value.Parameter
    public abstract int getColorInt();
    
    /**
     * Border is off unless set.
     */
    @Value.Default
    @Value.Parameter
    public boolean isBorderNeeded() {
      return false;
    }
    
    public final int getViewType() {
      return 2;
    }
  }
  
  @Value.Immutable
  abstract class HeaderItem implements ColorListItem {
    public abstract String getTitle();
    
    public final int getViewType() {
      return 1;
    }
  }
}
