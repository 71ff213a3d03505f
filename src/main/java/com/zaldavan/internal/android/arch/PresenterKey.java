package com.zaldavan.internal.android.arch;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Holds only the class it is constructed with.
 */
public final class PresenterKey {
    public final Class<?> presenterClass;

    public PresenterKey(Class<?> cls) {
        this.presenterClass = cls;
    }

    /**
     * The view model class of the presenter: the LifecycleViewModel subclass named in its
     * ScreenPresenter type arguments, else the class named like the presenter with "ViewModel" for
     * "Presenter", in the presenter's package or in the package of the fragment its constructor
     * takes.
     */
    @SuppressWarnings("unchecked")
    public Class<? extends LifecycleViewModel> b() {
        Type superclass = presenterClass.getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            for (Type argument : ((ParameterizedType) superclass).getActualTypeArguments()) {
                if (argument instanceof Class
                        && argument != LifecycleViewModel.class
                        && LifecycleViewModel.class.isAssignableFrom((Class<?>) argument)) {
                    return (Class<? extends LifecycleViewModel>) argument;
                }
            }
        }
        String name = presenterClass.getSimpleName().replaceFirst("Presenter$", "ViewModel");
        Class<?> found = find(presenterClass.getPackage().getName(), name);
        // The UI demo's models take Model, State or Screen for "Presenter" (UiItemsModel,
        // UiTypographiesState, UiButtonsScreen).
        for (String suffix : new String[] {"Model", "State", "Screen"}) {
            if (found == null) {
                found = find(presenterClass.getPackage().getName(), presenterClass.getSimpleName().replaceFirst("Presenter$", suffix));
            }
        }
        for (Constructor<?> constructor : presenterClass.getConstructors()) {
            for (Class<?> parameter : constructor.getParameterTypes()) {
                if (found == null && ViewBindingFragment.class.isAssignableFrom(parameter)) {
                    found = find(parameter.getPackage().getName(), name);
                }
            }
        }
        if (found == null) {
            throw new IllegalStateException("No view model found for " + presenterClass.getName());
        }
        return (Class<? extends LifecycleViewModel>) found;
    }

    private Class<?> find(String packageName, String simpleName) {
        try {
            Class<?> cls = Class.forName(packageName + "." + simpleName, false, presenterClass.getClassLoader());
            return LifecycleViewModel.class.isAssignableFrom(cls) ? cls : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
