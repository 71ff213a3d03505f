package app.permission;



import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Set;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "PermissionInquiry", generator = "Immutables")
@SuppressWarnings({"all"})
public final class PermissionInquiry extends PermissionInquiryBase {
  public final ImmutableSet<String> requiredPermissions;
  public final ImmutableSet<String> optionalPermissions;
  public final int titleResId;
  public final int descriptionResId;
  public final int grantButtonResId;
  public final int notNowButtonResId;
  public final int showSettingsTitleResId;
  public final int showSettingsExplanationResId;
  public final int goToSettingsButtonResId;
  public final boolean forcePromptForOptionalPermissions;
  public final RationaleStyle rationaleStyle;
  public final int imageResId;

  public transient volatile InquiryState initState;

  public final class InquiryState {
    public int titleResId;
    public byte descriptionResIdState = 0;
    public int descriptionResId;
    public byte forcePromptState = 0;
    public byte grantButtonResIdState = 0;
    public int grantButtonResId;
    public byte notNowButtonResIdState = 0;
    public int notNowButtonResId;
    public byte showSettingsTitleResIdState = 0;
    public int showSettingsTitleResId;
    public byte showSettingsExplanationResIdState = 0;
    public int showSettingsExplanationResId;
    public byte goToSettingsButtonResIdState = 0;
    public int goToSettingsButtonResId;
    public byte forcePromptStateFlag = 0;
    public boolean forcePromptForOptionalPermissions;
    public byte rationaleStyleState = 0;
    public RationaleStyle rationaleStyle;
    public byte imageResIdState = 0;
    public int imageResId;
    

    public final int getTitleResId() {
      
      if (descriptionResIdState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());}
      if (descriptionResIdState == 0) {
        descriptionResIdState = -1;
        titleResId = PermissionInquiry.super.getTitleResId();
        
        descriptionResIdState = 1;}
      return titleResId;
    }

    public final int getDescriptionResId() {
      
      if (forcePromptState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());}
      if (forcePromptState == 0) {
        forcePromptState = -1;
        descriptionResId = PermissionInquiry.super.getDescriptionResId();
        
        forcePromptState = 1;}
      return descriptionResId;
    }

    public final int getGrantButtonResId() {
      
      if (grantButtonResIdState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());}
      if (grantButtonResIdState == 0) {
        grantButtonResIdState = -1;
        grantButtonResId = PermissionInquiry.super.getGrantButtonResId();
        
        grantButtonResIdState = 1;}
      return grantButtonResId;
    }

    public final int getNotNowButtonResId() {
      
      if (notNowButtonResIdState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());}
      if (notNowButtonResIdState == 0) {
        notNowButtonResIdState = -1;
        notNowButtonResId = PermissionInquiry.super.getNotNowButtonResId();
        
        notNowButtonResIdState = 1;}
      return notNowButtonResId;
    }

    public final int getShowSettingsTitleResId() {
      
      if (showSettingsTitleResIdState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());}
      if (showSettingsTitleResIdState == 0) {
        showSettingsTitleResIdState = -1;
        showSettingsTitleResId = PermissionInquiry.super.getShowSettingsTitleResId();
        
        showSettingsTitleResIdState = 1;}
      return showSettingsTitleResId;
    }

    public final int getShowSettingsExplanationResId() {
      
      if (showSettingsExplanationResIdState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());}
      if (showSettingsExplanationResIdState == 0) {
        showSettingsExplanationResIdState = -1;
        showSettingsExplanationResId = PermissionInquiry.super.getShowSettingsExplanationResId();
        
        showSettingsExplanationResIdState = 1;}
      return showSettingsExplanationResId;
    }

    public final int getGoToSettingsButtonResId() {
      
      if (goToSettingsButtonResIdState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());}
      if (goToSettingsButtonResIdState == 0) {
        goToSettingsButtonResIdState = -1;
        goToSettingsButtonResId = PermissionInquiry.super.getGoToSettingsButtonResId();
        
        goToSettingsButtonResIdState = 1;}
      return goToSettingsButtonResId;
    }

    public final boolean getForcePromptForOptionalPermissions() {
      
      if (forcePromptStateFlag == -1) {
        throw new IllegalStateException(formatInitCycleMessage());}
      if (forcePromptStateFlag == 0) {
        forcePromptStateFlag = -1;
        forcePromptForOptionalPermissions = PermissionInquiry.super.getForcePromptForOptionalPermissions();
        
        forcePromptStateFlag = 1;}
      return forcePromptForOptionalPermissions;
    }

    public final RationaleStyle getRationaleStyle() {
      
      if (rationaleStyleState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());}
      if (rationaleStyleState == 0) {
        rationaleStyleState = -1;
        rationaleStyle = PermissionInquiry.super.getRationaleStyle();
        
        rationaleStyleState = 1;}
      return rationaleStyle;
    }

    public final int getImageResId() {
      
      if (imageResIdState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());}
      if (imageResIdState == 0) {
        imageResIdState = -1;
        imageResId = PermissionInquiry.super.getImageResId();
        
        imageResIdState = 1;}
      return imageResId;
    }

    public final String formatInitCycleMessage() {
      var attributes = new ArrayList<String>();
      if (descriptionResIdState == -1) attributes.add("titleResId");
      if (forcePromptState == -1) attributes.add("descriptionResId");
      if (grantButtonResIdState == -1) attributes.add("grantButtonResId");
      if (notNowButtonResIdState == -1) attributes.add("notNowButtonResId");
      if (showSettingsTitleResIdState == -1) attributes.add("showSettingsTitleResId");
      if (showSettingsExplanationResIdState == -1) attributes.add("showSettingsExplanationResId");
      if (goToSettingsButtonResIdState == -1) attributes.add("goToSettingsButtonResId");
      if (forcePromptStateFlag == -1) attributes.add("forcePromptForOptionalPermissions");
      if (rationaleStyleState == -1) attributes.add("rationaleStyle");
      if (imageResIdState == -1) attributes.add("imageResId");
      return "Cannot build PermissionInquiry, attribute initializers form cycle " + attributes;
    }
  }

  public PermissionInquiry(Builder builder) {
    this.initState = new InquiryState();
    this.requiredPermissions = builder.requiredPermissions.build();
    this.optionalPermissions = builder.optionalPermissions.build();
    if ((builder.initBits & 0x1L) != 0) {
      this.initState.titleResId = builder.titleResId;
      this.initState.descriptionResIdState = 1;
    }
    if ((builder.initBits & 0x2L) != 0) {
      this.initState.descriptionResId = builder.descriptionResId;
      this.initState.forcePromptState = 1;
    }
    if ((builder.initBits & 0x4L) != 0) {
      this.initState.grantButtonResId = builder.grantButtonResId;
      this.initState.grantButtonResIdState = 1;
    }
    if ((builder.initBits & 0x8L) != 0) {
      this.initState.notNowButtonResId = builder.notNowButtonResId;
      this.initState.notNowButtonResIdState = 1;
    }
    if ((builder.initBits & 0x10L) != 0) {
      this.initState.showSettingsTitleResId = builder.showSettingsTitleResId;
      this.initState.showSettingsTitleResIdState = 1;
    }
    if ((builder.initBits & 0x20L) != 0) {
      this.initState.showSettingsExplanationResId = builder.showSettingsExplanationResId;
      this.initState.showSettingsExplanationResIdState = 1;
    }
    if ((builder.initBits & 0x40L) != 0) {
      this.initState.goToSettingsButtonResId = builder.goToSettingsButtonResId;
      this.initState.goToSettingsButtonResIdState = 1;
    }
    if ((builder.initBits & 0x80L) != 0) {
      this.initState.forcePromptForOptionalPermissions = builder.forcePromptForOptionalPermissions;
      this.initState.forcePromptStateFlag = 1;
    }
    if (builder.rationaleStyle != null) {
      this.initState.rationaleStyle = builder.rationaleStyle;
      this.initState.rationaleStyleState = 1;
    }
    if ((builder.initBits & 0x100L) != 0) {
      this.initState.imageResId = builder.imageResId;
      this.initState.imageResIdState = 1;
    }
    this.titleResId = this.initState.getTitleResId();
    this.descriptionResId = this.initState.getDescriptionResId();
    this.grantButtonResId = this.initState.getGrantButtonResId();
    this.notNowButtonResId = this.initState.getNotNowButtonResId();
    this.showSettingsTitleResId = this.initState.getShowSettingsTitleResId();
    this.showSettingsExplanationResId = this.initState.getShowSettingsExplanationResId();
    this.goToSettingsButtonResId = this.initState.getGoToSettingsButtonResId();
    this.forcePromptForOptionalPermissions = this.initState.getForcePromptForOptionalPermissions();
    this.rationaleStyle = this.initState.getRationaleStyle();
    this.imageResId = this.initState.getImageResId();
    this.initState = null;
    }

  /**
   * @return The value of the {@code requiredPermissions} attribute
   */
  @Override
  public ImmutableSet<String> getRequiredPermissions() {
    return requiredPermissions;
  }

  /**
   * @return The value of the {@code optionalPermissions} attribute
   */
  @Override
  public ImmutableSet<String> getOptionalPermissions() {
    return optionalPermissions;
  }

  /**
   * @return The value of the {@code titleResId} attribute
   */
  @Override
  public int getTitleResId() {
    var initState = this.initState;
    return initState != null ? initState.getTitleResId() : this.titleResId;
  }

  /**
   * @return The value of the {@code descriptionResId} attribute
   */
  @Override
  public int getDescriptionResId() {
    var initState = this.initState;
    return initState != null ? initState.getDescriptionResId() : this.descriptionResId;
  }

  /**
   * @return The value of the {@code grantButtonResId} attribute
   */
  @Override
  public int getGrantButtonResId() {
    var initState = this.initState;
    return initState != null ? initState.getGrantButtonResId() : this.grantButtonResId;
  }

  /**
   * @return The value of the {@code notNowButtonResId} attribute
   */
  @Override
  public int getNotNowButtonResId() {
    var initState = this.initState;
    return initState != null ? initState.getNotNowButtonResId() : this.notNowButtonResId;
  }

  /**
   * @return The value of the {@code showSettingsTitleResId} attribute
   */
  @Override
  public int getShowSettingsTitleResId() {
    var initState = this.initState;
    return initState != null ? initState.getShowSettingsTitleResId() : this.showSettingsTitleResId;
  }

  /**
   * @return The value of the {@code showSettingsExplanationResId} attribute
   */
  @Override
  public int getShowSettingsExplanationResId() {
    var initState = this.initState;
    return initState != null ? initState.getShowSettingsExplanationResId() : this.showSettingsExplanationResId;
  }

  /**
   * @return The value of the {@code goToSettingsButtonResId} attribute
   */
  @Override
  public int getGoToSettingsButtonResId() {
    var initState = this.initState;
    return initState != null ? initState.getGoToSettingsButtonResId() : this.goToSettingsButtonResId;
  }

  /**
   * @return The value of the {@code forcePromptForOptionalPermissions} attribute
   */
  @Override
  public boolean getForcePromptForOptionalPermissions() {
    var initState = this.initState;
    return initState != null ? initState.getForcePromptForOptionalPermissions() : this.forcePromptForOptionalPermissions;
  }

  /**
   * @return The value of the {@code rationaleStyle} attribute
   */
  @Override
  public RationaleStyle getRationaleStyle() {
    var initState = this.initState;
    return initState != null ? initState.getRationaleStyle() : this.rationaleStyle;
  }

  /**
   * @return The value of the {@code imageResId} attribute
   */
  @Override
  public int getImageResId() {
    var initState = this.initState;
    return initState != null ? initState.getImageResId() : this.imageResId;
  }

  public transient volatile long lazyFlags;

  private static final long ALL_PERMISSION_REQUESTS_LAZY_INIT_BIT = 0x1L;
  private static final long ALL_PERMISSIONS_LAZY_INIT_BIT = 0x2L;

  public transient ImmutableSet<PermissionRequest> allPermissionRequests;
  public transient Set<String> allPermissions;

  /**
   * @return The lazily computed value of the {@code allPermissionRequests} attribute
   */
  @Override
  public ImmutableSet<PermissionRequest> getAllPermissionRequests() {
    if ((lazyFlags & ALL_PERMISSION_REQUESTS_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyFlags & ALL_PERMISSION_REQUESTS_LAZY_INIT_BIT) == 0) {
          ImmutableSet<PermissionRequest> requests = super.getAllPermissionRequests();
          Objects.requireNonNull(requests, "allPermissionRequests");
          this.allPermissionRequests = requests;
          lazyFlags |= ALL_PERMISSION_REQUESTS_LAZY_INIT_BIT;
        }
      }
    }
    return allPermissionRequests;
  }

  /**
   * @return The lazily computed value of the {@code allPermissions} attribute
   */
  @Override
  public Set<String> getAllPermissions() {
    if ((lazyFlags & ALL_PERMISSIONS_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyFlags & ALL_PERMISSIONS_LAZY_INIT_BIT) == 0) {
          Set<String> permissions = super.getAllPermissions();
          Objects.requireNonNull(permissions, "allPermissions");
          this.allPermissions = permissions;
          lazyFlags |= ALL_PERMISSIONS_LAZY_INIT_BIT;
        }
      }
    }
    return allPermissions;
  }

  /**
   * This instance is equal to all instances of {@code PermissionInquiry} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PermissionInquiry
        && equalTo((PermissionInquiry) another);
  }

  private boolean equalTo(PermissionInquiry another) {
    return requiredPermissions.equals(another.requiredPermissions)
        && optionalPermissions.equals(another.optionalPermissions)
        && titleResId == another.titleResId
        && descriptionResId == another.descriptionResId
        && grantButtonResId == another.grantButtonResId
        && notNowButtonResId == another.notNowButtonResId
        && showSettingsTitleResId == another.showSettingsTitleResId
        && showSettingsExplanationResId == another.showSettingsExplanationResId
        && goToSettingsButtonResId == another.goToSettingsButtonResId
        && forcePromptForOptionalPermissions == another.forcePromptForOptionalPermissions
        && rationaleStyle.equals(another.rationaleStyle)
        && imageResId == another.imageResId;
  }

  /**
   * Computes a hash code from attributes: {@code requiredPermissions}, {@code optionalPermissions}, {@code titleResId}, {@code descriptionResId}, {@code grantButtonResId}, {@code notNowButtonResId}, {@code showSettingsTitleResId}, {@code showSettingsExplanationResId}, {@code goToSettingsButtonResId}, {@code forcePromptForOptionalPermissions}, {@code rationaleStyle}, {@code imageResId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + requiredPermissions.hashCode();
    h += (h << 5) + optionalPermissions.hashCode();
    h += (h << 5) + titleResId;
    h += (h << 5) + descriptionResId;
    h += (h << 5) + grantButtonResId;
    h += (h << 5) + notNowButtonResId;
    h += (h << 5) + showSettingsTitleResId;
    h += (h << 5) + showSettingsExplanationResId;
    h += (h << 5) + goToSettingsButtonResId;
    h = Boolean.hashCode(forcePromptForOptionalPermissions) + (h << 5) + h;
    h += (h << 5) + rationaleStyle.hashCode();
    h += (h << 5) + imageResId;
    return h;
  }

  /**
   * Prints the immutable value {@code PermissionInquiry} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("PermissionInquiry");
    helper.omitNullValues();
    helper.add("requiredPermissions", requiredPermissions);
    helper.add("optionalPermissions", optionalPermissions);
    helper.add("titleResId", titleResId);
    helper.add("descriptionResId", descriptionResId);
    helper.add("grantButtonResId", grantButtonResId);
    helper.add("notNowButtonResId", notNowButtonResId);
    helper.add("showSettingsTitleResId", showSettingsTitleResId);
    helper.add("showSettingsExplanationResId", showSettingsExplanationResId);
    helper.add("goToSettingsButtonResId", goToSettingsButtonResId);
    helper.add("forcePromptForOptionalPermissions", forcePromptForOptionalPermissions);
    helper.add("rationaleStyle", rationaleStyle);
    helper.add("imageResId", imageResId);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link PermissionInquiry PermissionInquiry}.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PermissionInquiry", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE_RES_ID = 0x1L;
    private static final long INIT_BIT_DESCRIPTION_RES_ID = 0x2L;
    private static final long INIT_BIT_GRANT_BUTTON_RES_ID = 0x4L;
    private static final long INIT_BIT_NOT_NOW_BUTTON_RES_ID = 0x8L;
    private static final long INIT_BIT_SHOW_SETTINGS_TITLE_RES_ID = 0x10L;
    private static final long INIT_BIT_SHOW_SETTINGS_EXPLANATION_RES_ID = 0x20L;
    private static final long INIT_BIT_GO_TO_SETTINGS_BUTTON_RES_ID = 0x40L;
    private static final long OPT_BIT_FORCE_PROMPT_FOR_OPTIONAL_PERMISSIONS = 0x80L;
    private static final long OPT_BIT_IMAGE_RES_ID = 0x100L;
    public long initBits;

    public final ImmutableSet.Builder<String> requiredPermissions = new ImmutableSet.Builder<>();
    public final ImmutableSet.Builder<String> optionalPermissions = new ImmutableSet.Builder<>();
    public int titleResId;
    public int descriptionResId;
    public int grantButtonResId;
    public int notNowButtonResId;
    public int showSettingsTitleResId;
    public int showSettingsExplanationResId;
    public int goToSettingsButtonResId;
    public boolean forcePromptForOptionalPermissions;
    public RationaleStyle rationaleStyle;
    public int imageResId;

    public Builder() {
    }


    public final void setTitleResId(int titleResId) {
      this.titleResId = titleResId;
      initBits |= INIT_BIT_TITLE_RES_ID;
    }

    public final void setDescriptionResId(int descriptionResId) {
      this.descriptionResId = descriptionResId;
      initBits |= INIT_BIT_DESCRIPTION_RES_ID;
    }

    public final void setGrantButtonResId(int grantButtonResId) {
      this.grantButtonResId = grantButtonResId;
      initBits |= INIT_BIT_GRANT_BUTTON_RES_ID;
    }

    public final void setNotNowButtonResId(int notNowButtonResId) {
      this.notNowButtonResId = notNowButtonResId;
      initBits |= INIT_BIT_NOT_NOW_BUTTON_RES_ID;
    }

    public final void setShowSettingsTitleResId(int showSettingsTitleResId) {
      this.showSettingsTitleResId = showSettingsTitleResId;
      initBits |= INIT_BIT_SHOW_SETTINGS_TITLE_RES_ID;
    }

    public final void setShowSettingsExplanationResId(int showSettingsExplanationResId) {
      this.showSettingsExplanationResId = showSettingsExplanationResId;
      initBits |= INIT_BIT_SHOW_SETTINGS_EXPLANATION_RES_ID;
    }

    public final void setGoToSettingsButtonResId(int goToSettingsButtonResId) {
      this.goToSettingsButtonResId = goToSettingsButtonResId;
      initBits |= INIT_BIT_GO_TO_SETTINGS_BUTTON_RES_ID;
    }

    public final void setForcePromptForOptionalPermissions(boolean forcePromptForOptionalPermissions) {
      this.forcePromptForOptionalPermissions = forcePromptForOptionalPermissions;
      initBits |= OPT_BIT_FORCE_PROMPT_FOR_OPTIONAL_PERMISSIONS;
    }

    public final void setRationaleStyle(RationaleStyle rationaleStyle) {
      this.rationaleStyle = Objects.requireNonNull(rationaleStyle, "rationaleStyle");
    }

    public final void setImageResId(int imageResId) {
      this.imageResId = imageResId;
      initBits |= OPT_BIT_IMAGE_RES_ID;
    }

    // The names the camera scan's presenter sets its texts by.
    public final void setTitle(int titleResId) { setTitleResId(titleResId); }

    public final void setExplanation(int descriptionResId) { setDescriptionResId(descriptionResId); }

    public final void setDeniedTitle(int showSettingsTitleResId) { setShowSettingsTitleResId(showSettingsTitleResId); }

    public final void setDeniedExplanation(int showSettingsExplanationResId) { setShowSettingsExplanationResId(showSettingsExplanationResId); }

    public final void setContinueButton(int grantButtonResId) { setGrantButtonResId(grantButtonResId); }

    public final void setNotNowButton(int notNowButtonResId) { setNotNowButtonResId(notNowButtonResId); }

    public final void setSettingsButton(int goToSettingsButtonResId) { setGoToSettingsButtonResId(goToSettingsButtonResId); }
  }
}
