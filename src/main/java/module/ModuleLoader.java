/*
 * Creates a GlideModule from a fully qualified class name by reflection: load the class, call its
 * no-argument constructor, then check the result's type. Load and construction failures become
 * unchecked exceptions carrying the reflective exception as cause; a wrong type gives a
 * RuntimeException naming the object.
 */
package module;

import java.lang.reflect.InvocationTargetException;

@Deprecated
@SuppressWarnings("deprecation")
public final class ModuleLoader {
    public static GlideModule instantiateModule(String className) {
        Class<?> clazz;
        try {
            // Class.forName with one argument initializes the class, so its static initializers
            // run here.
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(""
              + "Unable to find GlideModule implementation",
              e
            );
        }

        Object module = null;
        try {
            // Needs a declared no-argument constructor accessible from here; an exception thrown
            // by that constructor arrives wrapped in InvocationTargetException.
            module = clazz.getDeclaredConstructor().newInstance();
        }
        catch (InstantiationException instantiationException) {
            throwInstantiationError(clazz, instantiationException);
        }
        catch (IllegalAccessException illegalAccessException) {
            throwInstantiationError(clazz, illegalAccessException);
        }
        catch (NoSuchMethodException noSuchMethodException) {
            throwInstantiationError(clazz, noSuchMethodException);
        }
        catch (InvocationTargetException invocationTargetException) {
            throwInstantiationError(clazz, invocationTargetException);
        }
        // Reaching this line means construction succeeded, since throwInstantiationError always
        // throws; the instanceof test rejects objects of any other type.
        if (!(module instanceof GlideModule)) {
            throw new RuntimeException(""
              + "Expected instanceof GlideModule, but found: "
              + module);
        }
        return ((GlideModule) module);
    }

    public static void throwInstantiationError(Class<?> clazz, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException(""
          + "Unable to instantiate GlideModule implementation for "
          + clazz,
          reflectiveOperationException
        );
    }
}
