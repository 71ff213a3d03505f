/*
 * Inflates the printer home screen into a view binding and builds the dependency providers for its
 * view model. inflateBinding walks the layout's required children in a fixed order. It keeps the
 * id of the view being checked so that a missing view can be named in the thrown exception, and it
 * hands the views it found to the binding constructor. initDependencies looks up the activity's
 * fragment component and derives a scope component from it. It wraps each dependency source in a
 * provider and combines them in a view model factory, which it resolves once. The two overrides
 * share no state with each other.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.home;

import componentlookup.ComponentLookup;

import component.DaggerfragmentComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldavan.internal.android.arch.BindingFragment;
import com.zaldavan.internal.android.cn.ads.sdk.view.AdBannerView;
import com.zaldavan.internal.android.theme.widgets.CSSConstraintLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valrerio.otter_merchant.R;

import sharedbindings.ErrorLayoutBinding;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;


import loadingbindings.LoadingLayoutBinding;

import pairfactories.PairSwitchingFactory;

import printerbindings.ScreenPrinterHomeBinding;

import printerhome.AdsProvider;
import printerhome.CardReaderProvider;
import printerhome.FeatureFlagsProvider;
import printerhome.HelpCenterProvider;
import printerhome.NavigatorProvider;
import printerhome.PrinterHomeViewModelFactory;
import printerhome.PrinterRepositoryProvider;
import printerhome.PrinterSetupProvider;
import printerhome.ResourcesProvider;
import printerhome.ScopeAnalyticsProvider;
import printerhome.ScopeDispatcherProvider;
import printerhome.ScopeStoreProvider;
import printerhome.StoreLinkProvider;
import printerhome.StoreRepositoryProvider;

import javax.inject.Provider;

import scope.ScopeComponent;
import scope.ScopeComponentImpl;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dagger.internal.Preconditions;

/**
 * Declares no fields of its own, so anything built here persists only through what the methods
 * return or pass on to the objects they create.
 */
public final class PrinterHomeFragment extends BindingFragment {
  @Override
  public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // attachToRoot is false, so the parent only supplies layout params and the inflated tree is
    // not added to viewGroup here.
    View inflate = layoutInflater.inflate(R.layout.screen_printer_home, viewGroup, false);
    // i always holds the id currently being looked up, so when any check fails control falls out
    // of the nested ifs with i naming the first missing view.
    int i = R.id.barrier_bottom_button;
    // Views such as the barriers, help button, printer image, spacer, static titles and toolbar
    // are only checked for presence and are not passed to the binding, but if any of them is
    // absent the inflation still fails.
    if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.barrier_bottom_button)) != null) {
      i = R.id.barrier_bottom_navi;
      if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.barrier_bottom_navi)) != null) {
        i = R.id.barrier_end;
        if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.barrier_end)) != null) {
          i = R.id.bottom_navigation;
          BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(inflate, R.id.bottom_navigation);
          if (bottomNavigationView != null) {
            i = R.id.button_add_printer;
            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.button_add_printer);
            if (button != null) {
              i = R.id.button_add_reader;
              Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.button_add_reader);
              if (button2 != null) {
                i = R.id.image_button_help;
                if (((ImageButton) ViewBindings.findChildViewById(inflate, R.id.image_button_help)) != null) {
                  i = R.id.image_printer;
                  if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.image_printer)) != null) {
                    i = R.id.include_error_loading_printers;
                    View errorLoadingView = ViewBindings.findChildViewById(inflate, R.id.include_error_loading_printers);
                    if (errorLoadingView != null) {
                      // An included layout is bound by its own binding class from the include's
                      // root view, which yields a nested binding for the error state and another
                      // for the loading state.
                      ErrorLayoutBinding errorLoadingBinding = ErrorLayoutBinding.bind(errorLoadingView);
                      i = R.id.include_layout_loading_printers;
                      View loadingView = ViewBindings.findChildViewById(inflate, R.id.include_layout_loading_printers);
                      if (loadingView != null) {
                        LoadingLayoutBinding loadingBinding = LoadingLayoutBinding.bind(loadingView);
                        i = R.id.layout_empty_printers;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_empty_printers);
                        if (constraintLayout != null) {
                          i = R.id.layout_printers;
                          ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_printers);
                          if (constraintLayout2 != null) {
                            i = R.id.list_printers;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.list_printers);
                            if (recyclerView != null) {
                              i = R.id.loading_indicator;
                              LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.loading_indicator);
                              if (linearProgressIndicator != null) {
                                i = R.id.space_between_printer_and_text;
                                if (((Space) ViewBindings.findChildViewById(inflate, R.id.space_between_printer_and_text)) != null) {
                                  i = R.id.store_link_image_view;
                                  ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.store_link_image_view);
                                  if (imageView != null) {
                                    i = R.id.text_add_printer_description;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.text_add_printer_description)) != null) {
                                      i = R.id.text_add_printer_title;
                                      if (((TextView) ViewBindings.findChildViewById(inflate, R.id.text_add_printer_title)) != null) {
                                        i = R.id.text_screen_title;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.text_screen_title)) != null) {
                                          i = R.id.text_store_name;
                                          TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_store_name);
                                          if (textView != null) {
                                            i = R.id.toolbar;
                                            if (((CSSConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                              i = R.id.upsell_banner;
                                              AdBannerView adBannerView = (AdBannerView) ViewBindings.findChildViewById(inflate, R.id.upsell_banner);
                                              if (adBannerView != null) {
                                                // Thirteen arguments go in this order: root,
                                                // navigation, the two add buttons, the error and
                                                // loading bindings, the empty and printer
                                                // containers, the list, the progress indicator, the
                                                // store link image, the store name and the banner.
                                                // The root cast means a layout with a different root
                                                // type fails with ClassCastException instead of the
                                                // missing-view error.
                                                return new ScreenPrinterHomeBinding((ConstraintLayout) inflate, bottomNavigationView, button, button2, errorLoadingBinding, loadingBinding, constraintLayout, constraintLayout2, recyclerView, linearProgressIndicator, imageView, textView, adBannerView);
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null. getResourceName gives a package:type/entry
    // name, so a missing toolbar produces a message that ends in id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  @Override
  public final void initDependencies() {
    // requireActivity throws IllegalStateException when the fragment is not attached, so this
    // method must run after attachment.
    DaggerfragmentComponent daggerfragmentComponent = (DaggerfragmentComponent) ComponentLookup.find(requireActivity(), DaggerfragmentComponent.class);
    // getClass acts as a null check: a null lookup result fails here with NullPointerException
    // before any provider is built.
    daggerfragmentComponent.getClass();
    // The dispatcher, store and analytics providers below read from this derived scope component,
    // while every other provider reads from the fragment component directly.
    ScopeComponent scopeComponent = ScopeComponent.Factory.INSTANCE.create(daggerfragmentComponent);
    PrinterRepositoryProvider printerRepositoryProvider = new PrinterRepositoryProvider(daggerfragmentComponent);
    StoreRepositoryProvider storeRepositoryProvider = new StoreRepositoryProvider(daggerfragmentComponent);
    // DoubleCheck makes this provider compute its value on the first get and return that same
    // instance on later calls, so the repositories combined from the printer and store providers
    // are shared by every consumer of this provider.
    Provider cachedRepositoriesProvider = DoubleCheck.provider(new PairSwitchingFactory(printerRepositoryProvider, storeRepositoryProvider, 15));
    NavigatorProvider navigatorProvider = new NavigatorProvider(daggerfragmentComponent);
    // InstanceFactory wraps this fragment instance so that the view model factory receives it in
    // the same form as the other dependencies.
    InstanceFactory fragmentProvider = InstanceFactory.create(this);
    ScopeDispatcherProvider scopeDispatcherProvider = new ScopeDispatcherProvider(scopeComponent);
    ScopeStoreProvider scopeStoreProvider = new ScopeStoreProvider(scopeComponent);
    ScopeAnalyticsProvider scopeAnalyticsProvider = new ScopeAnalyticsProvider(scopeComponent);
    FeatureFlagsProvider featureFlagsProvider = new FeatureFlagsProvider(daggerfragmentComponent);
    HelpCenterProvider helpCenterProvider = new HelpCenterProvider(daggerfragmentComponent);
    AdsProvider adsProvider = new AdsProvider(daggerfragmentComponent);
    StoreLinkProvider storeLinkProvider = new StoreLinkProvider(daggerfragmentComponent);
    CardReaderProvider cardReaderProvider = new CardReaderProvider(daggerfragmentComponent);
    PrinterSetupProvider printerSetupProvider = new PrinterSetupProvider(daggerfragmentComponent);
    ResourcesProvider resourcesProvider = new ResourcesProvider(daggerfragmentComponent);
    // The factory receives the thirteen providers in the order shown and is wrapped in a caching
    // provider; calling get once here triggers construction through that factory.
    DoubleCheck.provider(new PrinterHomeViewModelFactory(cachedRepositoriesProvider, navigatorProvider, fragmentProvider, scopeDispatcherProvider, scopeStoreProvider, scopeAnalyticsProvider, featureFlagsProvider, helpCenterProvider, adsProvider, storeLinkProvider, cardReaderProvider, printerSetupProvider, resourcesProvider)).get();
    // checkNotNullFromComponent throws NullPointerException if scope() returns null. The cast
    // requires the factory above to have returned a ScopeComponentImpl, and any other type fails
    // with ClassCastException.
    Preconditions.checkNotNullFromComponent(((ScopeComponentImpl) scopeComponent).scope());
  }
}
