package no;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.BooleanProperty;

/**
 * The two switches of the cloud-print move to UCP that app.print.cloud.UcpMigrationController
 * observes (written for the build with the constants it reads; both off by default, the
 * BooleanProperty default).
 */
public enum UcpMigrationFlag implements BooleanProperty {
  UCP_MIGRATION(R.string.ucp_migration_description),
  UCP_ONLY(R.string.ucp_only_description);

  public final int code;

  UcpMigrationFlag(final int code) {
    this.code = code;
  }

  @Override
  @StringRes
  public final int code() {
    return code;
  }
}
