/*
 * Serializable paging holder with total and pageCount, plus lists of FaqItem, BusinessLineModel
 * and GroupItem entries.
 */
package app.model2;

import java.io.Serializable;
import java.util.List;

public final class HelpCenterData implements Serializable {

	/** Total count **/
	public int total;

	/** Total page count **/
	public int pageCount;

	public List<FaqItem> categories;

	/** Groups **/
	public List<BusinessLineModel> groups;

	public List<GroupItem> faqs;
}
