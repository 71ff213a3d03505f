/*
 * Wraps a PropertyValue in a PropertyExpandableItem whose value type is chosen by mode: 0 gives
 * Boolean, 1 Long, 2 Double and any other value String. Every item gets the presenter's belnoVel
 * store and analytics.
 */
package app.developer2;

import app.config.property.PropertyExpandableItem;

import app.settings.property.PropertyValue;

import java.util.function.Function;

public final class TypedValueMapper implements Function {
    /**
     * Fixed at construction, so each instance always yields items of one type.
     */
    public final int mode;
    public final DeveloperPropertiesEditorPresenter developerPresenter;

    public TypedValueMapper(DeveloperPropertiesEditorPresenter developerPresenter, int i) {
        this.mode = i;
        this.developerPresenter = developerPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                PropertyValue propertyValue = (PropertyValue) obj;
                // The presenter's fields are read on each call, not captured when the mapper is
                // built.
                return new PropertyExpandableItem<>(propertyValue, Boolean.class, this.developerPresenter.belnoVel, this.developerPresenter.analytics);
            case 1:
                PropertyValue propertyValue2 = (PropertyValue) obj;
                return new PropertyExpandableItem<>(propertyValue2, Long.class, this.developerPresenter.belnoVel, this.developerPresenter.analytics);
            case 2:
                PropertyValue propertyValue3 = (PropertyValue) obj;
                return new PropertyExpandableItem<>(propertyValue3, Double.class, this.developerPresenter.belnoVel, this.developerPresenter.analytics);
            default:
                PropertyValue propertyValue4 = (PropertyValue) obj;
                return new PropertyExpandableItem<>(propertyValue4, String.class, this.developerPresenter.belnoVel, this.developerPresenter.analytics);
        }
    }
}
