package app.inject;

/**
 * Holds only the application component and keeps no other state.
 */
public final class ReceiverFactory {
   public final OtterAppComponent singletonComponent;

   public ReceiverFactory(OtterAppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
   }

}
