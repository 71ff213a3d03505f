package app.home;


import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import app.outcome.Facility;
import java.util.Objects;

@Deprecated
@Generated(
        from = "ViewState",
        generator = "Immutables"
)
public final class ViewState implements HomeFacilityStateSpec {
    public final Facility facility;
    public final boolean loading;
    public final Throwable error;

    public ViewState( Facility facility, boolean loading, Throwable error ) {
        this.facility = facility;
        this.loading = loading;
        this.error = error;
    }

    @Override
    public boolean getLoading() {
        return this.loading;
    }

    @Override
    public Facility getFacility() {
        return this.facility;
    }

    @Override
    public boolean equals( Object another ) {
        boolean result;
        if( this == another ) {
            result = true;
        } else if( another instanceof ViewState ) {
            ViewState other = ( ViewState )another;
            result = Objects.equals(this.facility, other.facility) && this.loading == other.loading && Objects.equals(this.error, other.error);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public Throwable error() {
        return this.error;
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h = java.util.Arrays.hashCode(new Object[]{ this.facility }) + (h << 5) + h;
        h = Boolean.hashCode(this.loading) + (h << 5) + h;
        return java.util.Arrays.hashCode(new Object[]{ this.error }) + (h << 5) + h;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper("ViewState");
        builder.omitNullValues();
        builder.add("facility", this.facility);
        builder.add("loading", this.loading);
        builder.add("error", this.error);
        return builder.toString();
    }

    @Generated(
            from = "ViewState",
            generator = "Immutables"
    )
    public static final class Builder {
        public Facility facility;
        public boolean loading;
        public Throwable error;
        public long initBits = 1L;

        public Builder() {
        }

        public final ViewState build() {
            if( this.initBits != 0L ) {
                ArrayList<String> attributes = new ArrayList<>();
                if( ( this.initBits & 1L ) != 0L ) {
                    attributes.add( "loading" );
                }

                String message = "Cannot build ViewState, some of required attributes are not set " + attributes;
                throw new IllegalStateException( message );
            } else {
                return new ViewState( this.facility, this.loading, this.error );
            }
        }

        public final Builder facility( Facility facility ) {
            this.facility = facility;
            return this;
        }

        public final Builder loading( boolean loading ) {
            this.loading = loading;
            this.initBits &= -2L;
            return this;
        }

        public final Builder error( Throwable error ) {
            this.error = error;
            return this;
        }
    }
}
