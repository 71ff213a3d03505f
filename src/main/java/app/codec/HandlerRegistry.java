/*
 * Maps each class to its encoder; registering replaces any earlier encoder for that class and
 * removes the class from the unregistered map.
 */
package app.codec;

import core.callback.Resolver;
import com.google.firebase.encoders.ObjectEncoder;

import java.util.HashMap;

public final class HandlerRegistry implements Resolver {
    public final HashMap handlers = new HashMap();
    public final HashMap unregistered = new HashMap();
    public final ConfigDefaults defaultConfig = ConfigDefaults.INSTANCE;

    @Override
    public Resolver registerCallback(Class cls, ObjectEncoder encoder) {
        handlers.put(cls, encoder);
        unregistered.remove(cls);
        // Returns this so registrations can be chained.
        return this;
    }
}
