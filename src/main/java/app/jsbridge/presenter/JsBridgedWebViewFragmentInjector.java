package app.jsbridge.presenter;

import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewFragment;

/**
 * Injects {@link JsBridgedWebViewFragment}; called once per fragment instance from BaseFragment.onAttach.
 */
public interface JsBridgedWebViewFragmentInjector {
  void injectJsBridgedWebViewFragment(JsBridgedWebViewFragment baseWebViewFragment);
}
