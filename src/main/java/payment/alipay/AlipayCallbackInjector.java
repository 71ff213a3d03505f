package payment.alipay;

import com.zaldavan.otter.mobile.screen.payment.alipaycallback.AlipayCallbackFragment;

/**
 * Injects the members of an {@link AlipayCallbackFragment}.
 */
public interface AlipayCallbackInjector {
  /**
   * Called when the fragment is attached, at most once per fragment instance.
   */
  void inject(AlipayCallbackFragment fragment);
}
