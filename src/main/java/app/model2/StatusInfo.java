/*
 * Serializable holder for a message, a detail text and a nullable Integer status code, each
 * reachable as a public field or through a setter.
 */
package app.model2;

import java.io.Serializable;

public final class StatusInfo implements Serializable {
	
	public String message;

	public String detail;

	public Integer statusCode;

	public void setMessage(String message) {
		this.message = message;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setStatusCode(Integer statusCode) {
		this.statusCode = statusCode;
	}

	
}
