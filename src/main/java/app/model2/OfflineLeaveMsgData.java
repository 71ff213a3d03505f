package app.model2;

import java.io.Serializable;

/**
 * Data of a LeaveMsgModel of any type other than 0 and 1 (offline leave message).
 */
public class OfflineLeaveMsgData implements Serializable {
}
