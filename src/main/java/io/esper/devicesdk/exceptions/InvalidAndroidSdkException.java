/*
 * Checked exception whose message is read from ApiUnavailableMessage.message each time getMessage
 * runs.
 */
package io.esper.devicesdk.exceptions;

import app.api.ApiUnavailableMessage;

public class InvalidAndroidSdkException extends Exception {

    @Override
    public final String getMessage() {
        return ApiUnavailableMessage.message;
    }
}
