/*
 * Generic response envelope that holds a string code, a message and a payload of type T, exposed
 * as public fields with setters and printed under the label BaseCode.
 */
package app.model2;

public class BaseResponse<T> {

    public String code;
    
    public String msg;
    
    public T data;

    public final void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setData(ResponseData data) {
        // The cast to T is unchecked because of erasure, so a ResponseData that is not a T fails
        // only where data is later read as T.
        this.data = (T) data;
    }
    
    @Override
    public String toString() {
    	return "BaseCode{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }
}
