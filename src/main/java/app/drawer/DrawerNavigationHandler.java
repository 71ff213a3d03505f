/*
 * Click handler for drawer rows. It is invoked with the clicked view, item and position, and
 * returns whether the click was handled. A NavigationDrawerItem navigates to its resId with its
 * args and options. When that succeeds, the enclosing DrawerLayout, if any, is closed and true is
 * returned; other items and failed navigations return false.
 */
package app.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import drawerkit.NavigationDrawerItem;

import kotlin.jvm.functions.Function3;

import androidx.navigation.NavController;

import timber.log.Timber;

public final class DrawerNavigationHandler implements Function3 {
    public final NavController configuration;
    public final MaterialDrawerSliderView sliderView;

    public DrawerNavigationHandler(NavController accountConfiguration, MaterialDrawerSliderView materialDrawerSliderView) {
        this.configuration = accountConfiguration;
        this.sliderView = materialDrawerSliderView;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean navigated;
        boolean succeeded;
        boolean handled = true;
        IDrawerItem drawerItem = (IDrawerItem) obj2;
        View view = (View) obj;
        Integer position = (Integer) obj3;

        if (drawerItem instanceof NavigationDrawerItem) {
            NavigationDrawerItem navigationItem = (NavigationDrawerItem) drawerItem;
            NavController accountConfiguration = this.configuration;
            try {
                // The navigator extras argument is null, so only the id, args and options shape
                // the navigation.
                accountConfiguration.navigate(navigationItem.resId, navigationItem.args, navigationItem.options, null);
                succeeded = true;
            } catch (IllegalArgumentException e) {
                // Timber's tag applies only to the next log call, so it must directly precede the
                // error log.
                Timber.Forest.tag("DrawerNavigationUI");
                Timber.Forest.e(e, "Failed to navigate", new Object[0]);
                succeeded = false;
            }
            navigated = succeeded;
        } else {
            navigated = false;
        }
        if (navigated) {
            MaterialDrawerSliderView materialDrawerSliderView = this.sliderView;
            DrawerLayout drawerLayout = materialDrawerSliderView.getDrawerLayout();
            if (drawerLayout != null) {
                // The drawer is closed only after a successful navigation; a slider without a
                // DrawerLayout is left as is.
                drawerLayout.closeDrawer(materialDrawerSliderView);
            }
        } else {
            handled = false;
        }
        return Boolean.valueOf(handled);
    }
}
