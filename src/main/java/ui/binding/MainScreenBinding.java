/*
 * Bundles the views of a screen in one object: a bottom navigation bar, title and subtitle text,
 * two image buttons, a tab layout, a ViewPager2, a linear progress indicator, three content
 * layouts, an image and an AdBannerView, plus two nested bindings. All references are supplied at
 * construction and stay fixed. Unlike its sibling bindings, getRoot is declared to return
 * ConstraintLayout, so callers get the typed root without a cast.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldavan.internal.android.cn.ads.sdk.view.AdBannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding2.GenericErrorBinding;
import app.ui.printers.LoadingPrintersBinding;

import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageButton leftButton;

    @NonNull
    public final ImageButton rightButton;

    /**
     * headerBinding and navBinding are nested binding objects, not views; their contents are
     * reached through them.
     */
    @NonNull
    public final GenericErrorBinding headerBinding;

    @NonNull
    public final LoadingPrintersBinding navBinding;

    @NonNull
    public final ConstraintLayout firstContent;

    @NonNull
    public final ConstraintLayout secondContent;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ConstraintLayout thirdContent;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AdBannerView adBanner;

    /**
     * Sixteen arguments are matched by position, and several share a type: four ConstraintLayouts,
     * two ImageButtons and two TextViews. Swapping two of these compiles but wires the wrong views
     * to the fields.
     */
    public MainScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomNav, @NonNull TextView titleText,
            @NonNull ImageButton leftButton, @NonNull ImageButton rightButton,
            @NonNull GenericErrorBinding headerBinding, @NonNull LoadingPrintersBinding navBinding,
            @NonNull ConstraintLayout firstContent, @NonNull ConstraintLayout secondContent,
            @NonNull LinearProgressIndicator progressIndicator, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout thirdContent,
            @NonNull ImageView imageView, @NonNull TextView subtitleText,
            @NonNull AdBannerView adBanner) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.titleText = titleText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.headerBinding = headerBinding;
        this.navBinding = navBinding;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.progressIndicator = progressIndicator;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.thirdContent = thirdContent;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.adBanner = adBanner;
    }

    /**
     * The narrower return type is a legal override because ConstraintLayout is a View, so
     * ViewBinding is still satisfied.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
