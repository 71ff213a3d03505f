package payment;

/**
 * Three payment methods, mapped by ActivityPaymentChannel.pay to channel codes 04, 01 and 02.
 */
public enum VendorPaymentMethod {
    /**
     * 支付宝小程序
     */
    PAYMENT_METHOD_TYPE_ALIPAY_MINIAPP,

    /**
     * 微信小程序
     */
    PAYMENT_METHOD_TYPE_WECHAT_PAY,

    /**
     * 支付宝钱包
     */
    PAYMENT_METHOD_TYPE_ALI_PAY,
}
