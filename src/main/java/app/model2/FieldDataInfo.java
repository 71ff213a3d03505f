package app.model2;

import java.io.Serializable;

/**
 * One custom field data entry of FieldConfigModel.cusFieldDataInfoList.
 */
public class FieldDataInfo implements Serializable {
}
