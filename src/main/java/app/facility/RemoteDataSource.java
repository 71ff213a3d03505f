/*
 * Holds the API router, error callback and Gson used for network access, and converts payment
 * history edges from the GraphQL query into PaymentHistoryOrder values. The conversion scans an
 * invoice's line items once, picks out the first charge and the first credit, and builds every
 * money value through one helper.
 */
package app.facility;

import app.errors.ErrorCallback;
import app.network2.ApiClientRouter;

import app.content.model.GetPaymentHistoryQuery;
import app.model3.LineItemType;
import com.google.gson.Gson;
import com.zaldavan.internal.android.network.models.orders.ImmutableMoney;
import coupon.LineItemProductType;
import coupon.PaymentHistoryOrder;
import java.time.ZoneId;

/** Network data source. */
public final class RemoteDataSource {

  public final ApiClientRouter apiService;

  public final ErrorCallback scheduler;

  public final Gson gson;

  public RemoteDataSource(ApiClientRouter apiService, Gson gson, ErrorCallback scheduler) {
    this.apiService = apiService;
    this.scheduler = scheduler;
    this.gson = gson;
  }

  /**
   * One payment history edge as an order: the record's method and amount, the invoice's payment
   * time in this device's zone, the charge line's name and product and the credit line's price.
   * An edge without a payment time or without a charge line gives null (the history leaves it out).
   */
  public PaymentHistoryOrder toPaymentHistoryOrder(
      GetPaymentHistoryQuery.Data.PaymentHistoryByFacilityId.PaymentHistoryConnection.Edge edge) {
    GetPaymentHistoryQuery.Data.PaymentHistoryByFacilityId.PaymentHistoryConnection.Edge.Node.PaymentRecord record =
        edge.getNode().getPaymentRecord();
    GetPaymentHistoryQuery.Data.PaymentHistoryByFacilityId.PaymentHistoryConnection.Edge.Node.Invoice invoice =
        edge.getNode().getInvoice();
    // A missing line-item list is treated like a missing payment time, so the edge also gives
    // null.
    if (invoice.getPaidAt() == null || invoice.getLineItems() == null) {
      return null;
    }
    GetPaymentHistoryQuery.Data.PaymentHistoryByFacilityId.PaymentHistoryConnection.Edge.Node.Invoice.LineItem charge = null;
    ImmutableMoney credit = null;
    for (GetPaymentHistoryQuery.Data.PaymentHistoryByFacilityId.PaymentHistoryConnection.Edge.Node.Invoice.LineItem item
        : invoice.getLineItems()) {
      // Only the first CHARGE and the first CREDIT count, and other types are skipped; with items
      // [CREDIT 5, CHARGE, CREDIT 7], the credit is 5.
      if (item.getDescriptor().getType() == LineItemType.CHARGE && charge == null) {
        charge = item;
      } else if (item.getDescriptor().getType() == LineItemType.CREDIT && credit == null) {
        credit = money(item.getTotalPrice().getCurrencyCode(), item.getTotalPrice().getUnits(),
            item.getTotalPrice().getNanos());
      }
    }
    if (charge == null) {
      return null;
    }
    // Uses the first localized name and falls back to the descriptor name only when the localized
    // list is empty.
    String name = charge.getDescriptor().getLocalizedName().isEmpty()
        ? charge.getDescriptor().getName()
        : charge.getDescriptor().getLocalizedName().get(0).getValue();
    LineItemProductType productType = LineItemProductType.UNKNOWN;
    if (charge.getDescriptor().getProductPlan() != null) {
      // Matches the plan's product name to an enum constant ignoring case; with no plan or no
      // match, such as "xyz", the type stays UNKNOWN.
      for (LineItemProductType type : LineItemProductType.values()) {
        if (type.name().equalsIgnoreCase(charge.getDescriptor().getProductPlan().getProductName())) {
          productType = type;
        }
      }
    }
    // withZoneSameInstant keeps the instant, so 12:00 UTC becomes 20:00 on a UTC+8 device before
    // toLocalDateTime drops the zone; credit stays null when no credit line was found.
    return new PaymentHistoryOrder(record.getPaymentMethodType(),
        invoice.getPaidAt().withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime(),
        money(record.getPaidAmount().getCurrencyCode(), record.getPaidAmount().getUnits(),
            record.getPaidAmount().getNanos()),
        credit, name, productType);
  }

  /**
   * Builds money from a currency code, whole units and nanos.
   */
  private static ImmutableMoney money(String currencyCode, int units, int nanos) {
    return new ImmutableMoney(currencyCode, units, nanos);
  }
}
