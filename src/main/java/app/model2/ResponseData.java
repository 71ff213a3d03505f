package app.model2;

import java.io.Serializable;

/**
 * Payload of a BaseResponse: BaseResponse.setData takes one and stores it as the response's data.
 */
public class ResponseData implements Serializable {
}
