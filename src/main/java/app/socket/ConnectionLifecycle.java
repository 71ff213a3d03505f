/*
 * Callbacks for a connection to start, stop, pause and resume.
 */
package app.socket;

public interface ConnectionLifecycle {

    void onStart();

    void onStop();

    void onPause();

    void onResume();

}
