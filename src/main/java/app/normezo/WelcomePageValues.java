package app.normezo;

import org.immutables.value.Value;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Texts and image of one welcome page; Immutables generates the implementation.
 */
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface WelcomePageValues {
  /**
   * The generated factory takes all four values in declaration order: secondary, primary, image,
   * tagline.
   */
  @StringRes int secondaryTextRes();
  @StringRes int primaryTextRes();
  @DrawableRes Integer imageRes();
  Integer tagline();
}
