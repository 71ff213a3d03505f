/*
 * Holds a response whose message setter writes into its own public msg2 field, which toString
 * reports as msg.
 */
package app.model2;

import java.io.Serializable;

public final class CommonResponse extends BaseResponse<ResponseStatus> implements Serializable{

	public String msg2;

	@Override
	public String toString() {
		return "CommonModel{" + "msg='" + msg2 + '\'' + '}';
	}

	@Override
	public final void setMsg(String msg) {
		msg2 = msg;
	}
}
