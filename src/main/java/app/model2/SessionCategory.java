package app.model2;

import java.io.Serializable;

/**
 * Category of a SessionInfo entry (its category field); SessionInfo has no setter for it.
 */
public class SessionCategory implements Serializable {
}
