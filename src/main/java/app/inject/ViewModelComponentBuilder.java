package app.inject;

import androidx.lifecycle.SavedStateHandle;

/**
 * Built with only its two parent components. savedStateHandleHolder starts null and must be set
 * separately.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final ActivityRetainedComponent activityRetainedComponent;
    public final OtterAppComponent singletonComponent;
    public SavedStateHandle savedStateHandleHolder;

    public ViewModelComponentBuilder(
            final OtterAppComponent singletonComponent,
            final ActivityRetainedComponent activityRetainedComponent
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
