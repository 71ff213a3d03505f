package app.playservices;

/**
 * Connection state callbacks; suspension carries an integer cause code.
 */
public interface ConnectionEvents {

    /**
     * Called when the connection is suspended.
     *
     * @param cause The reason code for the suspension.
     */
    void onConnectionSuspended(int cause);

    /**
     * Called when the client is connected.
     */
    void onConnected();

}
