/*
 * Stand-in for the OPPO / HeyTap push SDK's base of its message kinds; each kind names its type.
 */
package com.heytap.msp.push.mode;

public abstract class BaseMode {
    public abstract int getType();
}
