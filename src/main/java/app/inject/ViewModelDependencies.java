/*
 * Takes three enclosing components at construction and a fragment through a setter, then combines
 * them into a FragmentComponentImpl on build(). fragment(...) has to be called first.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Groups the three enclosing components a fragment component draws from, and the fragment it is
 * built for.
 */
public final class ViewModelDependencies implements FragmentComponentBuilder {
    public final OtterAppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityComponentImpl viewModelComponent;
    public Fragment fragment;

    public ViewModelDependencies(
            final OtterAppComponent singletonComponent,
            final ActivityRetainedComponent activityRetainedComponent,
            final ActivityComponentImpl viewModelComponent
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public final ViewModelDependencies fragment(Fragment fragment) {
        // A null fragment is refused here with a NullPointerException. Returning this lets the
        // call be chained into build().
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final FragmentComponentImpl build() {
        // Throws IllegalStateException when fragment(...) was never called, so
        // FragmentComponentImpl never receives a null fragment.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, viewModelComponent, fragment);
    }
}
