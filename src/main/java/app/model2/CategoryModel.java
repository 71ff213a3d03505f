package app.model2;

import java.io.Serializable;

/**
 * Category model.
 */
public final class CategoryModel implements Serializable {
	/** Category ID **/
	public String categoryId;

	/** Application ID **/
	public String appId;

	/** Category name **/
	public String categoryName;

	/** Category detail **/
	public String categoryDetail;

	/** Category URL **/
	public String categoryUrl;

	/** Sort number **/
	public int sortNo;

	/**
	 * Debug text under the name StCategoryModel. String fields are quoted, so a null one shows as
	 * 'null'.
	 */
	@Override
	public String toString() {
		return "StCategoryModel{"
		+ "categoryId='" + categoryId + '\''
		+ ", appId='" + appId + '\''
		+ ", categoryName='" + categoryName + '\''
		+ ", categoryDetail='" + categoryDetail + '\''
		+ ", categoryUrl='" + categoryUrl + '\''
		+ ", sortNo=" + sortNo
		+ '}';
	}
}
