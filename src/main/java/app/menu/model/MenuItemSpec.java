/*
 * Declares the three resource ids a menu entry needs; Immutables generates AppModuleMenuItem from
 * it, copies the resource annotations onto its accessors and omits copy methods.
 */
package app.menu.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(passAnnotations = {
        IdRes.class,
        DrawableRes.class,
        StringRes.class
})
public interface MenuItemSpec{
    @IdRes
    int menuItemId();

    @DrawableRes
    int iconDrawableRes();

    @StringRes
    int titleRes();
}
