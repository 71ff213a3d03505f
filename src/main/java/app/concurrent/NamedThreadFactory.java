/*
 * Creates threads from the JDK default factory, wraps each task in ThreadRunnable, and gives every
 * thread the same fixed name.
 */
package app.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.support.ThreadRunnable;

/** Creates threads with a given name. */
public final class NamedThreadFactory implements ThreadFactory {

  public final String name;
  public final ThreadFactory defaultFactory;

  public NamedThreadFactory(String name) {
    this.name = name;
    defaultFactory = Executors.defaultThreadFactory();
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = defaultFactory.newThread(new ThreadRunnable(runnable));
    // Overwrites the name the default factory assigned, so all threads from one instance share one
    // name.
    thread.setName(name);
    return thread;
  }
}
