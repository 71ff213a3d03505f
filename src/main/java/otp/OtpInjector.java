package otp;

/**
 * Target that the OTP fragment base casts its component to for injection.
 */
public interface OtpInjector {
  void inject(OtpFragment fragment);
}
