package app.model2;

import java.io.Serializable;

/**
 * Data of a LeaveMsgModel of type 1 (leave-message template).
 */
public class LeaveMsgTemplateData implements Serializable {
}
