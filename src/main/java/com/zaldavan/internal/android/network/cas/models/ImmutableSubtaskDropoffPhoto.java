package com.zaldavan.internal.android.network.cas.models;


import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

@Generated(from = "SubtaskDropoffPhoto", generator = "Immutables")
public final class ImmutableSubtaskDropoffPhoto implements AbstractSubtaskDropoffPhoto {
  public transient volatile InitShim initShim = new InitShim();
  public final String fileName;
  public final long fileSize;
  public final String fileId;
  public final String uploadUrl;

  public ImmutableSubtaskDropoffPhoto(ImmutableSubtaskDropoffPhoto.Builder builder) {
    if (builder.fileName != null) {
      InitShim shim = this.initShim;
      shim.fileName = builder.fileName;
      shim.fileNameState = InitShim.STATE_INITIALIZED;
    }
    if ((builder.optBits & Builder.OPT_BIT_FILE_SIZE) != 0) {
      InitShim shim = this.initShim;
      shim.fileSize = builder.fileSize;
      shim.fileSizeState = InitShim.STATE_INITIALIZED;
    }
    if (builder.fileId != null) {
      InitShim shim = this.initShim;
      shim.fileId = builder.fileId;
      shim.fileIdState = InitShim.STATE_INITIALIZED;
    }
    if (builder.uploadUrl != null) {
      InitShim shim = this.initShim;
      shim.uploadUrl = builder.uploadUrl;
      shim.uploadUrlState = InitShim.STATE_INITIALIZED;
    }
    this.fileName = this.initShim.getFileName();
    this.fileSize = this.initShim.getFileSize();
    this.fileId = this.initShim.getFileId();
    this.uploadUrl = this.initShim.getUploadUrl();
    this.initShim = null;
  }

  /**
   * {@inheritDoc}
   * <p>
   * Return file name
   */
  @Override
  public final String getFileName() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getFileName() : fileName;
  }

  /**
   * {@inheritDoc}
   * <p>
   * Return file size
   */
  @Override
  public final long getFileSize() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getFileSize() : fileSize;
  }

  /**
   * {@inheritDoc}
   * <p>
   * Return file ID
   */
  @Override
  public final String getFileId() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getFileId() : fileId;
  }

  /**
   * {@inheritDoc}
   * <p>
   * Return file upload URL.
   */
  @Override
  public final String getUploadUrl() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getUploadUrl() : uploadUrl;
  }

  /**
   * Returns {@code true} if {@code another} is a {@code SubtaskDropoffPhoto} with equal attribute values.
   * @param another an object to be compared with
   * @return {@code true} if this object is equal to {@code another} object
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableSubtaskDropoffPhoto)) return false;
    ImmutableSubtaskDropoffPhoto o = (ImmutableSubtaskDropoffPhoto) another;
    return true
      && fileName.equals(o.fileName)
      && fileSize == o.fileSize
      && fileId.equals(o.fileId)
      && uploadUrl.equals(o.uploadUrl);
  }

  /**
   * Returns hash code computed from all attributes.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h = fileName.hashCode() + (h << 5) + h;
    h = Long.hashCode(fileSize) + (h << 5) + h;
    h = fileId.hashCode() + (h << 5) + h;
    h = uploadUrl.hashCode() + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code SubtaskDropoffPhoto} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("SubtaskDropoffPhoto");
    helper.omitNullValues();
    helper.add("fileName", fileName);
    helper.add("fileSize", fileSize);
    helper.add("fileId", fileId);
    helper.add("uploadUrl", uploadUrl);
    return helper.toString();
  }

  @Generated(from = "SubtaskDropoffPhoto", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_FILE_SIZE = 0x1L;
    public long optBits;

    public String fileName;
    public long fileSize;
    public String fileId;
    public String uploadUrl;
  }

  /**
   * Initialization shim for the immutable value {@code SubtaskDropoffPhoto}.
   * It uses staged initialization.
   */
  @Generated(from = "SubtaskDropoffPhoto", generator = "Immutables")
  public final class InitShim {
    public byte fileNameState = 0;
    public String fileName;

    public final String getFileName() {
      if (fileNameState == STATE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (fileNameState == STATE_UNINITIALIZED) {
        fileNameState = STATE_INITIALIZING;
        fileName = "";
        fileNameState = STATE_INITIALIZED;
      }
      return fileName;
    }

    public byte fileSizeState = 0;
    public long fileSize;

    public final long getFileSize() {
      if (fileSizeState == STATE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (fileSizeState == STATE_UNINITIALIZED) {
        fileSizeState = STATE_INITIALIZING;
        fileSize = 0L;
        fileSizeState = STATE_INITIALIZED;
      }
      return fileSize;
    }

    public byte fileIdState = 0;
    public String fileId;

    public final String getFileId() {
      if (fileIdState == STATE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (fileIdState == STATE_UNINITIALIZED) {
        fileIdState = STATE_INITIALIZING;
        fileId = "";
        fileIdState = STATE_INITIALIZED;
      }
      return fileId;
    }

    public byte uploadUrlState = 0;
    public String uploadUrl;

    public final String getUploadUrl() {
      if (uploadUrlState == STATE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uploadUrlState == STATE_UNINITIALIZED) {
        uploadUrlState = STATE_INITIALIZING;
        uploadUrl = "";
        uploadUrlState = STATE_INITIALIZED;
      }
      return uploadUrl;
    }

    private static final byte STATE_INITIALIZING = -1;
    private static final byte STATE_UNINITIALIZED = 0;
    private static final byte STATE_INITIALIZED = 1;

    public final String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (fileNameState == STATE_INITIALIZING) attributes.add("fileName");
      if (fileSizeState == STATE_INITIALIZING) attributes.add("fileSize");
      if (fileIdState == STATE_INITIALIZING) attributes.add("fileId");
      if (uploadUrlState == STATE_INITIALIZING) attributes.add("uploadUrl");
      return "Cannot build SubtaskDropoffPhoto, attribute initializers form cycle " +
          attributes;
    }
  }
}
