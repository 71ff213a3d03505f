/*
 * Turns one input into an Rx result, in one of three ways chosen by the constructor used. The
 * constructor stores its arguments in the untyped context, payload and dependency fields, and
 * apply casts them back for its kind. Kind 0 takes a cloud print job and replies with EXPIRED,
 * DUPLICATE, or the messages mapped from actually printing its content. Kind 1 turns claimed
 * coupons into an ad request through a fixed chain of stages. Any other kind decrypts and logs a
 * config reply and then requests a link. Kind 0 draws message ids from the connection's shared
 * jobCounter.
 */
package app.print.cloud;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.internal.android.cloudprint.CloudPrintAnalytics;
import com.zaldavan.internal.android.cloudprint.FieldExtractor;
import com.zaldavan.internal.android.network.models.ad.request.ImmutableAdRequest;
import com.zaldavan.internal.android.network.models.ad.response.ImmutableAdResponse;
import com.zaldavan.internal.android.network.models.ad.response.ResponseStatus;
import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

import io.reactivex.rxjava3.functions.Function;

import buffers.ContentBuffer;
import buffers.ImmutableEcdTask;

import collect.view.DayOfWeek;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.model3.SuccessEventType;

import models.ImmutableGetDefaultCouponSettingResponse;
import models.ImmutableGetTicketTemplateResponse;
import models.ImmutableMenuConfiguration;
import models.ImmutableOtterOrderAddress;

import timber.log.Timber;

import ucp.v1.JobOuterClass$Job;
import ucp.v1.JobOuterClass$JobStatus;

import app.order2.OrderActionManager;
import app.order2.StoreLinkFunction;

import adformat.AdType;

import app.content.model.ClaimSuccessEventCouponMutation;

import printer.wifi.LinkApi;
import printer.wifi.WifiConfigCrypto;
import printer.wifi.WifiConfigErrorConsumer;

import analytics.Analytics;

import app.rx.consumer.ErrorConsumer;
import app.rx.consumer.SourcePair;

import app.errors.ErrorCallback;

import app.model4.AppType;
import app.model4.ContentType;

import printing.MappingFunction;

import app.printing.RxDispatcher;

import app.dispatch.CleanupRunnable;
import app.dispatch.DispatchFunction3;

import app.hashing.UploadHandlers;

import util.ReaderUtils;

import strutil.StringHelper;

import printformat.PrintFormat;

/**
 * The kind value picks the branch in apply, so each constructor must set the kind that matches the
 * types it stores.
 */
public final class JobProcessor implements Function {
  public final int kind;

  public final Object context;
  public final Object payload;
  public final Object dependency;
  public final String requestId;

  /**
   * Print-job variant, with kind 0: context is the connection, payload is the job and dependency
   * is the current time used for the expiry check.
   */
  public JobProcessor(PrinterConnection connection, JobOuterClass$Job job, Timestamp now, String requestId) {
    this.context = connection;
    this.kind = 0;
    this.payload = job;
    this.dependency = now;
    this.requestId = requestId;
  }

  /**
   * Kind 2 has no case of its own in apply and is handled by the default branch.
   */
  public JobProcessor(String requestId, LinkApi linkApi, ImmutableGetDefaultCouponSettingResponse configCommand, Analytics analytics) {
    this.kind = 2;
    this.requestId = requestId;
    this.context = linkApi;
    this.payload = configCommand;
    this.dependency = analytics;
  }

  /**
   * Kind 1 variant: the ad type goes into a single-element list and the success event type reaches
   * the final mapper.
   */
  public JobProcessor(OrderActionManager manager, String requestId, AdType adType, SuccessEventType successEventType) {
    this.kind = 1;
    this.context = manager;
    this.requestId = requestId;
    this.payload = adType;
    this.dependency = successEventType;
  }

  @Override
  public final Object apply(Object input) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    String requestId = this.requestId;
    int kind = this.kind;
    Object dependency = this.dependency;
    Object payload = this.payload;
    Object context = this.context;
    switch(kind) {
      case 0: {
        PrinterConnection connection = (PrinterConnection) context;
        JobOuterClass$Job job = (JobOuterClass$Job) payload;
        Timestamp now = (Timestamp) dependency;
        // The input is compared with this processor's requestId to detect a job that is already
        // being handled.
        String sessionId = (String) input;
        Timestamp expiration = job.getControl().getExpiration();
        // Expiry is strict: an expiration of 100s with a now of 100s is not before now, so the job
        // still runs. Nanoseconds are compared too.
        boolean expired = Instant.ofEpochSecond(expiration.getSeconds(), expiration.getNanos())
            .isBefore(Instant.ofEpochSecond(now.getSeconds(), now.getNanos()));
        AtomicLong jobCounter = connection.jobCounter;
        CloudPrintAnalytics eventLogger = connection.eventLogger;
        io.reactivex.rxjava3.core.h result;
        if (expired) {
          PrinterInfo printerInfo = connection.printerInfo;
          String printerName = StringHelper.nullToEmpty(connection.printer.email());
          eventLogger.logPrintJobResult("UCP", printerInfo, printerName, requestId, ReaderUtils.statusName(2), "");
          // getAndIncrement hands out the current value before bumping it, so the first message on
          // a connection gets id 0. Ids are unique per connection even across threads.
          result = io.reactivex.rxjava3.core.h.t(connection.messageBuilder.buildJobMessage(connection.sessionKey, jobCounter.getAndIncrement(), requestId, JobOuterClass$JobStatus.Code.EXPIRED));
        } else if (sessionId.equals(requestId)) {
          PrinterInfo printerInfo = connection.printerInfo;
          String printerName = StringHelper.nullToEmpty(connection.printer.email());
          eventLogger.logPrintJobResult("UCP", printerInfo, printerName, sessionId, ReaderUtils.statusName(3), "");
          result = io.reactivex.rxjava3.core.h.t(connection.messageBuilder.buildJobMessage(connection.sessionKey, jobCounter.getAndIncrement(), requestId, JobOuterClass$JobStatus.Code.DUPLICATE));
        } else {
          ContentBuffer contentBuffer = new ContentBuffer();
          ByteString content = job.getContent().getContent();
          int size = content.size();
          byte[] bytes;
          // Empty content skips the allocation and the copy.
          if (size == 0) {
            bytes = com.google.protobuf.a0_2.b;
          } else {
            bytes = new byte[size];
            content.g(bytes, size);
          }

          contentBuffer.write(bytes);
          // The peeked source must be released after printing, which is what the cleanup below is
          // built for.
          ImmutableEcdTask source = contentBuffer.peek();
          // The content type goes through two mapping steps. If either step yields nothing, the
          // format falls back to UNSPECIFIED rather than failing the job.
          PrintFormat format = (PrintFormat) Optional.of(job.getContent().getType()).map(new ProtoMapper(5)).map(new ProtoMapper(6)).orElse(PrintFormat.UNSPECIFIED);
          io.reactivex.rxjava3.internal.operators.observable.p_2 printEvents = connection.connector.print(source, format, connection.printerInfo)
              .l(new UploadHandlers(12), io.reactivex.rxjava3.internal.functions.a_2.d, io.reactivex.rxjava3.internal.functions.a_2.c);
          io.reactivex.rxjava3.internal.operators.maybe.r_2 printResult = new io.reactivex.rxjava3.internal.operators.observable.s_2<>(printEvents)
              .b(new PrintResultMapper(0, connection, sessionId, requestId));
          // Releases the peeked content once the print result is settled.
          CleanupRunnable cleanup = new CleanupRunnable(11, source);
          io.reactivex.rxjava3.core.h resultMessages = new io.reactivex.rxjava3.internal.operators.maybe.d_2<>(printResult, cleanup).f();
          // Each resulting message is mapped using the connection and requestId.
          DispatchFunction3 messageMapper = new DispatchFunction3(7, connection, requestId);
          int bufferSize = io.reactivex.rxjava3.core.h.a;
          result = resultMessages.m(messageMapper, false, bufferSize, bufferSize);
        }
        return result;
      }
      case 1: {
        OrderActionManager manager = (OrderActionManager) context;
        AdType adType = (AdType) payload;
        SuccessEventType successEventType = (SuccessEventType) dependency;
        ClaimSuccessEventCouponMutation.ClaimSuccessEventCouponData claimSuccessEventCouponData = (ClaimSuccessEventCouponMutation.ClaimSuccessEventCouponData) input;
        // Coupon ids from every claimed coupon are flattened into a set, so a repeated id is sent
        // only once.
        Set couponIds = (Set) claimSuccessEventCouponData.claimSuccessEventCoupon.coupons.stream().map(new ProtoMapper(19)).flatMap(new ProtoMapper(20)).collect(Collectors.toSet());
        List<AdType> adTypes = List.of(adType);
        Set entitlements = Collections.emptySet();
        SourcePair sourcePair = manager.dispatcher;
        HashMap map = new HashMap();
        if (!entitlements.isEmpty()) {
          map.put("entitlement", DayOfWeek.of(entitlements));
        }

        // The coupon key is always set, even when the set is empty, while the entitlement key
        // above is only added for a non-empty set.
        map.put("coupon", DayOfWeek.of(couponIds));
        ContentType contentType = ContentType.JSON;
        AppType appType = AppType.OTTER_APP;
        Optional requestIdOption = Optional.of(requestId);
        List adTypeIds = (List) adTypes.stream().map(new FieldExtractor(4)).collect(Collectors.toList());
        // Only content type, app type, requestId, the targeting map and the ad type ids are
        // filled. The empty Optionals leave the other request fields unset.
        ImmutableAdRequest request = new ImmutableAdRequest(contentType, appType, requestIdOption, Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), map, adTypeIds);
        io.reactivex.rxjava3.core.a0_2 adsRequest = sourcePair.adsApi.fetchAds(request);
        ErrorCallback errorCallback = sourcePair.handler;
        // Failures of the ads call are passed to the dispatcher's error handler.
        ErrorConsumer errorConsumer = new ErrorConsumer(errorCallback, 0);
        io.reactivex.rxjava3.core.a0_2 reportedRequest = new io.reactivex.rxjava3.internal.operators.single.f_2<>(adsRequest, errorConsumer);
        // The substitute response has FAILURE status, UNKNOWN content type and an empty list, so
        // later stages still receive a response object.
        io.reactivex.rxjava3.internal.operators.single.o_2 withFallback = reportedRequest.i(new ImmutableAdResponse(ResponseStatus.FAILURE, ContentType.UNKNOWN, new ArrayList()));
        MappingFunction mappingFunction = new MappingFunction(28);
        // Each stage wraps the one before, so the result passes through the mapping, the
        // dispatcher, the store link for this manager and then the final mapper, in that order.
        io.reactivex.rxjava3.internal.operators.single.m_2 mapped = new io.reactivex.rxjava3.internal.operators.single.m_2<>(withFallback, mappingFunction);
        RxDispatcher rxDispatcher = new RxDispatcher(14);
        io.reactivex.rxjava3.internal.operators.single.m_2 dispatched = new io.reactivex.rxjava3.internal.operators.single.m_2<>(mapped, rxDispatcher);
        StoreLinkFunction storeLinkFunction = new StoreLinkFunction(manager, 2);
        io.reactivex.rxjava3.internal.operators.single.m_2 linked = new io.reactivex.rxjava3.internal.operators.single.m_2<>(dispatched, storeLinkFunction);
        // The final mapper gets the success event type and the original claim data, so the result
        // can still refer to the coupons that were claimed.
        DispatchFunction3 resultMapper = new DispatchFunction3(11, successEventType, claimSuccessEventCouponData);
        return new io.reactivex.rxjava3.internal.operators.single.m_2<>(linked, resultMapper);
      }
      default: {
        LinkApi linkApi = (LinkApi) context;
        ImmutableGetDefaultCouponSettingResponse configCommand = (ImmutableGetDefaultCouponSettingResponse) payload;
        Analytics analytics = (Analytics) dependency;
        ImmutableGetTicketTemplateResponse response = (ImmutableGetTicketTemplateResponse) input;
        ImmutableOtterOrderAddress brand = WifiConfigCrypto.mediaType;
        // The reply payload is decrypted with requestId passed in, and any failure comes out as
        // one of the crypto exceptions declared on apply.
        String decrypted = WifiConfigCrypto.decrypt(response.payload(), requestId);
        Timber.a_2 tree = Timber.a;
        tree.q("MqttPrinterWifi");
        tree.a("Config command returned: %s", decrypted);
        // The link request uses the stored config command, not the decrypted reply.
        io.reactivex.rxjava3.core.a0_2 linkRequest = linkApi.requestWechatLink(configCommand);
        // Errors from the link request are reported to analytics.
        WifiConfigErrorConsumer errorConsumer = new WifiConfigErrorConsumer(analytics, 1);
        return new io.reactivex.rxjava3.internal.operators.single.f_2<>(linkRequest, errorConsumer);
      }
    }
  }
}
