/*
 * Implements the response listener with empty bodies, so failure, progress and success
 * notifications are accepted and ignored.
 */
package net.selnedor;

import app.http.sign.SignedRequestManager;

public final class NoOpCallback implements SignedRequestManager.ResponseListener {

    @Override
    public final void onFailure(String message, Exception exception) {

    }

    @Override
    public final void onProgress(int progress) {

    }

    @Override
    public final void onSuccess(String message) {

    }
}
