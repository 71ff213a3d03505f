package app.model2;

import java.io.Serializable;

/**
 * Identifier, name, icon and link of one entry. All are null until set.
 */
public final class SimpleItem implements Serializable {

	/** Identifier **/
	public String id;

	/** Display name **/
	public String name;

	/** Icon URL **/
	public String iconUrl;
	
	/** URL **/
	public String url;

}
