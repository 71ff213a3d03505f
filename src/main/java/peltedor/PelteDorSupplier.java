package peltedor;

import app.di5.AppDependencies;
import cardreader.CardReaderManager;

/**
 * Returns the app's card reader manager on every get().
 */
public final class PelteDorSupplier implements b60.a_2 {
    public final AppDependencies component;

    public PelteDorSupplier(AppDependencies appDependencies) {
        this.component = appDependencies;
    }

    @Override
    public final Object get() {
        CardReaderManager cardReaderManager = this.component.getCardReaderManager();
        la.b_2.j(cardReaderManager);
        return cardReaderManager;
    }
}
