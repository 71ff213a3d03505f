/*
 * Supplies the card reader manager from the app dependencies on each get call, and fails through
 * Dagger's precondition check instead of returning null.
 */
package peltedor;

import app.di5.AppDependencies;
import cardreader.CardReaderManager;
import dagger.internal.Preconditions;

public final class PelteDorSupplier implements javax.inject.Provider {
    public final AppDependencies component;

    public PelteDorSupplier(AppDependencies appDependencies) {
        this.component = appDependencies;
    }

    @Override
    public final Object get() {
        CardReaderManager cardReaderManager = this.component.getCardReaderManager();
        Preconditions.checkNotNullFromComponent(cardReaderManager);
        return cardReaderManager;
    }
}
