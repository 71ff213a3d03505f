/*
 * Navigation action from the phone number input screen to the SMS code screen, carrying one
 * phoneNumber argument. getArguments turns the stored map into a Bundle. Equality and hashing use
 * the phone number and the action id.
 */
package app.phonesignin;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class PhoneNumberInputToSmsCodeAction implements NavDirections
  {
  /**
   * The constructor always stores phoneNumber, so the key is present even when its value is null.
   */
  public final HashMap arguments = new HashMap();


  public PhoneNumberInputToSmsCodeAction(String phoneNumber)
    {
    this.arguments.put("phoneNumber", phoneNumber);
    }

  @SuppressWarnings("unchecked")
  @Override
  public final int getActionId()
    {
    return R.id.action_phoneNumberInputFragment_to_cysaDexFragment;
    }

  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments()
    {
    Bundle __outBundle = new Bundle();
    // The value is copied only when the key exists. A null phone number is still written into the
    // Bundle as a null string.
    if (arguments.containsKey("phoneNumber"))
      {
      String phoneNumber = (String) arguments.get("phoneNumber");
      __outBundle.putString("phoneNumber", phoneNumber);
      }
    return __outBundle;
    }

  @SuppressWarnings("unchecked")
  public final String getPhoneNumber()
    {
    return (String) arguments.get("phoneNumber");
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
    PhoneNumberInputToSmsCodeAction that = (PhoneNumberInputToSmsCodeAction) object;
    // Key presence is compared first, then the values, with two nulls counting as equal.
    if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber"))
      {
      return false;
      }
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null)
      {
      return false;
      }
    return true;
    }

  @Override
  public final int hashCode()
    {
    int result = 1;
    // For a null phone number this step gives 31, and the next step gives 961 plus the action id.
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
    }

  @Override
  public final String toString()
    {
    return "ActionPhoneNumberInputFragmentToCysaDexFragment(actionId=" + getActionId() + "){"
        + "phoneNumber=" + getPhoneNumber()
        + "}";
    }
  }
