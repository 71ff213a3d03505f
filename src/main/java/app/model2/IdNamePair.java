package app.model2;

import java.io.Serializable;

/**
 * Key and value strings, both null until set.
 */
public final class IdNamePair implements Serializable {

	/** Key field **/
	public String key;

	/** Value field **/
	public String value;

}
