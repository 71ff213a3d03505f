package app.outcome;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;


@Generated(from = "OrganizationResource", generator = "Immutables")
public final class OrganizationResource implements AbstractOrganizationResource {
    public transient volatile InitShim initShim = new InitShim();
    public final List<Facility> facilities;
    public final String otterAdminOrganizationId;
    public final String otterLicenseeOrganizationId;

    public OrganizationResource(List facilities, String otterAdminOrganizationId,
            String otterLicenseeOrganizationId) {
        this.facilities = createUnmodifiableList(createSafeList(facilities));
        if (otterAdminOrganizationId == null) {
            throw new NullPointerException("otterAdminOrganizationId");
        }
        this.otterAdminOrganizationId = otterAdminOrganizationId;
        if (otterLicenseeOrganizationId == null) {
            throw new NullPointerException("otterLicenseeOrganizationId");
        }
        this.otterLicenseeOrganizationId = otterLicenseeOrganizationId;
        initShim = null;
    }

    public OrganizationResource(Builder builder) {
        this.facilities = initShim.getFacilities();
        this.otterAdminOrganizationId = initShim.getOtterAdminOrganizationId();
        this.otterLicenseeOrganizationId = initShim.getOtterLicenseeOrganizationId();
        initShim = null;
    }

    /** Copies the elements into a new list, rejecting null elements. */
    public static List createSafeList(List list) {
        ArrayList result;
        if (list instanceof Collection) {
            if (list.size() == 0) {
                return Collections.emptyList();
            }
            result = new ArrayList<>();
        } else {
            result = new ArrayList<>();
        }
        for (Object element : list) {
            if (element == null) {
                throw new NullPointerException("element");
            }
            result.add(element);
        }
        return result;
    }

    public static List createUnmodifiableList(List list) {
        int size = list.size();
        if (size == 0) {
            return Collections.emptyList();
        }
        if (size == 1) {
            return Collections.singletonList(list.get(0));
        }
        if (list instanceof ArrayList) {
            ((ArrayList) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
    }

    @Override
    public final List<Facility> entries() {
        InitShim shim = this.initShim;
        return shim != null ? shim.getFacilities() : facilities;
    }

    @Override
    public final String title() {
        InitShim shim = this.initShim;
        return shim != null ? shim.getOtterLicenseeOrganizationId() : otterLicenseeOrganizationId;
    }

    @Override
    public final String subtitle() {
        InitShim shim = this.initShim;
        return shim != null ? shim.getOtterAdminOrganizationId() : otterAdminOrganizationId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof OrganizationResource) {
            OrganizationResource other = (OrganizationResource) o;
            return facilities.equals(other.facilities)
                    && otterAdminOrganizationId.equals(other.otterAdminOrganizationId)
                    && otterLicenseeOrganizationId.equals(other.otterLicenseeOrganizationId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = facilities.hashCode() + 172192 + 5381;
        int h1 = otterAdminOrganizationId.hashCode() + (h << 5) + h;
        return otterLicenseeOrganizationId.hashCode() + (h1 << 5) + h1;
    }

    @Override
    public final String toString() {
        return new StringBuilder("OrganizationResource{facilities=").append(facilities)
                .append(", otterAdminOrganizationId=").append(otterAdminOrganizationId)
                .append(", otterLicenseeOrganizationId=").append(otterLicenseeOrganizationId).append("}").toString();
    }

    @Generated(from = "OrganizationResource", generator = "Immutables")
    public static final class Builder {
        public Builder() {
            new ArrayList<>();
        }
    }

    /** Lazily computes default attribute values; a stage of -1 marks an initializer in progress. */
    @Generated(from = "OrganizationResource", generator = "Immutables")
    public final class InitShim {
        public List<Facility> facilities;
        public String otterAdminOrganizationId;
        public String otterLicenseeOrganizationId;
        public byte facilitiesBuildStage = 0;
        public byte otterAdminOrganizationIdBuildStage = 0;
        public byte otterLicenseeOrganizationIdBuildStage = 0;

        public final List<Facility> getFacilities() {
            if (facilitiesBuildStage == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (facilitiesBuildStage == 0) {
                facilitiesBuildStage = -1;
                facilities = createUnmodifiableList(createSafeList(new ArrayList<>()));
                facilitiesBuildStage = 1;
            }
            return facilities;
        }

        public final String formatInitCycleMessage() {
            ArrayList<String> attributes = new ArrayList<>();
            if (facilitiesBuildStage == -1) {
                attributes.add("facilities");
            }
            if (otterAdminOrganizationIdBuildStage == -1) {
                attributes.add("otterAdminOrganizationId");
            }
            if (otterLicenseeOrganizationIdBuildStage == -1) {
                attributes.add("otterLicenseeOrganizationId");
            }
            return "Cannot build OrganizationResource, attribute initializers form cycle " + attributes;
        }

        public final String getOtterAdminOrganizationId() {
            if (otterAdminOrganizationIdBuildStage == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (otterAdminOrganizationIdBuildStage == 0) {
                otterAdminOrganizationIdBuildStage = -1;
                otterAdminOrganizationId = "";
                otterAdminOrganizationIdBuildStage = 1;
            }
            return otterAdminOrganizationId;
        }

        public final String getOtterLicenseeOrganizationId() {
            if (otterLicenseeOrganizationIdBuildStage == -1) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (otterLicenseeOrganizationIdBuildStage == 0) {
                otterLicenseeOrganizationIdBuildStage = -1;
                otterLicenseeOrganizationId = "";
                otterLicenseeOrganizationIdBuildStage = 1;
            }
            return otterLicenseeOrganizationId;
        }
    }
}
