package app.inject;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Base type listing the entry points implemented by the activity-retained component.
 */
public abstract class ActivityRetainedComponentBase
    implements app.inject.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        GeneratedComponent {}
