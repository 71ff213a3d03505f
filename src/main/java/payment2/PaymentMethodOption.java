/*
 * Lists the payment methods a row can show, each holding a string resource for its name and a
 * drawable resource for its logo, which PaymentMethodItem reads for its identifier, label and
 * image.
 */
package payment2;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

public enum PaymentMethodOption {
    PAYMENT_METHOD_TYPE_ALIPAY_MINIAPP(
                    R.string.payment_method_alipay, R.drawable.ic_payment_method_alipay),
    PAYMENT_METHOD_TYPE_WECHAT_PAY(
                    R.string.payment_method_wechat_pay, R.drawable.ic_payment_method_wechat_pay),

    PAYMENT_METHOD_TYPE_ALI_PAY(R.string.payment_method_alipay, R.drawable.ic_payment_method_alipay);

    public final int stringResId;

    public final int drawableResId;

    PaymentMethodOption(
                    @StringRes int stringResId, @DrawableRes  int drawableResId) {
        this.stringResId = stringResId;
        this.drawableResId = drawableResId;
    }
}
