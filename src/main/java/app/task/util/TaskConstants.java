/*
 * Shared static instances: a failure listener that sets Long.MIN_VALUE, and one CompositeHelper.
 */
package app.task.util;

import app.support2.CompositeHelper;

public final class TaskConstants {
    public static final SetLongOnFailure minLongResult = new SetLongOnFailure("", Long.MIN_VALUE);
    public static final CompositeHelper sharedHolder = new CompositeHelper();
}
