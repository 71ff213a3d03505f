/*
 * Provides one Predicate class whose comparison is chosen by an integer code fixed at
 * construction. test casts its argument to the type that code expects and compares one of its
 * fields with value. Several codes run the same comparison (0 and 1, 3 and 4, 5, 6 and 17 to 19, 7
 * and 16, 10 and 15). Passing an argument of the wrong type throws ClassCastException, and any
 * code not listed falls to a case-insensitive string comparison.
 */
package printer.setup;

import app.printer.state.AggregatedPrinterState;
import app.printer.state.PrintQueueMapping;

import com.zaldavan.android.print.Printer;
import com.zaldavan.internal.android.cloudprint.PrintQueue;
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import java.util.function.Predicate;

import app.content.model.FetchUserResourcesQuery;
import app.content.model.StoresByFacilityIdQuery;

import printer.sdk.PrinterApi;

import app.content.model2.KeyValue;

import app.orders3.DeliveryPlatform;

import app.outcome.Facility;

public final class PrinterMatcher implements Predicate {

  /**
   * Final and set only in the constructor, so one matcher always applies the same branch.
   */
  public final int type;
  public final String value;

  public PrinterMatcher(String value, int type) {
    // type selects which kind of object test() compares with value
    this.type = type;
    this.value = value;
  }

  @Override
  public boolean test(Object other) {
    switch (type) {
      case 0:
        // This comparison ignores case, so a value of "abc" matches a model of "ABC". A null model
        // string throws NullPointerException.
        return ((Printer) other).printerModel().equalsIgnoreCase(value);
      case 1:
        return ((Printer) other).printerModel().equalsIgnoreCase(value);
      case 2:
        return ((PrinterApi) other).vendor().equalsIgnoreCase(value);
      case 3:
        // UUIDs are compared with equals, so here case matters, unlike the model and vendor
        // branches.
        return ((PrintQueue) other).printer().uuid().equals(value);
      case 4:
        return ((PrintQueue) other).printer().uuid().equals(value);
      case 5:
        return ((Facility) other).getFacilityId().equals(value);
      case 6:
        return ((Facility) other).getFacilityId().equals(value);
      case 7:
        return ((FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode) other).name.equals(value);
      case 8:
        // Putting value on the left means a null id gives false instead of an exception, as long
        // as value itself is non-null.
        return value.equals(((StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink) other)
            .storeLinkConnectionStats.id);
      case 9:
        return ((DeliveryPlatform) other).code.equals(value);
      case 10:
        return value.equals((String) other);
      case 11:
        return CloudPrinterModel.matches(value, (CloudPrinterModel)other);
      case 12:
        Printer printerModel = ((Printer) other);
        // Any Printer that is not a CloudPrinterModel passes. A cloud model passes only when
        // isAvailable(value) is true.
        return (!(printerModel instanceof CloudPrinterModel)) || ((CloudPrinterModel) printerModel).isAvailable(value);
      case 13:
        PrintQueueMapping pqMapping = ((AggregatedPrinterState) other).printQueueMapping;
        // An AggregatedPrinterState with no mapping gives false instead of a NullPointerException.
        return pqMapping != null &&  value.equals(pqMapping.getPrintQueueMapping().id());
      case 14:
        String email = ((PrintQueue) other).credentials().email();
        // A queue whose credentials have no email is rejected without calling equals on null.
        return email != null && email.equals(value);
      case 15:
        return value.equals((String) other);
      case 16:
        return ((FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode) other).name.equals(value);
      case 17:
        return ((Facility) other).getFacilityId().equals(value);
      case 18:
        return ((Facility) other).getFacilityId().equals(value);
      case 19:
        return ((Facility) other).getFacilityId().equals(value);
      case 20:
        return ((KeyValue) other).getKey().equalsIgnoreCase(value);
      default:
        // Reached for every code above 20 or below 0. The argument must be a String.
        return ((String) other).equalsIgnoreCase(value);
    }
  }
}
