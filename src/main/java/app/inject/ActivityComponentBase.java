package app.inject;

import activities.ActivityInjector;
import component.GeneratedComponent;
import deps.BootstrapDeps;
import deps.CloudPrintDeps;
import app.di5.UriDependencies;
import app.hilt.ActivityComponent;
import app.injection.DeveloperInjectedCallback;
import app.injection.MainActivityEntryPoint;
import launcher.LauncherActivityInjector;
import notificationlog.NotificationLogEntryPoint;
import viewmodel.ActivityCreatorEntryPoint;
import viewmodel.DefaultViewModelFactories;

/**
 * Base type listing the entry points implemented by the activity component.
 */
public abstract class ActivityComponentBase
    implements DeveloperInjectedCallback,
        MainActivityEntryPoint,
        UriDependencies,
        BootstrapDeps,
        CloudPrintDeps,
        ActivityInjector,
        NotificationLogEntryPoint,
        ActivityComponent,
        LauncherActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        ActivityCreatorEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.a_2,
        GeneratedComponent {}
