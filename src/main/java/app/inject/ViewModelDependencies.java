package app.inject;

/**
 * Groups the three enclosing components a view model component draws from. It holds no state of
 * its own.
 */
public final class ViewModelDependencies {
    public final OtterAppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityComponentImpl2 viewModelComponent;

    public ViewModelDependencies(
            final OtterAppComponent singletonComponent,
            final ActivityRetainedComponent activityRetainedComponent,
            final ActivityComponentImpl2 viewModelComponent
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
    }
}
