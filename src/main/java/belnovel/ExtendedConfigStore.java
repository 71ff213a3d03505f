/*
 * Adds to ConfigStore one accessor that returns a PropertyWorkerFactory.
 */
package belnovel;

import app.printing.PropertyWorkerFactory;

public interface ExtendedConfigStore extends ConfigStore {
    PropertyWorkerFactory observeSession();
}
