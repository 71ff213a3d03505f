/*
 * Stand-in for the Rongta printer library's bitmap print modes (single colour: black dots only).
 */
package com.rt.printerlibrary.enumerate;

public enum BmpPrintMode {
    MODE_SINGLE_COLOR
}
