/*
 * Implements one Consumer whose behaviour is fixed by the int kind given at construction, with
 * target, first, second and third cast to different types in each branch. Kind 0 renders an ad
 * into an AdBannerView: it tracks the display, then shows JSON banner text or loads raw content,
 * and attaches a ProductAdClickListener. Kind 1 opens an upsell ad whose content is a network URL,
 * adding a queueId parameter, and otherwise tracks a failure and runs a fallback Runnable. Any
 * other kind treats the input as a QR scan, parses printer models from it and dispatches a model
 * selector action. Callers must pass objects of the types the chosen branch casts to, or accept
 * throws ClassCastException.
 */
package ads;

import pricing2.PricingTierResolver;

import android.net.Uri;
import android.webkit.URLUtil;
import android.widget.TextView;

import app.callback2.MessageCallback;

import app.printer.state.CloudPrinterModels;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.cn.ads.sdk.model.AdsBannerContent;
import com.zaldavan.internal.android.cn.ads.sdk.view.AdBannerView;
import com.zaldavan.internal.android.network.models.ad.response.Ad;
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan.PrinterModelSelectorAction;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan.PrinterQRScanFragmentArgs;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan.PrinterQRScanPresenter;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan.PrinterQRScanState;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan.PrinterRegisterResult;
import com.google.gson.JsonSyntaxException;

import common.StringUtil;

import app.model4.ResponseFormat;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import scanner.QrScanner;

import signal.Signal;

import text.TextUtils2;

public final class AdActionConsumer implements Consumer {

  /**
   * Picks the branch in accept: 0 for the banner ad, 1 for the upsell link, and any other value
   * for the QR scan.
   */
  public final int kind;
  /**
   * The meaning of these four fields depends on kind; the casts at the top of each branch show
   * which types are expected.
   */
  public final Object target;
  public final Object first;
  public final Object second;
  public final Object third;

  public AdActionConsumer(
      final Object target, final Object first, final Object second, final Object third, int kind) {
    this.kind = kind;
    this.target = target;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void accept(Object object) {
    switch (this.kind) {
      case 0:
        {
          AdRendererImpl adRepository2 = (AdRendererImpl) this.target;
          final String pageName = (String) this.first;
          final MessageCallback adHandler = (MessageCallback) this.second;
          final AdBannerView adView = (AdBannerView) this.third;
          final Ad ad = (Ad) object;
          // Ads without a landing URL are skipped entirely, so nothing is tracked and the view is
          // left as it was.
          if (ad.getLandingUrl() != null) {
            final Map parameters = ad.getParameters();
            // getOrDefault supplies "" when the key is absent, and the value then goes through
            // nullToEmpty before it reaches the event map.
            final String productName =
                StringUtil.nullToEmpty((String) parameters.getOrDefault("productName", ""));
            final String promotionName =
                StringUtil.nullToEmpty((String) parameters.getOrDefault("promotionName", ""));
            // product_type is resolved from the product and promotion names together. The same map
            // is tracked as product_displayed here and is handed to the click listener, which
            // reuses it for product_clicked.
            final ImmutableMap eventParams =
                ImmutableMap.of(
                    "product_name",
                    productName,
                    "product_type",
                    PricingTierResolver.resolveTier(
                        Collections.unmodifiableList(Arrays.asList(productName, promotionName))),
                    "entrance_type",
                    "IAP",
                    "promotion_name",
                    promotionName,
                    "page_name",
                    pageName);
            adRepository2.config.track("product_displayed", eventParams);
            final ProductAdClickListener clickListener =
                new ProductAdClickListener(
                    adRepository2,
                    productName,
                    promotionName,
                    pageName,
                    eventParams,
                    ad,
                    adHandler);
            // JSON content is parsed into AdsBannerContent and only its text is shown. Any other
            // content type goes to loadContent unchanged.
            if (ResponseFormat.JSON.getValue().equalsIgnoreCase(ad.getContentType())) {
              try {
                final String text =
                    ((AdsBannerContent)
                            adRepository2.gson.parse(AdsBannerContent.class, ad.getContent()))
                        .getText();
                // 0 is View.VISIBLE. The banner and its text view become visible only after
                // parsing succeeds, so a malformed payload leaves them in their earlier state.
                adView.setVisibility(0);
                TextView textView = adView.textView;
                textView.setText(text);
                textView.setVisibility(0);
                textView.setOnClickListener(clickListener);
              } catch (JsonSyntaxException jsonSyntaxException) {
                // The parse error is reported and not rethrown. product_displayed has already been
                // tracked by this point.
                adRepository2.errorHandler.handle(jsonSyntaxException);
              }
            } else {
              String content = ad.getContent();
              // Null content loads nothing, but the display event has still been tracked.
              if (content != null) {
                adView.loadContent(content, clickListener);
              }
              return;
            }
          }
        }
        break;
      case 1:
        {
          AdRendererImpl adRepository2 = (AdRendererImpl) this.target;
          final String queueId = (String) this.first;
          final MessageCallback adHandler = (MessageCallback) this.second;
          final Runnable bindCallback = (Runnable) this.third;
          final Ad ad = (Ad) object;
          adRepository2.getClass();
          final String adContent = ad.getContent();
          // URLUtil.isNetworkUrl accepts only http and https URLs, and it returns false for null.
          final boolean isNetworkUrl = URLUtil.isNetworkUrl(adContent);
          if (isNetworkUrl) {
            adHandler.open(
                ad,
                Uri.parse(adContent)
                    .buildUpon()
                    .appendQueryParameter("queueId", queueId)
                    .build()
                    .toString());
          } else {
            // Non-URL content is recorded as a failed upsell request that carries the creative ID,
            // and bindCallback then runs in place of opening the ad.
            ImmutableMap paramMap =
                ImmutableMap.of(
                    "from_page",
                    "PRINTER_BIND_SUCCESS",
                    "result",
                    "failure",
                    "failure_reason",
                    "printer upsell ad is not network url",
                    "AD_ID",
                    ad.getCreativeId());
            adRepository2.config.track("upselling_ads_requested", paramMap);
            bindCallback.run();
          }
        }
        break;
      default:
        {
          final PrinterQRScanPresenter printerQRScanPresenter =
              (PrinterQRScanPresenter) this.target;
          final PrinterQRScanState printerQRScanState = (PrinterQRScanState) this.first;
          final QrScanner.Result scanResult = (QrScanner.Result) this.second;
          final PrinterQRScanFragmentArgs printerQRScanFragmentArgs =
              (PrinterQRScanFragmentArgs) this.third;
          final Signal signal = (Signal) object;
          final int defaultIndex = PrinterQRScanPresenter.DEFAULT_INDEX;

          final String scannedText = scanResult.getText();
          printerQRScanState.getClass();

          CloudPrinterModel[] printerModels;
          // An empty scan yields no models and emits nothing. A non-empty scan that parses to zero
          // models emits a PrinterRegisterResult holding the raw text, and no action is
          // dispatched.
          if (TextUtils2.isNullOrEmpty(scannedText)) {
            printerModels = new CloudPrinterModel[] {};
          } else {
            printerModels = CloudPrinterModels.parseCloudModels(scannedText);
            if (printerModels.length == 0) {
              final PrinterRegisterResult printerRegisterResult =
                  new PrinterRegisterResult(scannedText);
              printerQRScanState.registrationResults.emit(printerRegisterResult);
            }
          }

          // Check if the qr code has the information we expected
          if (printerModels.length != 0) {
            String deviceCode = scanResult.getText();
            // With fallback disabled, the first occurrence of "BT-" is removed, so BT-ABC123,xyz
            // becomes ABC123,xyz. With fallback enabled, the text is kept whole.
            if (!printerQRScanPresenter.fallbackEnabled) {
              deviceCode = deviceCode.replaceFirst("BT-", "");
            }
            // The scan is logged as a successful camera scan, labelled by whether the state is in
            // Bluetooth fallback.
            printerQRScanPresenter.analytics.logScan(
                printerQRScanState.bluetoothFallback ? "BLUETOOTH-TO-WiFi" : "Wi-Fi",
                "camera",
                deviceCode,
                "",
                true);
            // The brand is always OTTER and the facility ID comes straight from the fragment
            // arguments.
            PrinterBrand brand = PrinterBrand.OTTER;
            String facilityId = printerQRScanFragmentArgs.getFacilityId();
            Pattern uuidPattern = CloudPrinterModels.UUID_PATTERN;
            // The device ID is the text before the first comma, so ABC123,xyz gives ABC123. A code
            // with no comma is used whole.
            String deviceId = deviceCode.contains(",") ? deviceCode.split(",")[0] : deviceCode;
            // The parsed models are serialised to JSON, so the action carries them as a single
            // string together with the state's fallback and connection flags.
            final String models = printerQRScanPresenter.gson.toJson(printerModels);
            final boolean isBluetoothFallback = printerQRScanState.bluetoothFallback;
            final boolean isPrinterConnected = printerQRScanState.printerConnected;
            final PrinterModelSelectorAction printerModelSelectorAction =
                new PrinterModelSelectorAction(
                    brand,
                    facilityId,
                    deviceId,
                    models,
                    isBluetoothFallback,
                    isPrinterConnected);

            // This dispatch is the only way this branch leads on to model selection.
            printerQRScanPresenter.router.actions.dispatch(printerModelSelectorAction);
          }
        }
        break;
    }
  }
}
