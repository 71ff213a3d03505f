package app.inject;

/**
 * Holds only the application component and keeps no other state.
 */
public final class ServiceFactory {
   public final OtterAppComponent singletonComponent;

   public ServiceFactory(OtterAppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
   }

}
