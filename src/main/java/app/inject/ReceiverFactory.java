package app.inject;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Holds only the application component and keeps no other state: the retained component it builds
 * takes nothing from the holder.
 */
public final class ReceiverFactory implements ActivityRetainedComponentBuilder {
   public final OtterAppComponent singletonComponent;

   public ReceiverFactory(OtterAppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
   }

   @Override
   public final ReceiverFactory savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
   }

   @Override
   public final ActivityRetainedComponent build() {
      return new ActivityRetainedComponent(singletonComponent);
   }
}
