package printer.rongta;

/**
 * What a Rongta driver hands its status tracker so that finished writes can complete its jobs
 * (RongtaPrinter.JobListener).
 */
public interface WriteListener {
}
