package app.model2;

import java.io.Serializable;
import com.zaldavan.internal.android.network.models.ImmutablePartialRefundItem;
import java.util.ArrayList;

/**
 * Titled item list with totals. count and total are separate fields and nothing here ties them
 * together.
 */
public final class ConversationModel implements Serializable {

	/** Title **/
	public String title;

	/** Items list **/
	public ArrayList<SimpleItem> items;

	/** Total count **/
	public int total;

	/** Count value **/
	public int count;

	/** Metadata **/
	public TimedItem meta;

	/** Info data **/
	public ImmutablePartialRefundItem info;

	/** Description **/
	public String desc;
	
}
