/*
 * Stand-in for the Sobot customer-service SDK's message-centre entry: its unread count.
 */
package model;

import java.io.Serializable;

public class ImmutableOrderIdentifierId implements Serializable {
    public int unreadCount;
}
