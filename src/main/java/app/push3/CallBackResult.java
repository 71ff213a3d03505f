/*
 * Result message for a push call that is produced on failure as well as on success. It carries a
 * command, a message, a package name and a response code.
 */
package app.push3;

import com.heytap.msp.push.mode.BaseMode;

/**
 * 返回值包含errorcode 调用失败的情况时也会返回的回调结果
 */
public final class CallBackResult extends BaseMode {
    public int mResponseCode;
    public int mCommand;
    public String mMessage;
    public String mPackageName;

    public CallBackResult() {
        // The response code starts at -2 until it is assigned.
        this.mResponseCode = -2;
    }

    @Override
    public final int getType() {
        // Every instance reports the fixed type code 4105.
        return 4105;
    }

    @Override
    public final String toString() {
        // The register ID and SDK version are always printed as the literal null, because no field
        // backs them.
        StringBuilder builder = new StringBuilder();
        builder.append("CallBackResult{");
        builder.append(", mRegisterID='" + null + '\'');
        builder.append(", mSdkVersion='" + null + '\'');
        builder.append(", mCommand=").append(this.mCommand);
        builder.append("', mContent='").append(this.mMessage).append('\'');
        builder.append(", mAppPackage=").append(this.mPackageName);
        builder.append("', mResponseCode=").append(this.mResponseCode);
        builder.append('}');
        return builder.toString();
    }
}
