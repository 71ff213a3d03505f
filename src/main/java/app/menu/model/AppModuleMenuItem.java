package app.menu.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import java.util.ArrayList;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link MenuItemSpec}.
 */
@Generated(from = "AppModuleMenuItem", generator = "Immutables")
public final class AppModuleMenuItem implements MenuItemSpec{
    public final int menuItemId;
    public final int iconDrawableRes;
    public final int titleRes;

    public AppModuleMenuItem(final Builder builder){
        this.menuItemId = builder.menuItemId;
        this.iconDrawableRes = builder.iconDrawableRes;
        this.titleRes = builder.titleRes;
    }

    /**
     * @return The value of the {@code menuItemId} attribute
     */
    @Override
    @IdRes
    public int menuItemId(){
        return menuItemId;
    }

    /**
     * @return The value of the {@code iconDrawableRes} attribute
     */
    @Override
    @DrawableRes
    public int iconDrawableRes(){
        return iconDrawableRes;
    }

    /**
     * @return The value of the {@code titleRes} attribute
     */
    @Override
    @StringRes
    public int titleRes(){
        return titleRes;
    }

    /**
     * This instance is equal to all instances of {@code AppModuleMenuItem} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(final Object another){
        if(this == another) return true;
        return another instanceof AppModuleMenuItem
                && equalTo(0, (AppModuleMenuItem)another);
    }

    private boolean equalTo(final int synthetic, final AppModuleMenuItem another){
        return menuItemId == another.menuItemId
                && iconDrawableRes == another.iconDrawableRes
                && titleRes == another.titleRes;
    }

    /**
     * Computes a hash code from attributes: {@code menuItemId}, {@code iconDrawableRes}, {@code titleRes}.
     * @return hashCode value
     */
    @Override
    public int hashCode(){
        int h = 5381;
        h += (h << 5) + menuItemId;
        h += (h << 5) + iconDrawableRes;
        h += (h << 5) + titleRes;
        return h;
    }

    /**
     * Prints out value-style toString
     * @return A string representation of the value
     */
    @Override
    public String toString(){
        return "AppModuleMenuItem{"
                + "menuItemId=" + menuItemId
                + ", iconDrawableRes=" + iconDrawableRes
                + ", titleRes=" + titleRes
                + "}";
    }

    @Generated(from = "AppModuleMenuItem", generator = "Immutables")
    public static final class Builder{
        private static final long INIT_BIT_MENU_ITEM_ID = 0x1L;
        private static final long INIT_BIT_ICON_DRAWABLE_RES = 0x2L;
        private static final long INIT_BIT_TITLE_RES = 0x4L;
        public long initBits = 0x7L;
        public int menuItemId;
        public int iconDrawableRes;
        public int titleRes;

        /**
         * Builds a new {@link AppModuleMenuItem AppModuleMenuItem}.
         * @return An immutable instance of AppModuleMenuItem
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public AppModuleMenuItem build(){
            if(initBits != 0){
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new AppModuleMenuItem(this);
        }

        private String formatRequiredAttributesMessage(){
            final var attributes = new ArrayList<String>();
            if((initBits & INIT_BIT_MENU_ITEM_ID) != 0) attributes.add("menuItemId");
            if((initBits & INIT_BIT_ICON_DRAWABLE_RES) != 0) attributes.add("iconDrawableRes");
            if((initBits & INIT_BIT_TITLE_RES) != 0) attributes.add("titleRes");
            return "Cannot build AppModuleMenuItem, some of required attributes are not set " + attributes;
        }
    }
}
