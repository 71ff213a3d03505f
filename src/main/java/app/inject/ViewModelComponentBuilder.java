/*
 * Builder for the view model component. It holds the application and activity-retained components,
 * plus a saved-state handle and a view model lifecycle that the setters must supply before
 * build().
 */
package app.inject;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final ActivityRetainedComponent activityRetainedComponent;
    public final OtterAppComponent singletonComponent;
    public SavedStateHandle savedStateHandleHolder;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(
            final OtterAppComponent singletonComponent,
            final ActivityRetainedComponent activityRetainedComponent
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Null is rejected at the setter, so build() sees null only when this setter was not
        // called.
        this.savedStateHandleHolder = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public final ViewModelFactories build() {
        // Both values must have been set, or this throws. Only the handle is passed on to
        // ViewModelFactories, together with the two enclosing components.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelFactories(singletonComponent, activityRetainedComponent, savedStateHandleHolder);
    }
}
