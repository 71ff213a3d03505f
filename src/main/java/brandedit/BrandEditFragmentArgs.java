/*
 * Reads the brand edit screen's navigation arguments out of a Bundle and requires both "name" and
 * "brandId" to be present, non-null strings. The values are kept in an untyped map keyed by
 * argument name, and the getters cast them back to String. Equality, hashing and the text form all
 * work from those two values, so two instances parsed from equal bundles compare equal.
 */
package brandedit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class BrandEditFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public BrandEditFragmentArgs() {
  }

  @NonNull
  public static BrandEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BrandEditFragmentArgs result = new BrandEditFragmentArgs();
    // Sets the loader the bundle uses when it unparcels its contents, before any key is read.
    bundle.setClassLoader(BrandEditFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both end in IllegalArgumentException; there is no
    // fallback value, so callers must pass both arguments.
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("brandId")) {
      String brandId;
      brandId = bundle.getString("brandId");
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("brandId", brandId);
    } else {
      throw new IllegalArgumentException("Required argument \"brandId\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBrandId() {
    return (String) arguments.get("brandId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get("name");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      BrandEditFragmentArgs that = (BrandEditFragmentArgs) object;
      // Key presence is compared before the values, so an instance with a key mapped to null and
      // one without the key are told apart even though both getters return null.
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("brandId") != that.arguments.containsKey("brandId")) {
        return false;
      }
      if (getBrandId() != null ? !getBrandId().equals(that.getBrandId()) : that.getBrandId() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the two strings with the usual 31 multiplier, with null counting as 0; with both null
    // the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getBrandId() != null ? getBrandId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();

    builder.append("BrandEditFragmentArgs{");
    builder.append("name=");
    builder.append(getName());
    builder.append(", ");
    builder.append("brandId=");
    builder.append(getBrandId());
    builder.append("}");
    return builder.toString();
  }
}
