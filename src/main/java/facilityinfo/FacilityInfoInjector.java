package facilityinfo;

/**
 * The fragment component's entry point for confirming a facility's store information.
 */
public interface FacilityInfoInjector extends app.flow.StoreInfoConfirmInjector {
}
