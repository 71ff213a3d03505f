/*
 * Flattens a PairStoreAccountData into an Android Parcel and rebuilds it from one, using
 * Parceler's IdentityCollection so that an instance already handled in the same pass travels as a
 * bare integer id. write and read must walk the values in exactly the same order. Ten values feed
 * the constructor and the remaining twelve go through setters. The wrapper instance only holds the
 * object for writeToParcel and getParcel. CREATOR starts each top-level read with an empty
 * IdentityCollection.
 */
package com.zaldavan.otter.mobile.data.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import app.onboarding2.OnboardingEntrance;

public class PairStoreAccountData$$Parcelable implements Parcelable, ParcelWrapper<PairStoreAccountData> {
  private PairStoreAccountData pairStoreAccountData;

  public PairStoreAccountData$$Parcelable(PairStoreAccountData pairStoreAccountData) {
    this.pairStoreAccountData = pairStoreAccountData;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(pairStoreAccountData, parcel, flags, new IdentityCollection());
  }

  public static void write(PairStoreAccountData data, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an object not yet written in this pass. For an object already written,
    // only its id goes out, and read resolves it from its map.
    int identity = identityMap.getKey(data);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the next id, which is written before the fields so read sees it first. The
      // order of the lines below is the wire format: inserting or moving one here needs the same
      // change in read.
      parcel.writeInt(identityMap.put(data));
      parcel.writeString(data.getUserId());
      parcel.writeString(data.getOrganizationId());
      OnboardingEntrance entranceType = data.getEntranceType();
      // The enum travels as its constant name, and a null entrance becomes a null string.
      parcel.writeString(entranceType == null ? null : entranceType.name());
      parcel.writeString(data.getFacilityID());
      parcel.writeString(data.getFacilityName());
      parcel.writeString(data.getServiceSlug());
      parcel.writeString(data.getAccountType());
      parcel.writeString(data.getExtStoreId());
      parcel.writeString(data.getOauthUrl());
      parcel.writeString(data.getSourceTag());
      parcel.writeString(data.getServiceType());
      parcel.writeString(data.getProduct());
      // The boolean is stored as 1 or 0, and read turns it back into true only for 1.
      parcel.writeInt(data.isCssFacility() ? 1 : 0);
      parcel.writeString(data.getStoreId());
      parcel.writeString(data.getConfirmTitleText());
      parcel.writeString(data.getAnalyticsPageName());
      parcel.writeString(data.getAnalyticsProductName());
      parcel.writeString(data.getConfirmSecondaryText());
      parcel.writeString(data.getCallbackUrl());
      parcel.writeString(data.getConfirmPrimaryText());
      parcel.writeString(data.getWorkflowId());
      // connectingFirstAccount is not written, so a rebuilt object has it false, as the
      // constructor sets.
      parcel.writeString(data.getConfirmButtonText());
    }
  }

  @Override
  public int describeContents() {
    // 0 declares that the contents hold no file descriptors.
    return 0;
  }

  @Override
  public PairStoreAccountData getParcel() {
    return pairStoreAccountData;
  }

  /**
   * Android calls this to rebuild the wrapper. Each call gets a fresh IdentityCollection, so ids
   * never carry over between separate parcels.
   */
  public static final Parcelable.Creator<PairStoreAccountData$$Parcelable> CREATOR = new Parcelable.Creator<PairStoreAccountData$$Parcelable>() {
    @Override
    public PairStoreAccountData$$Parcelable createFromParcel(Parcel parcel) {
      return new PairStoreAccountData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PairStoreAccountData$$Parcelable[] newArray(int size) {
      return new PairStoreAccountData$$Parcelable[size];
    }
  };

  public static PairStoreAccountData read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known id means the object was already read. A reserved id belongs to an object still being
    // built, so there is nothing to return and reading stops with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap.get(identity);
    }
    // The slot is reserved before the fields are read, so a nested read can detect a reference
    // back to this object.
    int realIdentity = identityMap.reserve();
    java.lang.String userId = parcel.readString();
    java.lang.String organizationId = parcel.readString();
    java.lang.String name = parcel.readString();
    // valueOf throws IllegalArgumentException if the name matches no OnboardingEntrance constant.
    OnboardingEntrance entranceType = name == null ? null : (OnboardingEntrance) Enum.valueOf(OnboardingEntrance.class, name);
    java.lang.String facilityID = parcel.readString();
    java.lang.String facilityName = parcel.readString();
    java.lang.String serviceSlug = parcel.readString();
    java.lang.String accountType = parcel.readString();
    java.lang.String extStoreId = parcel.readString();
    java.lang.String oauthUrl = parcel.readString();
    java.lang.String sourceTag = parcel.readString();
    PairStoreAccountData data = new PairStoreAccountData(userId, organizationId, entranceType, facilityID, facilityName, serviceSlug, accountType, extStoreId, oauthUrl, sourceTag);
    // The object is registered right after construction and before the setter reads, so later
    // references to this id find it.
    identityMap.put(realIdentity, data);
    data.setServiceType(parcel.readString());
    data.setProduct(parcel.readString());
    data.setCssFacility(parcel.readInt() == 1);
    data.setStoreId(parcel.readString());
    data.setConfirmTitleText(parcel.readString());
    data.setAnalyticsPageName(parcel.readString());
    data.setAnalyticsProductName(parcel.readString());
    data.setConfirmSecondaryText(parcel.readString());
    data.setCallbackUrl(parcel.readString());
    data.setConfirmPrimaryText(parcel.readString());
    data.setWorkflowId(parcel.readString());
    data.setConfirmButtonText(parcel.readString());
    // The object is also registered under the id read from the stream, so either key resolves to
    // it.
    identityMap.put(identity, data);
    return data;
  }
}
