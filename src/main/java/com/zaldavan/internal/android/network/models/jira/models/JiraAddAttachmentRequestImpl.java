package com.zaldavan.internal.android.network.models.jira.models;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "JiraAddAttachmentRequest", generator = "Immutables")
public final class JiraAddAttachmentRequestImpl implements StringTripleOne {
  public final String issueKey;
  public final String fileName;
  public final String fileType;

  public JiraAddAttachmentRequestImpl(JiraAddAttachmentRequestBuilder builder) {
    this.issueKey = builder.issueKey;
    this.fileName = builder.fileName;
    this.fileType = builder.fileType;
  }

  @Override
  public String getFirst() {
    return fileName;
  }

  @Override
  public String getSecond() {
    return issueKey;
  }

  @Override
  public String getThird() {
    return fileType;
  }

  /**
   * This instance is equal to all instances of {@code JiraAddAttachmentRequestImpl} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof JiraAddAttachmentRequestImpl)) return false;
    JiraAddAttachmentRequestImpl that = (JiraAddAttachmentRequestImpl) another;
    return this.issueKey.equals(that.issueKey) && this.fileName.equals(that.fileName) && this.fileType.equals(that.fileType);
  }

  /**
   * Computes a hash code from attributes: {@code issueKey}, {@code fileName}, {@code fileType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + issueKey.hashCode();
    h += (h << 5) + fileName.hashCode();
    h += (h << 5) + fileType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code JiraAddAttachmentRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("JiraAddAttachmentRequest");
    helper.omitNullValues();
    helper.add("issueKey", issueKey);
    helper.add("fileName", fileName);
    helper.add("fileType", fileType);
    return helper.toString();
  }

  /**
   * Holds the attribute values for {@link JiraAddAttachmentRequestImpl JiraAddAttachmentRequest};
   * each set bit of {@code initBits} marks a required attribute that is not yet set.
   */
  @Generated(from = "JiraAddAttachmentRequest", generator = "Immutables")
  public static final class JiraAddAttachmentRequestBuilder {
    public long initBits = 0x7L;

    public String issueKey;
    public String fileName;
    public String fileType;
  }
}
