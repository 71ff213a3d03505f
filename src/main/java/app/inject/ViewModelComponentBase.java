package app.inject;

import component.GeneratedComponent;
import viewmodel.HiltViewModelFactory;

/**
 * Base type listing the entry points implemented by the view model component.
 */
public abstract class ViewModelComponentBase
    implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
