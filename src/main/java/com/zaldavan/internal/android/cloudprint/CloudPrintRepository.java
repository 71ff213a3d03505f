/*
 * Contract for the cloud print data source: it fetches all print templates or one by id, builds
 * print streams from an id with a navigator or from a queue mapping, and loads a preview into an
 * ImageView. Each PrintItem exposes display text, an enabled flag, its source kind and a
 * Completable that starts its action.
 */
package com.zaldavan.internal.android.cloudprint;

import android.content.Context;
import android.widget.ImageView;

import com.zaldavan.internal.android.arch.Navigator;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.List;

public interface CloudPrintRepository {

    /**
     * Kinds of source that a PrintItem reports through type().
     */
    public enum SourceType {
        SIM_CARD,
        PRINT_TEMPLATE
    }

    io.reactivex.rxjava3.internal.operators.single.SingleMap fetchAllTemplates();

    io.reactivex.rxjava3.internal.operators.single.SingleMap fetchTemplate(String id);

    io.reactivex.rxjava3.internal.operators.single.SingleFlatMap createPrintSingle(Context context, String id, Navigator navigator, boolean flag);

    ObservableMap buildPrintObservable(PrintQueueMapping printQueueMapping);

    io.reactivex.rxjava3.core.Observable<kotlin.Pair<List<String>, Boolean>> loadPreviewInto(ImageView imageView, Navigator navigator);

    public interface PrintItem {
        String getKey();

        String getSubtitle();

        String getTitle();

        boolean isEnabled();

        io.reactivex.rxjava3.core.Completable startAction(Context context, Navigator navigator);

        SourceType type();
    }
}
