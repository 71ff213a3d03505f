/*
 * Pairs a FieldConfig with its list of FieldDataInfo entries as serializable public fields.
 * toString prints both, the list through its own toString.
 */
package app.model2;

import java.io.Serializable;
import java.util.List;

public final class FieldConfigModel implements Serializable {

	/** Field configuration **/
	public FieldConfig cusFieldConfig;

	/** Custom field data info list **/
	public List<FieldDataInfo> cusFieldDataInfoList;

	@Override
	public String toString() {
		return "SobotFieldModel{"
				+ "cusFieldConfig=" + cusFieldConfig
				+ ", cusFieldDataInfoList=" + cusFieldDataInfoList
				+ '}';
	}
	
}
