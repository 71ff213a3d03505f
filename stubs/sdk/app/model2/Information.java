/*
 * Stand-in for the Sobot customer-service SDK's user/session information (Information): the
 * fields the app fills before it opens the chat or help centre, carried in the intent.
 */
package app.model2;

import java.io.Serializable;

public class Information implements Serializable {
    public String appKey;
    public String chatAppKey;
    public int channelType;
    public boolean enableSatisfaction = true;
    public int transferType;
    public boolean enablePoll = true;
    public int cameraMode;
    public boolean enableRecord = true;
    public String nickname;
    public String displayName;
    public String userId;
    public String userIdPrimary;
    public String userKey;
    public String userKeyPrimary;
    public String partnerId;
    public String customFields;
    public String customFieldsCopy;
    public boolean enableOnline;
    public int sessionLimit;
}
