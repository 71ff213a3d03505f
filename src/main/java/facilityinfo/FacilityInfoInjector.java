package facilityinfo;

/**
 * Entry point of the fragment component for the facility information screens; they take no members
 * from it.
 */
public interface FacilityInfoInjector extends app.flow.StoreInfoConfirmInjector {
}
