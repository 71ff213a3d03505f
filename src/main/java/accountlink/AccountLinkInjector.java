package accountlink;

/**
 * The fragment component's entry point for the code screens that link a phone number to the account.
 */
public interface AccountLinkInjector extends otp.OtpInjector, app.cysadex.callbacks.CysaDexFragmentComponent {
}
