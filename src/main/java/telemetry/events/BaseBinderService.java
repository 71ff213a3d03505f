/*
 * Abstract binder base that also declares the remote model service interface.
 */
package telemetry.events;

public abstract class BaseBinderService extends BinderBase implements IRemoteModelService {
    public static final int DEFAULT_FLAGS = 0;
}
