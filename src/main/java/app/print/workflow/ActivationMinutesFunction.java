package app.print.workflow;

import com.zaldavan.internal.android.network.models.organization.ImmutableOrderReadySignalConfig;
import com.zaldavan.internal.android.network.models.organization.ImmutableStoreConfig;
import com.zaldavan.internal.android.network.models.organization.ImmutableUpdateStoreConfigRequest;
import com.zaldavan.internal.android.network.models.organization.StoreConfiguration;
import com.zaldavan.internal.android.network.models.print.PrintTemplateInfo;
import com.zaldavan.internal.android.network.models.print.StationMapping;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.n0;
import workflow.CachedWorkflow;

import java.util.Map;

/**
 * Step function selected by mode: 0 updates a store's print-before-delivery time,
 * any other mode updates a station mapping's print count.
 */
public final class ActivationMinutesFunction implements Function {
    /**
     * Minutes in mode 0; in other modes the same value is used as the print count.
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
                // Mode 0 requires an ActivationAnticipationWorkflow and other modes an
                // UpdatePrintCopyCountWorkflow; a mismatch throws ClassCastException.
                ActivationAnticipationWorkflow anticipationWorkflow = (ActivationAnticipationWorkflow) workflow;
                Map.Entry entry = (Map.Entry) input;
                // The key is the store id and the value its current configuration. Only
                // printBeforeDeliverInSecond changes, set to minutes times 60, e.g. 15 gives 900.
                // Values above 35791394 minutes overflow int.
                return anticipationWorkflow.printerClient.updateStoreConfig(new ImmutableUpdateStoreConfigRequest.Builder().setStoreId((String) entry.getKey()).setConfiguration(new ImmutableStoreConfig.Builder().from((StoreConfiguration) entry.getValue()).orderReadySignalConfig(new ImmutableOrderReadySignalConfig.OrderReadySignalConfigBuilder().from(((StoreConfiguration) entry.getValue()).orderReadySignalConfig()).printBeforeDeliverInSecond(minutes * 60).build()).build()).build());
            }
            default: {
                UpdatePrintCopyCountWorkflow copyCountWorkflow = (UpdatePrintCopyCountWorkflow) workflow;
                PrintTemplateInfo template = (PrintTemplateInfo) input;
                // Template fields map as name to nickname, label to queue id and notes to station
                // id.
                Completable update = copyCountWorkflow.printerService.updateStationMapping(new StationMapping.Builder().setNickname(template.getName()).setPrintCount(minutes).setQueueId(template.getLabel()).setStationId(template.getNotes()).build());
                // The station id, taken from the notes, is what gets emitted after the update.
                n0 stationId = Observable.just(template.getNotes());
                // update must be an r_2 instance, or this cast throws ClassCastException.
                return new io.reactivex.rxjava3.internal.operators.mixed.a_2<>((io.reactivex.rxjava3.internal.operators.completable.r_2) update, stationId);
            }
        }
    }
}
