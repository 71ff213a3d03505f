package feedback;

/**
 * Entry point of the fragment component for the feedback screens; they take no members from it.
 */
public interface FeedbackFragmentInjector {
}
