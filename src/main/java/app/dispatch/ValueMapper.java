/*
 * Acts as a java.util.function.Function whose kind picks one fixed mapping: kinds 0 to 28 have
 * their own cases, and any other value returns a PrintQueue's email. The mappings read
 * ServiceState, MessageHandler and registration values, printer models and workers, nodes from the
 * FetchUserResourcesQuery result, permission requests, throwables, configurations and sets. Each
 * mapping casts its input directly, so feeding the wrong type for a kind throws
 * ClassCastException.
 */
package app.dispatch;

import androidx.appcompat.widget.k1_2;

import printer.sdk.PrinterApi;
import app.content.model.FetchUserResourcesQuery;
import app.outcome.Station;
import app.outcome.ImmutableStore;
import app.outcome.UserResource;
import app.permission.PermissionRequest2;
import app.permission.PermissionRequestImpl;
import app.printer.PrinterFilter;

import collect.LookupTable;
import collect.SetConversions;

import com.zaldavan.android.internal.messaging.ServiceState;
import com.zaldavan.android.print.PrinterModel;
import com.zaldavan.android.print.PrinterWorker;
import com.zaldavan.internal.android.cloudprint.PrintQueue;

import config.KnownConfiguration;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.Set;
import java.util.function.Function;

import lookup.PrinterLookup;

import relay.StateRelay;

// Multi-purpose mapper; the kind selects the mapping applied.
public final class ValueMapper implements Function {
  /**
   * Set once at construction, so one instance always applies the same mapping.
   */
  public final int kind;

  public ValueMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object t) {
    switch (kind) {
      case 0:
        return ((ServiceState) t).service.isAvailable();
      case 1:
        return new ServiceState((MessagingProvider) t);
      case 2:
        return ((ServiceState) t).service.getService().ranking;
      case 3:
        return ((ServiceState) t).service.getService();
      case 4:
        // Cases 4, 6 and 8 return the input unchanged; their only effect is a type check through
        // the cast.
        return ((ServiceState) t);
      case 5:
        return ((MessageHandler) t).getMessageType();
      case 6:
        return (MessageHandler) t;
      case 7:
        {
          StateRelay<ServiceState.DeviceTokenRegistration> registrations =
              ((ServiceState) t).token;
          // The token relay is passed to k1_2.b twice, the same pattern that MessagingFlowFunction
          // case 0 uses with the started relay.
          return k1_2.b(registrations, registrations);
        }
      case 8:
        return (ServiceState.DeviceTokenRegistration) t;
      case 9:
        return ((PrinterFilter) t).getConnectionTypes();
      case 10:
        {
          PrinterModel printer = (PrinterModel) t;
          LookupTable table = PrinterLookup.TABLE;
          // The vendor printer id is boxed as an Integer.
          return Integer.valueOf(printer.vendorPrinterId());
        }
      case 11:
        return ((KnownConfiguration) t).type();
      case 12:
        return ((PrinterWorker) t).observeSource();
      case 13:
        {
          PrinterWorker worker = (PrinterWorker) t;
          Observable events = worker.observeEvents();
          // Each event from this worker is mapped through BoundMapper kind 6, bound to the same
          // worker.
          BoundMapper mapper = new BoundMapper(6, worker);
          return new ObservableMap<>(events, mapper);
        }
      case 14:
        return ((PrinterWorker) t).printerInfo;
      case 15:
        return ((PrinterApi) t).getPrinters();
      case 16:
        return ((FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge) t)
            .node;
      case 17:
        {
          FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode storeNode =
              (FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode) t;
          FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode.RestrictedBrand brand =
              storeNode.restrictedBrand;
          String brandName = brand.name;
          FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode.FacilityV2 facility =
              storeNode.facilityV2;
          String facilityId = facility == null ? "" : facility.id;
          return new ImmutableStore(storeNode.id, brandName, brand.id, facilityId);
        }
      case 18:
        return ((FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2.Edge) t)
            .node;
      case 19:
        {
          FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2.Edge.StationNode stationNode =
              (FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2.Edge.StationNode) t;
          String stationName = stationNode.name;
          // Constructor arguments are in the order name, id, type, status, while the node lists
          // its id before its name.
          return new Station(
              stationName, stationNode.id, stationNode.type, stationNode.status);
        }
      case 20:
        return ((UserResource) t).key();
      case 21:
        // Kinds 21 and 22 build the same request from the string and differ only in the boolean
        // flag, true here and false below.
        return new PermissionRequestImpl((String) t, true);
      case 22:
        return new PermissionRequestImpl((String) t, false);
      case 23:
        return ((PermissionRequest2) t).getDescription();
      // Kind 24 performs exactly the same mapping as kind 23.
      case 24:
        return ((PermissionRequest2) t).getDescription();
      case 25:
        // Gives null for a throwable created without a message.
        return ((Throwable) t).getMessage();
      case 26:
        return ((PrinterModel) t).supportedFormats();
      case 27:
        // Kind 27 performs the same mapping as kind 11.
        return ((KnownConfiguration) t).type();
      case 28:
        return SetConversions.convert((Set) t);
      default:
        // Reached for every kind above 28 and for any negative kind.
        return ((PrintQueue) t).email();
    }
  }
}
