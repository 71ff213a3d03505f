/*
 * Describes a navigation action from the home screen to a web view screen, keeping its "url" and
 * optional "backToHome" values in a map. The constructor stores the url, and getArguments copies
 * the map into a Bundle, putting true for "backToHome" when the key is absent. equals, hashCode
 * and toString read through getUrl and isBackToHome, so they apply that same default.
 */
package app.home.ui;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;

import java.util.HashMap;

public final class JsBridgedWebViewAction implements androidx.navigation.NavDirections {
	/**
	 * No method here puts "backToHome", so it is only present if a caller adds it to this public
	 * map.
	 */
	public final HashMap arguments = new HashMap();
	
	/**
	 * A null url is rejected before anything is stored, so every instance built here starts with a
	 * "url" entry.
	 */
	public JsBridgedWebViewAction(String s) {
		if (s == null) {
			throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
		} else {
			arguments.put("url", s);
			return;
		}
	}
	
	@Override
	public final int getActionId() {
		return R.id.action_homeFragment_to_jsBridgedWebViewFragment;
	}
	
	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		HashMap hashMap = arguments;
		if (hashMap.containsKey("url")) {
			bundle.putString("url", (String)hashMap.get("url"));
		}
		
		if (hashMap.containsKey("backToHome")) {
			bundle.putBoolean("backToHome", ((Boolean)hashMap.get("backToHome")).booleanValue());
		} else {
			bundle.putBoolean("backToHome", true);
		}
		
		return bundle;
	}
	
	/**
	 * When "backToHome" is missing from the map, returns true, as getArguments() does.
	 */
	public final boolean isBackToHome() {
		Boolean backToHome = (Boolean)arguments.get("backToHome");
		return backToHome == null || backToHome.booleanValue();
	}
	
	public final String getUrl() {
		return (String)arguments.get("url");
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj != null && JsBridgedWebViewAction.class == obj.getClass()) {
				JsBridgedWebViewAction jsbridgedwebviewaction = (JsBridgedWebViewAction)obj;
				HashMap hashMap = arguments;
				// Key presence is compared before values, so an action with no "backToHome" key
				// and one holding true are unequal, although both report true and hash the same.
				if (hashMap.containsKey("url") != jsbridgedwebviewaction.arguments.containsKey("url")) {
					return false;
				}
				
				if (getUrl() != null ? !getUrl().equals(jsbridgedwebviewaction.getUrl()) : jsbridgedwebviewaction.getUrl() != null) {
					return false;
				}
				
				if (hashMap.containsKey("backToHome") != jsbridgedwebviewaction.arguments.containsKey("backToHome")) {
					return false;
				}
				
				if (isBackToHome() != jsbridgedwebviewaction.isBackToHome()) {
					return false;
				}
			} else {
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public final int hashCode() {
		int i;
		if (getUrl() != null) {
			i = getUrl().hashCode();
		} else {
			i = 0;
		}
		
		// Example: a null url gives i = 0; with backToHome true this is ((0 + 31) * 31 + 1) * 31 =
		// 29822, plus the action id.
		return ((i + 31) * 31 + (isBackToHome() ? 1 : 0)) * 31 + R.id.action_homeFragment_to_jsBridgedWebViewFragment;
	}
	
	@Override
	public final String toString() {
		return (new StringBuilder()).append("ActionHomeFragmentToJsBridgedWebViewFragment(actionId=").append(R.id.action_homeFragment_to_jsBridgedWebViewFragment).append("){url=").append(getUrl()).append(", backToHome=").append(isBackToHome()).append("}").toString();
	}
}
