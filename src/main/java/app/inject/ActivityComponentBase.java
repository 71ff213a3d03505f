package app.inject;

import app.menu3.MenuComponent;
import dagger.hilt.internal.GeneratedComponent;
import deps.BootstrapDeps;
import deps.CloudPrintDeps;
import app.di5.UriDependencies;
import app.hilt.ActivityComponent;
import app.injection.DeveloperInjectedCallback;
import app.injection.MainActivityEntryPoint;
import launcher.LauncherActivityInjector;
import app.navigation.NotificationCenterComponent;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base type listing the entry points implemented by the activity component.
 */
public abstract class ActivityComponentBase
    implements DeveloperInjectedCallback,
        MainActivityEntryPoint,
        UriDependencies,
        BootstrapDeps,
        CloudPrintDeps,
        MenuComponent,
        NotificationCenterComponent,
        ActivityComponent,
        di.ActivityComponent,
        LauncherActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        GeneratedComponent {}
