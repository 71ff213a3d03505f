/*
 * Acts as the per-item step of two workflows, with the mode choosing the behaviour. Mode 0 takes a
 * store-id-to-StoreConfiguration entry and returns the Completable that writes the store's config
 * back with a new print-before-delivery time. Any other mode takes a PrintTemplateInfo, updates a
 * print station's copy count and then emits the station id. The workflow field is cast to
 * ActivationAnticipationWorkflow or UpdatePrintCopyCountWorkflow to match the mode. If the mode
 * does not agree with the workflow passed in, the cast throws ClassCastException.
 */
package app.print.workflow;

import com.zaldavan.internal.android.network.models.organization.AccountFlags;
import com.zaldavan.internal.android.network.models.organization.ImmutableOrderReadySignalConfig;
import com.zaldavan.internal.android.network.models.organization.ImmutableStoreConfig;
import com.zaldavan.internal.android.network.models.organization.ImmutableUpdateStoreConfigRequest;
import com.zaldavan.internal.android.network.models.organization.StoreConfiguration;
import com.zaldavan.internal.android.network.models.print.PrintTemplateInfo;
import com.zaldavan.internal.android.network.models.print.StationMapping;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import workflow.CachedWorkflow;

import java.util.Map;

/**
 * Step function selected by mode: 0 updates a store's print-before-delivery time,
 * any other mode updates a station mapping's print count.
 */
public final class ActivationMinutesFunction implements Function {
    /**
     * Holds minutes in mode 0 but is used as the print count in every other mode.
     */
    public final int minutes;
    public final CachedWorkflow workflow;
    public final int mode;

    public ActivationMinutesFunction(CachedWorkflow anticipation, int newAnticipation, int mode) {
        this.minutes = newAnticipation;
        this.workflow = anticipation;
        this.mode = mode;
    }

    @Override
    public final Object apply(Object input) {
        switch (mode) {
            case 0: {
                ActivationAnticipationWorkflow anticipationWorkflow = (ActivationAnticipationWorkflow) workflow;
                Map.Entry entry = (Map.Entry) input;
                StoreConfiguration configuration = (StoreConfiguration) entry.getValue();
                AccountFlags signal = configuration.getOrderReadySignalConfig();
                ImmutableOrderReadySignalConfig.OrderReadySignalConfigBuilder signalConfig = new ImmutableOrderReadySignalConfig.OrderReadySignalConfigBuilder();
                // The three existing signal flags are copied unchanged, so only the timing differs
                // from the stored config.
                signalConfig.stationOrdersReady = signal.stationOrdersReady();
                signalConfig.locationInHandoff = signal.locationInHandoff();
                signalConfig.enableStoreHandoff = signal.enableStoreHandoff();
                // Converts minutes to seconds, for example 15 gives 900. This is plain int
                // arithmetic with no range check.
                signalConfig.printBeforeDeliverInSecond = minutes * 60;
                signalConfig.initBits = 0L;
                ImmutableStoreConfig.Builder storeConfig = new ImmutableStoreConfig.Builder();
                // Every other attribute comes from the current configuration; only the signal
                // config is replaced next.
                storeConfig.from(configuration);
                storeConfig.orderReadySignalConfig(signalConfig.build());
                return anticipationWorkflow.printerClient.updateStoreConfig(ImmutableUpdateStoreConfigRequest.builder().storeId((String) entry.getKey()).configuration(storeConfig.build()).build());
            }
            default: {
                UpdatePrintCopyCountWorkflow copyCountWorkflow = (UpdatePrintCopyCountWorkflow) workflow;
                PrintTemplateInfo template = (PrintTemplateInfo) input;
                // The template's name, label and notes become the mapping's nickname, queue id and
                // station id, and the minutes field becomes the print count.
                Completable update = copyCountWorkflow.printerService.updatePrintStations(new StationMapping.Builder().setNickname(template.getName()).setPrintCount(minutes).setQueueId(template.getLabel()).setStationId(template.getNotes()).build());
                Observable stationId = Observable.just(template.getNotes());
                // The station id is emitted only after the update completes, so a failed update
                // emits nothing.
                return update.andThen(stationId);
            }
        }
    }
}
