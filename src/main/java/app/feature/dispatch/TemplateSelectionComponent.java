/*
 * Builds the template-selection presenter from the fragment and two dependency sources. The
 * analytics tracker comes from the ComponentApi, and the API client comes from
 * CloudPrintDependencies.getBackgroundScheduler(). The provider is wrapped by Dagger's
 * DoubleCheck, so the first get() creates the presenter and later calls return that same instance.
 */
package app.feature.dispatch;

import com.zaldavan.otter.mobile.feature.printer.screen.printer_template.template_selection.TemplateSelectionFragment;

import app.di7.ComponentApi;

import app.di5.CloudPrintDependencies;

import app.network.UnifiedApiClient;

import app.analytics.AnalyticsTracker;
import dagger.internal.Preconditions;

public final class TemplateSelectionComponent {
  public final TemplateSelectionFragment fragment;
  public final ComponentApi templateRepository;
  public final CloudPrintDependencies printerService;
  public javax.inject.Provider<TemplateSelectionPresenter> presenterProvider;

  public TemplateSelectionComponent(
      CloudPrintDependencies printerService, ComponentApi templateRepository, TemplateSelectionFragment templateSelectionFragment) {
    this.fragment = templateSelectionFragment;
    this.templateRepository = templateRepository;
    this.printerService = printerService;
    this.presenterProvider = dagger.internal.DoubleCheck.provider(new TemplateSelectionPresenterProvider<>(this));
  }

  public static final class TemplateSelectionPresenterProvider<T> implements javax.inject.Provider<T> {
    public final TemplateSelectionComponent component;

    public TemplateSelectionPresenterProvider(TemplateSelectionComponent component) {
      this.component = component;
    }

    @Override
    public final T get() {
      TemplateSelectionComponent component = this.component;
      TemplateSelectionFragment fragment = component.fragment;
      AnalyticsTracker tracker = component.templateRepository.getAnalytics();
      // Each dependency is checked as it is fetched, so a null from either source throws here
      // instead of reaching the presenter.
      Preconditions.checkNotNullFromComponent(tracker);
      UnifiedApiClient apiClient = component.printerService.getBackgroundScheduler();
      Preconditions.checkNotNullFromComponent(apiClient);
      // The unchecked cast relies on T being TemplateSelectionPresenter, as the field type
      // requires.
      return (T) new TemplateSelectionPresenter(fragment, tracker, apiClient);
    }
  }
}
