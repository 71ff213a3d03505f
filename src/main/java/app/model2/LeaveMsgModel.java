/*
 * Serializable response with a code, a message and an untyped payload. The immutable type set in
 * the constructor decides which class toString expects data to be.
 */
package app.model2;

import java.io.Serializable;

public final class LeaveMsgModel implements Serializable {

	/** Code field **/
	public String code;

	/** Message field **/
	public String msg;

	/** Data field **/
	public Serializable data;

    public final int type;

    public LeaveMsgModel(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Type 0 expects LeaveMsgParamData, 1 expects LeaveMsgTemplateData, and any other value
        // expects OfflineLeaveMsgData. A payload of another class throws ClassCastException here,
        // while a null payload prints as null.
        switch (type) {
            case 0:
            	return "SobotLeaveMsgParamBaseModel{" + "code=" + code + ", data=" + ((LeaveMsgParamData) data) + ", msg='" + msg + '\'' + '}';
            case 1:
            	return "SobotLeaveMsgParamBaseModel{" + "code=" + code + ", data=" + ((LeaveMsgTemplateData) data) + ", msg='" + msg + '\'' + '}';
            default:
            	return "SobotOfflineLeaveMsgBaseModel{" + "code=" + code + ", data=" + ((OfflineLeaveMsgData) data) + ", msg='" + msg + '\'' + '}';
        }
    }


 
}
