package deps;

/**
 * What the activity component hands to the cloud-print and printer features: the getters of
 * app/di5/CloudPrintDependencies, which the printer screens and card-reader fragments cast the
 * activity component to.
 */
public interface CloudPrintDeps extends app.di5.CloudPrintDependencies {}
