package app.outcome;

import org.immutables.value.Generated;

import app.model3.StationStatus;
import app.model3.StationType;

@Generated(from = "Station", generator = "Immutables")
public final class Station extends Identified {
    public final String name;
    public final String id;
    public final StationType stationType;
    public final StationStatus stationStatus;

    public Station(String name, String id, StationType stationType, StationStatus stationStatus) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
        if (id == null) {
            throw new NullPointerException("id");
        }
        this.id = id;
        if (stationType == null) {
            throw new NullPointerException("stationType");
        }
        this.stationType = stationType;
        if (stationStatus == null) {
            throw new NullPointerException("stationStatus");
        }
        this.stationStatus = stationStatus;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Station) {
            Station other = (Station) o;
            return name.equals(other.name)
                    && id.equals(other.id)
                    && stationType.equals(other.stationType)
                    && stationStatus.equals(other.stationStatus);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = name.hashCode() + 172192 + 5381;
        int h1 = id.hashCode() + (h << 5) + h;
        int h2 = stationType.hashCode() + (h1 << 5) + h1;
        return stationStatus.hashCode() + (h2 << 5) + h2;
    }

    @Override
    public final String toString() {
        return "Station{name=" + name + ", id=" + id + ", stationType=" + stationType
                + ", stationStatus=" + stationStatus + "}";
    }
}
