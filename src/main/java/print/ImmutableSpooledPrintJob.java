package print;

import format.PrintFormat;
import okio.Source;
import org.immutables.value.Generated;

@Generated(from = "SpooledPrintJob", generator = "Immutables")
public final class ImmutableSpooledPrintJob extends SpooledPrintJob {
  public final Source jobData;
  public final PrintFormat jobType;
  public final String jobId;

  public ImmutableSpooledPrintJob(
      String jobId,
      Source jobData,
      PrintFormat jobType) {
    this.jobId = jobId;
    this.jobData = jobData;
    this.jobType = jobType;
  }

  /**
   * @return The value of the {@code jobData} attribute
   */
  @Override
  public final Source getJobData() {
    return jobData;
  }

  /**
   * @return The value of the {@code jobType} attribute
   */
  @Override
  public final PrintFormat getJobType() {
    return jobType;
  }

  /**
   * @return The value of the {@code jobId} attribute
   */
  @Override
  public final String getJobId() {
    return jobId;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSpooledPrintJob
        && equalTo(0, (ImmutableSpooledPrintJob) another);
  }

  private boolean equalTo(int synthetic, ImmutableSpooledPrintJob another) {
    return jobId.equals(another.jobId)
        && jobData.equals(another.jobData)
        && jobType.equals(another.jobType);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + jobId.hashCode();
    h += (h << 5) + jobData.hashCode();
    h += (h << 5) + jobType.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("SpooledPrintJob");
    helper.omitNullValues();
    helper.add("jobId", jobId);
    helper.add("jobData", jobData);
    helper.add("jobType", jobType);
    return helper.toString();
  }
}
