package app.printing;

import app.dispatch.ActionRunnable;

import com.zaldavan.internal.android.network.models.config.ConfigurationResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

public final class ConfigTransformFunction implements Function {
  // Selects the handler variant: 0 maps configuration values, any other value turns a response into a completable.
  public final int type;
  public final PropertyConfigRepository repository;

  @Override // io.reactivex.rxjava3.functions.Function
  public final Object apply(Object obj) {
    int i = this.type;
    ConfigTransformFunction configTransformFunction = this;
    Object obj2 = obj;
    switch (i) {
      case 0:
        // An empty Optional gives an empty list, not an error.
        return configTransformFunction.repository.toConfigList((Optional) obj2);
      default:
        // In this branch the input must be a ConfigurationResponse. It is handed to an
        // ActionRunnable together with the repository. This function does not apply it itself.
        ConfigurationResponse configurationResponse = (ConfigurationResponse) obj2;
        PropertyConfigRepository propertyConfigRepository = configTransformFunction.repository;
        // Forces a NullPointerException here if repository is null.
        propertyConfigRepository.getClass();
        return new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new ActionRunnable(6, propertyConfigRepository, configurationResponse));
    }
  }

  public ConfigTransformFunction(PropertyConfigRepository propertyConfigRepository, int i) {
    this.type = i;
    this.repository = propertyConfigRepository;
  }
}
