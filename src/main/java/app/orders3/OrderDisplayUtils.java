package app.orders3;

import android.content.Context;
import android.content.res.Resources;
import android.icu.math.BigDecimal;
import android.icu.text.NumberFormat;
import android.icu.util.Calendar;
import android.icu.util.Currency;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;
import com.valrerio.otter_merchant.R;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.List;

import orders2.OrderAction;
import orders2.AbstractOrderModel;
import orders2.OrderStatus;
import com.google.common.base.Strings;


/**
 * Static helpers that turn order data into localized display strings.
 */
public final class OrderDisplayUtils {

    /** Returns the button label based on the OrderAction. */
    public static String getActionLabel(OrderAction action, Resources res) {
        // Any action without a case gets an empty label. A null action throws from the switch.
        switch (action) {
            case ACCEPT:
                return res.getString(R.string.order_feeds_item_action_accept);
            case PRINT:
                return res.getString(R.string.order_feeds_item_action_print);
            case REPRINT:
                return res.getString(R.string.order_feeds_item_action_reprint);
            case MARK_READY:
                return res.getString(R.string.order_feeds_item_action_mark_ready);
            case REFUND_IN_PROGRESS:
                return res.getString(R.string.order_feeds_item_action_refund_in_progress);
            case APPLY_FOR_REFUND:
                return res.getString(R.string.order_feeds_item_action_agree_refund);
            default:
                return "";
        }
    }

    /**
     * Converts PriceInfo to BigDecimal. 此方法将价格信息转换为 BigDecimal 类型
     *
     * @param priceInfo The price information to convert
     * @return BigDecimal of the whole part plus the fractional part scaled by 10^-9, or zero when
     *     the price is missing or empty
     */
    public static BigDecimal toPriceDecimal(PriceInfo priceInfo) {
        BigDecimal result;

        // A missing price, or one with both parts zero, returns zero before any division.
        if (priceInfo == null
                || (priceInfo.getDiscount() == 0 && priceInfo.getAmount() == 0)) {
            return new BigDecimal(0);
        }

        // Whole part plus amount scaled by 10^-9. For example, 12 and 500000000 give 12.5. The sum
        // is computed as a double first.
        double totalAmount = priceInfo.getDiscount() + priceInfo.getAmount() / (Math.pow(10, 9));
        result = new BigDecimal(totalAmount);

        return result;
    }

    /**
     * Formats an amount in the given currency into a localized price string.
     *
     * @param currencyCode the currency to format with
     * @param decimal the monetary amount in standard unit
     * @param res the Resources object for localized string formatting
     * @return the formatted price string including currency symbol and formatting
     */
    public static String formatCurrency(Currency currencyCode, BigDecimal decimal, Resources res) {
        // Separators and symbol placement follow the default locale. Only the currency is
        // overridden.
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
        numberFormat.setCurrency(currencyCode);

        return res.getString(R.string.order_display_price_standard_formatter,numberFormat.format(decimal));
    }

    /**
     * Gets the display name for a delivery platform by enum name (case-insensitive).
     *
     * @param res The Resources object for localized string access
     * @param platform The platform enum name
     * @return The localized platform name
     */
    public static String getPlatformName(Resources res, String platform) {
        // Matches on enum name, ignoring case. A null or unmatched platform falls back to UNKNOWN.
        DeliveryPlatform enumPlatform = Arrays.stream(DeliveryPlatform.values())
                .filter(deliveryPlatform -> deliveryPlatform.name().equalsIgnoreCase(platform))
                .findFirst()
                .orElse(DeliveryPlatform.UNKNOWN);
        switch (enumPlatform) {
            case MEITUAN:
                return res.getString(R.string.ofo_name_meituan);
            case ELEME:
                return res.getString(R.string.ofo_name_eleme);
            case UNKNOWN:
            default:
                return res.getString(R.string.ofo_name_unknown);
        }
    }

    /**
     * A missing or zero price yields the formatter filled with an empty string. A missing currency
     * code defaults to CNY. Negative amounts are shown without their sign because abs() is
     * applied.
     */
    public static String formatOrderPrice(PriceInfo priceInfo, Resources res) {
        if (priceInfo == null|| (priceInfo.getDiscount() == 0 && priceInfo.getAmount() == 0)) {
            return res.getString(R.string.order_display_price_standard_formatter,"");
        }
        BigDecimal price = toPriceDecimal(priceInfo);
        String currencyCode = priceInfo.getCurrencyCode();
        if (Strings.isNullOrEmpty(currencyCode)){
            currencyCode = "CNY";
        }
        Currency currency = Currency.getInstance(currencyCode);

        return formatCurrency(currency, price.abs(), res);
    }

    /**
     * Returns the localized text for the given OrderStatus. 将 OrderStatus 枚举值转换为用户可读的本地化文本
     *
     * @param resources The Resources used to retrieve string resources.
     * @param order The order
     * @return The localized status string, or an empty string for unknown statuses.
     */
    public static String getOrderStatusText(Resources resources, AbstractOrderModel order) {
        // The order must be non-null. PENDING produces text only with ACCEPT or REPRINT. Other
        // pending actions, and any status not listed, return an empty string.
        OrderStatus status = order.getStatus();
        OrderAction action = order.getAction();
        if (status == OrderStatus.PENDING && action == OrderAction.ACCEPT) {
            return resources.getString(R.string.order_feeds_order_status_waiting_for_accept);
        } else if (status == OrderStatus.PENDING && action == OrderAction.REPRINT) {
            return resources.getString(R.string.order_feeds_status_print_failed);
        } else if (status == OrderStatus.CANCELED) {
            return resources.getString(R.string.order_feeds_order_status_canceled);
        } else if (status == OrderStatus.HANDED_OFF) {
            return resources.getString(R.string.order_feeds_order_status_handed_off);
        } else if (status == OrderStatus.DELIVERED) {
            return resources.getString(R.string.order_feeds_order_status_delivered);
        } else if (status == OrderStatus.READY_FOR_PICK_UP){
            return resources.getString(R.string.order_feeds_order_status_ready_for_pick_up);
        } else if (status == OrderStatus.PREPARING) {
            return resources.getString(R.string.order_feeds_status_preparing);
        }
        return "";
    }

    /**
     * Returns true if any element of the given list equals the given value. Returns false if the
     * list is empty or no element matches.
     *
     * @param value value to match.
     * @param producers values to be matched against.
     * @return true if value matches.
     */
    public static boolean containsMatch(String value, List<String> producers) {
        // A null value throws as soon as the method reference is bound, even for an empty list. A
        // null list also throws.
        return producers.stream().anyMatch(value::equals);
    }

    /**
     * A null time gives an empty string. Otherwise the instant is shown in the device's zone,
     * using the user's time format.
     */
    public static String formatOrderTime(ZonedDateTime time, Context context) {
        if (time == null) {
            return "";
        }
        final var localTime = time.withZoneSameInstant(ZoneId.systemDefault());

        final var dateFormat = android.text.format.DateFormat.getTimeFormat(context);
        final var calendar =
                Calendar.getInstance();
        calendar.set(
                        localTime.getYear(),
                        localTime.getMonthValue() - 1,
                        localTime.getDayOfMonth(),
                        localTime.getHour(),
                        localTime.getMinute(),
                        localTime.getSecond());
        final var date = calendar.getTime();
        return dateFormat.format(date);
    }
}
