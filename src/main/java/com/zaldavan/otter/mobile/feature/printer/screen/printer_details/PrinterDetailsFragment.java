/*
 * Inflates the printer details screen into a binding and builds its presenter graph. The screen
 * nests an included details layout whose children are looked up relative to that include.
 * inflateBinding therefore tracks two IDs and reports a missing view against the layout that
 * should contain it. initDependencies fetches the activity component, creates a scope component
 * and builds one provider per dependency, memoizing the composite ones. It resolves the presenter
 * once and then checks that the scope is not null. The actions provider needs the memoized
 * settings triple, and the presenter needs the actions and pages providers, so those are built
 * first.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_details;

import componentlookup.ComponentLookup;

import component.DaggerfragmentComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldavan.internal.android.arch.BindingFragment;
import com.zaldavan.internal.android.theme.widgets.CSSConstraintLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.valrerio.otter_merchant.R;

import sharedbindings.GenericErrorLayoutBinding;
import sharedbindings.PrinterDetailsLayoutBinding;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;


import loadingbindings.LoadingLayoutBinding;

import printerdetails.DetailsAnalyticsProvider;
import printerdetails.DetailsClockProvider;
import printerdetails.DetailsErrorReporterProvider;
import printerdetails.DetailsFeatureFlagsProvider;
import printerdetails.DetailsHelpCenterProvider;
import printerdetails.DetailsLoggerProvider;
import printerdetails.DetailsNavigatorProvider;
import printerdetails.DetailsPrintServiceProvider;
import printerdetails.DetailsPrinterRepositoryProvider;
import printerdetails.DetailsPrinterSettingsProvider;
import printerdetails.DetailsResourcesProvider;
import printerdetails.DetailsScopeDispatcherProvider;
import printerdetails.DetailsScopeStoreProvider;
import printerdetails.DetailsStoreProvider;
import printerdetails.DetailsToastProvider;
import printerdetails.PrinterDetailsActionsFactory;
import printerdetails.PrinterDetailsPagesFactory;
import printer.details.HomePresenter;

import printerbindings.ScreenPrinterDetailsBinding;

import printerfactories.PrinterSwitchingFactory;

import javax.inject.Provider;

import scope.ScopeComponent;
import scope.ScopeComponentImpl;

import triplefactories.TripleSwitchingFactory;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dagger.internal.Preconditions;

/**
 * Returns an androidx ViewBinding and resolves views through ViewBindings; the lookup-and-throw
 * pattern is otherwise the same as on the other printer screens.
 */
public final class PrinterDetailsFragment extends BindingFragment {
  @Override
  public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View inflate = layoutInflater.inflate(R.layout.screen_printer_details, viewGroup, false);
    // i names the root-level view being checked; childId, declared further down, plays the same
    // role inside the details include.
    int i = R.id.barrier_bottom_navi;
    if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.barrier_bottom_navi)) != null) {
      i = R.id.barrier_end;
      if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.barrier_end)) != null) {
        i = R.id.bottom_navigation;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(inflate, R.id.bottom_navigation);
        if (bottomNavigationView != null) {
          i = R.id.image_button_help;
          if (((ImageButton) ViewBindings.findChildViewById(inflate, R.id.image_button_help)) != null) {
            i = R.id.include_layout_generic_error;
            View genericErrorView = ViewBindings.findChildViewById(inflate, R.id.include_layout_generic_error);
            if (genericErrorView != null) {
              // The generic error include gets its own binding, which becomes a nested binding in
              // the screen binding.
              GenericErrorLayoutBinding genericErrorBinding = GenericErrorLayoutBinding.bind(genericErrorView);
              i = R.id.include_layout_loading_printers;
              View loadingView = ViewBindings.findChildViewById(inflate, R.id.include_layout_loading_printers);
              if (loadingView != null) {
                LoadingLayoutBinding loadingBinding = LoadingLayoutBinding.bind(loadingView);
                i = R.id.include_layout_printer_details;
                // The lookups below search detailsView instead of inflate, because these IDs live
                // inside the included details layout.
                View detailsView = ViewBindings.findChildViewById(inflate, R.id.include_layout_printer_details);
                if (detailsView != null) {
                  int childId = R.id.barrier_button_bar;
                  if (((Barrier) ViewBindings.findChildViewById(detailsView, R.id.barrier_button_bar)) != null) {
                    childId = R.id.button_more_actions;
                    Button button = (Button) ViewBindings.findChildViewById(detailsView, R.id.button_more_actions);
                    if (button != null) {
                      childId = R.id.button_test_print;
                      Button button2 = (Button) ViewBindings.findChildViewById(detailsView, R.id.button_test_print);
                      if (button2 != null) {
                        // The center guideline is the only lookup without a null check, so it can
                        // reach the details binding as null, and childId is not updated for it.
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(detailsView, R.id.guideline_center_vertical);
                        childId = R.id.image_printer_brand;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(detailsView, R.id.image_printer_brand);
                        if (imageView != null) {
                          childId = R.id.layout_details;
                          ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(detailsView, R.id.layout_details);
                          if (viewPager2 != null) {
                            // The include root is itself the ConstraintLayout, and it fills both
                            // the root slot and a second ConstraintLayout slot in the details
                            // binding.
                            ConstraintLayout constraintLayout = (ConstraintLayout) detailsView;
                            childId = R.id.page_indicator;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(detailsView, R.id.page_indicator);
                            if (tabLayout != null) {
                              childId = R.id.text_printer_identifier;
                              TextView textView = (TextView) ViewBindings.findChildViewById(detailsView, R.id.text_printer_identifier);
                              if (textView != null) {
                                childId = R.id.text_printer_name;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(detailsView, R.id.text_printer_name);
                                if (textView2 != null) {
                                  // Built only after all required detail children resolved; the
                                  // remaining root-level checks then continue to use i.
                                  PrinterDetailsLayoutBinding detailsBinding = new PrinterDetailsLayoutBinding(constraintLayout, button, button2, guideline, imageView, viewPager2, constraintLayout, tabLayout, textView, textView2);
                                  i = R.id.loading_indicator;
                                  LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.loading_indicator);
                                  if (linearProgressIndicator != null) {
                                    i = R.id.text_screen_title;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.text_screen_title)) != null) {
                                      i = R.id.text_store_name;
                                      TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_store_name);
                                      if (textView3 != null) {
                                        i = R.id.toolbar;
                                        if (((CSSConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                          // The help button, the screen title and the toolbar are
                                          // checked but not passed on; the binding exposes the
                                          // navigation bar, three nested bindings, the progress
                                          // indicator and the store name text.
                                          return new ScreenPrinterDetailsBinding((ConstraintLayout) inflate, bottomNavigationView, genericErrorBinding, loadingBinding, detailsBinding, linearProgressIndicator, textView3);
                                        }
                                      }
                                    }
                                  }
                                  // Views missing from the root layout are reported against the root.
                                  throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                  // Reached when a child of the details include is missing. For example, if
                  // text_printer_name is absent, childId holds that ID and its full resource name
                  // is taken from detailsView's resources.
                  throw new NullPointerException("Missing required view with ID: ".concat(detailsView.getResources().getResourceName(childId)));
                }
              }
            }
          }
        }
      }
    }
    // Root-level views checked before the details include, and the include itself, fail here, with
    // i naming the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  @Override
  public final void initDependencies() {
    // requireActivity throws IllegalStateException when the fragment is detached, so this must run
    // while the fragment has a host activity.
    DaggerfragmentComponent daggerfragmentComponent = (DaggerfragmentComponent) ComponentLookup.find(requireActivity(), DaggerfragmentComponent.class);
    // getClass throws NullPointerException here if the lookup returned null, before any provider
    // wraps the component.
    daggerfragmentComponent.getClass();
    // A new scope component is created on each call; only the dispatcher and scope-store providers
    // read from it.
    ScopeComponent scopeComponent = ScopeComponent.Factory.INSTANCE.create(daggerfragmentComponent);
    DetailsPrinterRepositoryProvider printerRepositoryProvider = new DetailsPrinterRepositoryProvider(daggerfragmentComponent);
    // Lets the graph depend on this fragment instance; the same provider feeds both the actions
    // factory and the presenter.
    Provider fragmentProvider = InstanceFactory.create(this);
    DetailsScopeDispatcherProvider scopeDispatcherProvider = new DetailsScopeDispatcherProvider(scopeComponent);
    DetailsNavigatorProvider navigatorProvider = new DetailsNavigatorProvider(daggerfragmentComponent);
    DetailsAnalyticsProvider analyticsProvider = new DetailsAnalyticsProvider(daggerfragmentComponent);
    DetailsHelpCenterProvider helpCenterProvider = new DetailsHelpCenterProvider(daggerfragmentComponent);
    DetailsFeatureFlagsProvider featureFlagsProvider = new DetailsFeatureFlagsProvider(daggerfragmentComponent);
    DetailsStoreProvider storeProvider = new DetailsStoreProvider(daggerfragmentComponent);
    DetailsPrintServiceProvider printServiceProvider = new DetailsPrintServiceProvider(daggerfragmentComponent);
    DetailsResourcesProvider resourcesProvider = new DetailsResourcesProvider(daggerfragmentComponent);
    DetailsScopeStoreProvider scopeStoreProvider = new DetailsScopeStoreProvider(scopeComponent);
    DetailsPrinterSettingsProvider printerSettingsProvider = new DetailsPrinterSettingsProvider(daggerfragmentComponent);
    DetailsToastProvider toastProvider = new DetailsToastProvider(daggerfragmentComponent);
    DetailsClockProvider clockProvider = new DetailsClockProvider(daggerfragmentComponent);
    // The settings, toast and clock providers are combined behind one memoized provider, so every
    // get on it returns the same combined object.
    Provider cachedSettingsProvider = DoubleCheck.provider(new TripleSwitchingFactory(printerSettingsProvider, toastProvider, clockProvider, 8));
    DetailsErrorReporterProvider errorReporterProvider = new DetailsErrorReporterProvider(daggerfragmentComponent);
    // The actions factory receives both the plain settings provider and the memoized triple that
    // wraps it. It is itself memoized, so the presenter sees a single actions object.
    Provider actionsProvider = DoubleCheck.provider(new PrinterDetailsActionsFactory(printerRepositoryProvider, fragmentProvider, analyticsProvider, helpCenterProvider, featureFlagsProvider, storeProvider, printServiceProvider, resourcesProvider, scopeStoreProvider, printerSettingsProvider, cachedSettingsProvider, errorReporterProvider));
    // The pages factory takes no dependencies and comes from a shared holder instance; DoubleCheck
    // still caches the object it produces within this graph.
    Provider pagesProvider = DoubleCheck.provider(PrinterDetailsPagesFactory.InstanceHolder.INSTANCE);
    // get builds the presenter eagerly from every provider above. The logger provider is created
    // inline because no other factory uses it.
    HomePresenter viewModel = (HomePresenter) DoubleCheck.provider(new PrinterSwitchingFactory(printerRepositoryProvider, fragmentProvider, scopeDispatcherProvider, navigatorProvider, actionsProvider, pagesProvider, printerSettingsProvider, new DetailsLoggerProvider(daggerfragmentComponent), errorReporterProvider, 1)).get();
    // Throws if the scope component returns a null scope, the same check applied on the home
    // screen.
    Preconditions.checkNotNullFromComponent(((ScopeComponentImpl) scopeComponent).scope());
  }
}
