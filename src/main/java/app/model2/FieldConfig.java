package app.model2;

import java.io.Serializable;

/**
 * Custom field configuration held by FieldConfigModel.cusFieldConfig.
 */
public class FieldConfig implements Serializable {
}
