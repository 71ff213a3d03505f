/*
 * Stand-in for the Rongta printer library's exception (building a print command failed).
 */
package com.rt.printerlibrary.exception;

public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
}
