package com.zaldavan.internal.android.network.models.print;

/**
 * DATA_TYPE_UNRECOGNIZED is the fallback when a variable definition gives no type.
 */
public enum PrintVariableDataType {
    // An unrecognized (or unspecified) variable data type.
    DATA_TYPE_UNRECOGNIZED,
    // A boolean value.
    DATA_TYPE_BOOLEAN,
    // A size option value.
    DATA_TYPE_SIZE_OPTION,
    // A string value.
    DATA_TYPE_STRING,
    // An image value.
    DATA_TYPE_IMAGE
}
