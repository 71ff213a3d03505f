/*
 * Holds the state of one store-account pairing in onboarding as a mutable set of mostly nullable
 * strings plus two flags, which Parceler (@Parcel) can turn into a Parcelable and which @Keep
 * keeps from removal by the code shrinker. Only userId and organizationId are final, so they can
 * be set only through a constructor. Every other field starts from a constructor argument or its
 * default and can change later through its setter. getCopy rebuilds an independent instance field
 * by field, and toString prints a subset of the fields.
 */
package com.zaldavan.otter.mobile.data.onboarding;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.parceler.Parcel;

import app.onboarding2.OnboardingEntrance;

@Parcel
@Keep
public final class PairStoreAccountData {

  /**
   * Set once per instance; getCopy carries both into the copy through the two-argument
   * constructor.
   */
  private final String userId;
  private final String organizationId;
  /**
   * Each of these may be null from construction onward; the getters return the stored value
   * unchanged, and the setters store whatever they receive, null included.
   */
  @Nullable private String facilityID;
  @Nullable private String facilityName;
  @Nullable private String serviceSlug;
  @Nullable private String accountType;
  @Nullable private String extStoreId;
  @Nullable private String callbackUrl;
  @Nullable private String serviceType;
  @Nullable private String product;
  @Nullable private String analyticsProductName;
  @Nullable private String analyticsPageName;
  @Nullable private String storeId;
  @Nullable private String workflowId;

  /**
   * No constructor takes these confirmation texts, so they stay null until their setters are
   * called.
   */
  @Nullable private String confirmTitleText;
  @Nullable private String confirmPrimaryText;
  @Nullable private String confirmSecondaryText;
  @Nullable private String confirmButtonText;
  @Nullable private String sourceTag;

  /**
   * Never set by a constructor, so it is false until setCssFacility changes it.
   */
  private boolean isCssFacility;

  @Nullable private OnboardingEntrance entranceType;

  @Nullable private String oauthUrl;

  /**
   * Has no boolean setter; it changes only through setConnectingFirstAccount and
   * setNotConnectingFirstAccount.
   */
  private boolean connectingFirstAccount;

  /**
   * Delegates with entrance NEW_PRINTER and null for all eight optional strings, so new
   * PairStoreAccountData("u", "o") has facilityID, oauthUrl and sourceTag null.
   */
  public PairStoreAccountData(String userId, String organizationId) {
    this(userId, organizationId, OnboardingEntrance.NEW_PRINTER, null, null, null, null, null, null, null);
  }

  /**
   * Fields that are not parameters here stay null or false: callbackUrl, serviceType, product,
   * storeId, workflowId, the analytics names, the confirmation texts and isCssFacility.
   */
  public PairStoreAccountData(
      String userId,
      String organizationId,
      @Nullable OnboardingEntrance entranceType,
      @Nullable String facilityID,
      @Nullable String facilityName,
      @Nullable String serviceSlug,
      @Nullable String accountType,
      @Nullable String extStoreId,
      @Nullable String oauthUrl,
      @Nullable String sourceTag) {
    this.userId = userId;
    this.facilityID = facilityID;
    this.facilityName = facilityName;
    this.serviceSlug = serviceSlug;
    this.accountType = accountType;
    this.extStoreId = extStoreId;
    this.organizationId = organizationId;
    this.entranceType = entranceType;
    this.oauthUrl = oauthUrl;
    this.sourceTag = sourceTag;
    // Repeats the default value, so every new instance, from either constructor, starts with the
    // flag cleared.
    this.connectingFirstAccount = false;
  }

  public String getUserId() {
    return userId;
  }

  public String getOrganizationId() {
    return organizationId;
  }

  public String getFacilityID() {
    return facilityID;
  }

  public void setFacilityID(String facilityID) {
    this.facilityID = facilityID;
  }

  public String getFacilityName() {
    return facilityName;
  }

  public void setFacilityName(String facilityName) {
    this.facilityName = facilityName;
  }

  public String getServiceSlug() {
    return serviceSlug;
  }

  public void setServiceSlug(String serviceSlug) {
    this.serviceSlug = serviceSlug;
  }

  public String getAccountType() {
    return accountType;
  }

  public void setAccountType(String accountType) {
    this.accountType = accountType;
  }

  public String getExtStoreId() {
    return extStoreId;
  }

  public void setExtStoreId(String extStoreId) {
    this.extStoreId = extStoreId;
  }

  public String getCallbackUrl() {
    return callbackUrl;
  }

  public void setCallbackUrl(String callbackUrl) {
    this.callbackUrl = callbackUrl;
  }

  public String getServiceType() {
    return serviceType;
  }

  public void setServiceType(String serviceType) {
    this.serviceType = serviceType;
  }

  public String getProduct() {
    return product;
  }

  public void setProduct(String product) {
    this.product = product;
  }

  public String getAnalyticsProductName() {
    return analyticsProductName;
  }

  public void setAnalyticsProductName(String analyticsProductName) {
    this.analyticsProductName = analyticsProductName;
  }

  public String getAnalyticsPageName() {
    return analyticsPageName;
  }

  public void setAnalyticsPageName(String analyticsPageName) {
    this.analyticsPageName = analyticsPageName;
  }

  public String getStoreId() {
    return storeId;
  }

  public void setStoreId(String storeId) {
    this.storeId = storeId;
  }

  public String getWorkflowId() {
    return workflowId;
  }

  public void setWorkflowId(String workflowId) {
    this.workflowId = workflowId;
  }

  public String getConfirmTitleText() {
    return confirmTitleText;
  }

  public void setConfirmTitleText(String confirmTitleText) {
    this.confirmTitleText = confirmTitleText;
  }

  public String getConfirmPrimaryText() {
    return confirmPrimaryText;
  }

  public void setConfirmPrimaryText(String confirmPrimaryText) {
    this.confirmPrimaryText = confirmPrimaryText;
  }

  public String getConfirmSecondaryText() {
    return confirmSecondaryText;
  }

  public void setConfirmSecondaryText(String confirmSecondaryText) {
    this.confirmSecondaryText = confirmSecondaryText;
  }

  public String getConfirmButtonText() {
    return confirmButtonText;
  }

  public void setConfirmButtonText(String confirmButtonText) {
    this.confirmButtonText = confirmButtonText;
  }

  public String getSourceTag() {
    return sourceTag;
  }

  public void setSourceTag(String sourceTag) {
    this.sourceTag = sourceTag;
  }

  public boolean isCssFacility() {
    return isCssFacility;
  }

  public void setCssFacility(boolean isCssFacility) {
    this.isCssFacility = isCssFacility;
  }

  public OnboardingEntrance getEntranceType() {
    return entranceType;
  }

  public void setEntranceType(OnboardingEntrance entranceType) {
    this.entranceType = entranceType;
  }

  public String getOauthUrl() {
    return oauthUrl;
  }

  public void setOauthUrl(String oauthUrl) {
    this.oauthUrl = oauthUrl;
  }

  /**
   * The two methods set the flag to a fixed value, so callers choose a state by which method they
   * call and never pass a boolean.
   */
  public void setConnectingFirstAccount() {
    this.connectingFirstAccount = true;
  }

  public void setNotConnectingFirstAccount() {
    this.connectingFirstAccount = false;
  }

  public boolean isConnectingFirstAccount() {
    return connectingFirstAccount;
  }

  /**
   * Starts from the two-argument constructor, which presets entranceType to NEW_PRINTER, and then
   * overwrites every remaining field. An original whose entranceType is null therefore yields a
   * copy whose entranceType is also null. Strings are immutable, so sharing them between the two
   * instances lets either one change fields without affecting the other.
   */
  public PairStoreAccountData getCopy() {
    PairStoreAccountData copy = new PairStoreAccountData(userId, organizationId);
    copy.setFacilityID(facilityID);
    copy.setFacilityName(facilityName);
    copy.setServiceSlug(serviceSlug);
    copy.setAccountType(accountType);
    copy.setEntranceType(entranceType);
    copy.setCallbackUrl(callbackUrl);
    copy.setSourceTag(sourceTag);
    copy.setServiceType(serviceType);
    copy.setProduct(product);
    copy.setCssFacility(isCssFacility);
    copy.setStoreId(storeId);
    copy.setExtStoreId(extStoreId);
    copy.setOauthUrl(oauthUrl);
    copy.setWorkflowId(workflowId);
    copy.setConfirmTitleText(confirmTitleText);
    copy.setConfirmPrimaryText(confirmPrimaryText);
    copy.setConfirmSecondaryText(confirmSecondaryText);
    copy.setConfirmButtonText(confirmButtonText);
    copy.setAnalyticsPageName(analyticsPageName);
    copy.setAnalyticsProductName(analyticsProductName);
    // Written directly because this class can read its own private fields, which avoids choosing
    // between the two toggle methods.
    copy.connectingFirstAccount = connectingFirstAccount;
    return copy;
  }

  /**
   * Leaves out userId, oauthUrl, storeId, workflowId, product, sourceTag, entranceType, the
   * confirmation texts and both flags. StringBuilder.append renders a null field as "null". For
   * new PairStoreAccountData("u", "o"), the result is "PairStoreAccountData(facilityID=null,
   * facilityName=null, serviceSlug=null, accountType=null, extStoreId=null, organizationId=o,
   * callbackUrl=null, serviceType=null, analyticsProductName=null, analyticsPageName=null)".
   */
  @Override
  public String toString() {
    return 
        new StringBuilder("PairStoreAccountData(facilityID=")
            .append(facilityID)
            .append(", facilityName=")
            .append(facilityName)
            .append(", serviceSlug=")
            .append(serviceSlug)
            .append(", accountType=")
            .append(accountType)
            .append(", extStoreId=")
            .append(extStoreId)
            .append(", organizationId=")
            .append(organizationId)
            .append(", callbackUrl=")
            .append(callbackUrl)
            .append(", serviceType=")
            .append(serviceType)
            .append(", analyticsProductName=")
            .append(analyticsProductName)
            .append(", analyticsPageName=").append(
        analyticsPageName).append(
        ")").toString();
  }
}
