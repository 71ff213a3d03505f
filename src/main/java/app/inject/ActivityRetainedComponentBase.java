package app.inject;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Base type listing the entry points implemented by the activity-retained component.
 */
public abstract class ActivityRetainedComponentBase
    implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {}
