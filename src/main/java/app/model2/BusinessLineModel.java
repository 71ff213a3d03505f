/*
 * Business-line entry filled from a JSON object by fromJson. It copies the name, group flag, image
 * URLs and link into fields, and it builds the FaqItem and GroupItem lists by calling each
 * element's own fromJson. Keys that are absent or JSON null leave the matching field unchanged.
 */
package app.model2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Business line model.
 */
public final class BusinessLineModel implements Serializable {
	/** Business line name **/
	public String businessLineName;

	/** Has group flag **/
	public int hasGroup;

	/** Image URL **/
	public String imgUrl;

	/** Title image URL **/
	public String titleImgUrl;

	/** Business line URL **/
	public String businessLineUrl;

	/** FAQ items **/
	public List<FaqItem> faqDocRespVos;

	/** Group items **/
	public List<GroupItem> groupRespVos;

	/**
	 * Any exception is caught and printed, so parsing stops at the first failure: fields read
	 * before it stay set and the rest stay untouched.
	 */
	public void fromJson(JSONObject json) {
		try {
			if (json.has("businessLineId") && !json.isNull("businessLineId")) {
				String businessLineId = json.optString("businessLineId");
			}
			if (json.has("businessLineName") && !json.isNull("businessLineName")) {
				this.businessLineName = json.optString("businessLineName");
			}
			if (json.has("companyId") && !json.isNull("companyId")) {
				String companyId = json.optString("companyId");
			}
			if (json.has("hasGroup") && !json.isNull("hasGroup")) {
				// optInt returns 0 when the value cannot be read as a number, so a value such as
				// "yes" sets hasGroup to 0.
				this.hasGroup = json.optInt("hasGroup");
			}
			if (json.has("imgUrl") && !json.isNull("imgUrl")) {
				this.imgUrl = json.optString("imgUrl");
			}
			if (json.has("titleImgUrl") && !json.isNull("titleImgUrl")) {
				this.titleImgUrl = json.optString("titleImgUrl");
			}
			if (json.has("sort") && !json.isNull("sort")) {
				int sort = json.optInt("sort");
			}
			if (json.has("model") && !json.isNull("model")) {
				int model = json.optInt("model");
			}
			if (json.has("businessLineUrl") && !json.isNull("businessLineUrl")) {
				this.businessLineUrl = json.optString("businessLineUrl");
			}
			if (json.has("guidePageCount") && !json.isNull("guidePageCount")) {
				int guidePageCount = json.optInt("guidePageCount");
			}
			if (json.has("faqDocRespVos") && !json.isNull("faqDocRespVos")) {
				List<FaqItem> dataList = new ArrayList<>();
				JSONArray categorizeJsonArray = json.optJSONArray("faqDocRespVos");
				// A value that is present but is not an array still replaces the list, with an
				// empty one.
				if (categorizeJsonArray != null) {
					for (int m = 0; m < categorizeJsonArray.length(); m++) {
						// getJSONObject throws on a non-object element, and the outer catch then
						// skips the assignment below. The field keeps its old list, and
						// groupRespVos is not parsed.
						JSONObject object = categorizeJsonArray.getJSONObject(m);
						FaqItem doc = new FaqItem();
						doc.fromJson(object);
						dataList.add(doc);
					}
				}
				// The list is replaced, not merged, so calling fromJson twice keeps only the
				// second array's items.
				this.faqDocRespVos = dataList;
			}
			if (json.has("groupRespVos") && !json.isNull("groupRespVos")) {
				List<GroupItem> dataList = new ArrayList<>();
				JSONArray categorizeJsonArray = json.optJSONArray("groupRespVos");
				if (categorizeJsonArray != null) {
					for (int m = 0; m < categorizeJsonArray.length(); m++) {
						JSONObject object = categorizeJsonArray.getJSONObject(m);
						GroupItem group = new GroupItem();
						group.fromJson(object);
						dataList.add(group);
					}
				}
				this.groupRespVos = dataList;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
