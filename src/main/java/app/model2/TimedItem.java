package app.model2;

import java.io.Serializable;

/**
 * A coded, labelled status at a timestamp. Fields default to 0 or null.
 */
public final class TimedItem implements Serializable {

	/** Timestamp **/
	public long timestamp;

	/** Status code **/
	public int code;

	/** Status label **/
	public String label;
}
