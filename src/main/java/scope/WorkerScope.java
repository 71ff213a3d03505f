package scope;

/** The scope of a printer worker's subscriptions: open from start() to stop(). */
public final class WorkerScope extends SpoolerScope {}
