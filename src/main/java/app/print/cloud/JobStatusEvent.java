package app.print.cloud;

/**
 * A print job's status change as UcpConnectionManager.reportJobStatus reads it (missing from the
 * tree; written from that one reader): the job's id, its order's id and the kind of its target.
 */
public interface JobStatusEvent {

    Job job();

    interface Job {
        String jobId();

        String orderId();

        Target target();
    }

    interface Target {
        Enum<?> kind();
    }
}
