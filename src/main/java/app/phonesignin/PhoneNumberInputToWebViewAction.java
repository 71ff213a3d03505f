/*
 * Navigation action from the phone number input screen to the web view screen. The constructor
 * fills four arguments: url, token and refreshToken as null, and backToHome as false. getArguments
 * copies them into a Bundle, and equals, hashCode and toString read them back through the getters.
 */
package app.phonesignin;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class PhoneNumberInputToWebViewAction implements NavDirections
  {
  /**
   * Untyped map from argument name to value. getBackToHome unboxes its entry, so that entry must
   * hold a Boolean.
   */
  public final HashMap arguments = new HashMap();


  public PhoneNumberInputToWebViewAction(String url)
    {
    this.arguments.put("url", url);
    // The defaults are stored as real entries rather than left absent. As a result, getArguments
    // emits all four keys and equals sees each key as present.
    this.arguments.put("token", null);
    this.arguments.put("refreshToken", null);
    this.arguments.put("backToHome", false);
    }

  @SuppressWarnings("unchecked")
  @Override
  public final int getActionId()
    {
    return R.id.action_phoneNumberInputFragment_to_webViewFragment;
    }

  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments()
    {
    // Each key is copied with its own typed put. A value of any other type fails here with a
    // ClassCastException.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("url"))
      {
      String url = (String) arguments.get("url");
      __outBundle.putString("url", url);
      }
    if (arguments.containsKey("token"))
      {
      String token = (String) arguments.get("token");
      __outBundle.putString("token", token);
      }
    if (arguments.containsKey("refreshToken"))
      {
      String refreshToken = (String) arguments.get("refreshToken");
      __outBundle.putString("refreshToken", refreshToken);
      }
    if (arguments.containsKey("backToHome"))
      {
      // Unboxing a null here would throw, but the constructor stores false.
      boolean backToHome = (boolean) arguments.get("backToHome");
      __outBundle.putBoolean("backToHome", backToHome);
      }
    return __outBundle;
    }

  @SuppressWarnings("unchecked")
  public final String getUrl()
    {
    return (String) arguments.get("url");
    }

  @SuppressWarnings("unchecked")
  public final String getToken()
    {
    return (String) arguments.get("token");
    }

  @SuppressWarnings("unchecked")
  public final String getRefreshToken()
    {
    return (String) arguments.get("refreshToken");
    }

  @SuppressWarnings("unchecked")
  public final boolean getBackToHome()
    {
    return (boolean) arguments.get("backToHome");
    }

  @Override
  public final boolean equals(Object object)
    {
    if (this == object)
      {
      return true;
      }
    if (object == null || getClass() != object.getClass())
      {
      return false;
      }
    PhoneNumberInputToWebViewAction that =
        (PhoneNumberInputToWebViewAction) object;
    // Each argument is compared twice: first by whether its key exists, then by value, with two
    // nulls counting as equal.
    if (arguments.containsKey("url") != that.arguments.containsKey("url"))
      {
      return false;
      }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) :
        that.getUrl() != null)
      {
      return false;
      }
    if (arguments.containsKey("token") !=
        that.arguments.containsKey("token"))
      {
      return false;
      }
    if (getToken() != null ? !getToken().equals(that.getToken()) :
        that.getToken() != null)
      {
      return false;
      }
    if (arguments.containsKey("refreshToken") !=
        that.arguments.containsKey("refreshToken"))
      {
      return false;
      }
    if (getRefreshToken() != null ? !getRefreshToken().equals(
        that.getRefreshToken()) : that.getRefreshToken() != null)
      {
      return false;
      }
    if (arguments.containsKey("backToHome") !=
        that.arguments.containsKey("backToHome"))
      {
      return false;
      }
    // Compared as unboxed primitives, since both sides hold a boolean.
    if (getBackToHome() != that.getBackToHome())
      {
      return false;
      }
    return true;
    }

  @Override
  public final int hashCode()
    {
    int result = 1;
    // Combines the fields in a fixed order with multiplier 31. For url "u" (hash 117) and the
    // defaults, the steps give 148, 4588, 142228, 4409068, and finally 136681108 plus the action
    // id.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
    result = 31 * result + (getRefreshToken() != null ?
        getRefreshToken().hashCode() : 0);
    result = 31 * result + (getBackToHome() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
    }

  @Override
  public final String toString()
    {
    // Prints each argument through its getter, so null values appear as null.
    return "ActionPhoneNumberInputFragmentToWebViewFragment(actionId=" +
        getActionId() + "){" +
        "url=" + getUrl() +
        ", token=" + getToken() +
        ", refreshToken=" + getRefreshToken() +
        ", backToHome=" + getBackToHome() +
        "}";
    }
  }
