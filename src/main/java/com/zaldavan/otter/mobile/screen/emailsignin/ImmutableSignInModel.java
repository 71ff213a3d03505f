package com.zaldavan.otter.mobile.screen.emailsignin;


import com.zaldavan.internal.android.network.models.SecretPair;
import com.zaldavan.internal.android.network.models.SignInRequest;


import helpers.TextUtils2;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;

import org.immutables.value.Generated;

import java.util.Objects;

@Generated(from = "EmailSignInViewModel.SignInModel", generator = "Immutables")
public final class ImmutableSignInModel extends EmailSignInViewModel.SignInState {
  private static final byte SCREEN_STATE_INIT_BIT = 0x1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  public static final ImmutableSignInModel INSTANCE;

  public final EmailSignInViewModel.SignInStatus screenState;
  public final String email;
  public final String password;
  public final transient SecretPair signInRequest;

  // Resolves the default screen state and the derived sign-in request while constructing
  public transient volatile ImmutableSignInModel.InitShim initShim = new ImmutableSignInModel.InitShim();

  // Shares one default instance
  static {
    ImmutableSignInModel candidate = new ImmutableSignInModel();
    ImmutableSignInModel existing = ImmutableSignInModel.INSTANCE;
    INSTANCE = existing != null && existing.isEqualTo(candidate) ? existing : candidate;
  }

  public ImmutableSignInModel() {
    this.email = null;
    this.password = null;
    this.screenState = initShim.getScreenState();
    this.signInRequest = initShim.getSignInRequest();
    this.initShim = null;
  }

  public ImmutableSignInModel(EmailSignInViewModel.SignInStatus screenState, String email, String password) {
    ImmutableSignInModel.InitShim shim = this.initShim;
    shim.screenState = screenState;
    shim.screenStateInitState = STAGE_INITIALIZED;
    this.email = email;
    this.password = password;
    this.screenState = this.initShim.getScreenState();
    this.signInRequest = this.initShim.getSignInRequest();
    this.initShim = null;
  }

  public ImmutableSignInModel(ImmutableSignInModel.SignInModelBuilder builder) {
    this.email = builder.email;
    this.password = builder.password;
    if ((builder.initBits & SCREEN_STATE_INIT_BIT) != 0L) {
      ImmutableSignInModel.InitShim shim = this.initShim;
      shim.screenState = builder.screenState;
      shim.screenStateInitState = STAGE_INITIALIZED;
    }
    this.screenState = this.initShim.getScreenState();
    this.signInRequest = this.initShim.getSignInRequest();
    this.initShim = null;
  }

  public static SignInRequest buildSignInRequest(ImmutableSignInModel model) {
    String email = model.getEmail();
    String password = model.getPassword();
    return !TextUtils2.isNullOrEmpty(email) && !TextUtils2.isNullOrEmpty(password)
        ? new SignInRequest(email, password)
        : null;
  }

  @Generated(from = "EmailSignInViewModel.SignInModel", generator = "Immutables")
  public static final class SignInModelBuilder {
    public long initBits;

    public EmailSignInViewModel.SignInStatus screenState;
    public String email;
    public String password;

    /**
     * Builds a new {@link ImmutableSignInModel ImmutableSignInModel}, returning the shared
     * default instance when it is equal.
     * @return An immutable instance of SignInModel
     */
    public final ImmutableSignInModel build() {
      ImmutableSignInModel candidate = new ImmutableSignInModel(this);
      ImmutableSignInModel instance = ImmutableSignInModel.INSTANCE;
      return instance != null && instance.isEqualTo(candidate) ? instance : candidate;
    }

    /**
     * Fill a builder with the non-null attribute values from the provided
     * {@code EmailSignInViewModel.SignInState} instance.
     * @param instance The instance from which to copy values
     */
    public final void from(EmailSignInViewModel.SignInState instance) {
      EmailSignInViewModel.SignInStatus screenStateFromValue = instance.getStatus();
      if (screenStateFromValue != null) {
        this.screenState = screenStateFromValue;
        initBits |= SCREEN_STATE_INIT_BIT;
      }
      String emailFromValue = instance.getEmail();
      if (emailFromValue != null) {
        this.email = emailFromValue;
      }
      String passwordFromValue = instance.getPassword();
      if (passwordFromValue != null) {
        this.password = passwordFromValue;
      }
    }
  }

  @Generated(from = "EmailSignInViewModel.SignInModel", generator = "Immutables")
  public final class InitShim {
    public EmailSignInViewModel.SignInStatus screenState;
    public SignInRequest signInRequest;
    public byte screenStateInitState = STAGE_UNINITIALIZED;
    public byte signInRequestInitState = STAGE_UNINITIALIZED;

    public final String formatCyclicMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (screenStateInitState == STAGE_INITIALIZING) {
        attributes.add("screenState");
      }
      if (signInRequestInitState == STAGE_INITIALIZING) {
        attributes.add("signInRequest");
      }
      return "Cannot build SignInModel, attribute initializers form cycle " + attributes;
    }

    public final EmailSignInViewModel.SignInStatus getScreenState() {
      if (screenStateInitState == STAGE_INITIALIZING) throw new IllegalStateException(formatCyclicMessage());
      if (screenStateInitState == STAGE_UNINITIALIZED) {
        screenStateInitState = STAGE_INITIALIZING;
        this.screenState = EmailSignInViewModel.SignInStatus.NOT_READY_FOR_SIGN_IN;
        screenStateInitState = STAGE_INITIALIZED;
      }
      return this.screenState;
    }

    public final SecretPair getSignInRequest() {
      if (signInRequestInitState == STAGE_INITIALIZING) throw new IllegalStateException(formatCyclicMessage());
      if (signInRequestInitState == STAGE_UNINITIALIZED) {
        signInRequestInitState = STAGE_INITIALIZING;
        this.signInRequest = buildSignInRequest(ImmutableSignInModel.this);
        signInRequestInitState = STAGE_INITIALIZED;
      }
      return this.signInRequest;
    }
  }

  /**
   * @return The value of the {@code screenState} attribute
   */
  @Override
  public final EmailSignInViewModel.SignInStatus getStatus() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getScreenState()
        : this.screenState;
  }

  /**
   * @return The value of the {@code email} attribute
   */
  @Override
  public final String getEmail() {
    return email;
  }

  /**
   * @return The value of the {@code password} attribute
   */
  @Override
  public final String getPassword() {
    return password;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSignInModel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  public final boolean isEqualTo(ImmutableSignInModel another) {
    return Objects.equals(screenState, another.screenState)
        && Objects.equals(email, another.email)
        && Objects.equals(password, another.password)
        && Objects.equals(signInRequest, another.signInRequest);
  }

  /**
   * Indicates whether some other object is "equal to" this one.
   * An object is considered equal to another based upon the internal state
   * of the two objects and whether or not they are of
   * the same type. One notable consequence is that, for any
   * {@code null} reference value {@code x}, this method will
   * always return {@code false}.
   * @param another the reference object with which to compare.
   * @return {@code true} if this object is the same as the obj
   *          argument; {@code false} otherwise.
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSignInModel
        && isEqualTo((ImmutableSignInModel) another);
  }

  /**
   * Computes a hash code from all attributes.
   */
  @Override
  public final int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[] {screenState}) + 172192 + 5381;
    h = java.util.Arrays.hashCode(new Object[] {email}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {password}) + (h << 5) + h;
    return java.util.Arrays.hashCode(new Object[] {signInRequest}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code SignInModel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("SignInModel");
    helper.omitNullValues();
    helper.add("screenState", screenState);
    helper.add("email", email);
    helper.add("password", password);
    helper.add("signInRequest", signInRequest);
    return helper.toString();
  }
}
