package app.model2;

import java.io.Serializable;

/**
 * Data of a LeaveMsgModel of type 0 (leave-message parameters).
 */
public class LeaveMsgParamData implements Serializable {
}
