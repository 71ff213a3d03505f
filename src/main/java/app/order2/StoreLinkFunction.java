/*
 * Reactive mapping function whose kind, fixed at construction, picks one of three conversions that
 * share the repository. Kind 0 turns a viewer query result into an OrganizationResource, and kind
 * 1 turns a Store into a single loaded for its id. Every other kind picks the first ad of the
 * first ad slot and limits how often it is shown, using per-creative dates kept in the
 * repository's preferences.
 */
package app.order2;

import android.content.SharedPreferences;

import app.content.model.FetchUserResourcesQuery;
import app.dispatch.CleanupRunnable;
import app.dispatch.DispatchFunction3;
import app.outcome.OrganizationResource;
import app.outcome.Store;
import app.preferences.LongReader;
import app.print.cloud.ProtoMapper;
import app.support.ChatHelper;
import com.zaldavan.internal.android.network.models.ad.response.Ad;
import com.zaldavan.internal.android.network.models.ad.response.AdSlot;
import dev.braveza.rxpreferences.RxPreferences;

import io.reactivex.rxjava3.functions.Function;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class StoreLinkFunction implements Function
{
    public final int kind;
    public final OrderActionManager repository;
    
    public StoreLinkFunction(final OrderActionManager repository, final int kind) {
        this.kind = kind;
        this.repository = repository;
    }
    
    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        final OrderActionManager repository = this.repository;
        switch (kind) {
            default: {
                final Collection collection = (Collection)o;
                // An empty slot collection yields an empty Optional. Only the first slot and its
                // first ad are considered.
                if (collection.isEmpty()) {
                    return Optional.empty();
                }
                final Optional findFirst = ((AdSlot)collection.iterator().next()).getAds().stream().findFirst();
                if (!findFirst.isPresent()) {
                    return findFirst;
                }
                final Ad ad = (Ad)findFirst.get();
                // A missing show_interval_days parameter defaults to 0. A non-numeric value makes
                // parseInt throw NumberFormatException.
                final int int1 = Integer.parseInt(ChatHelper.nullToEmpty((String)ad.getParameters().getOrDefault("show_interval_days", "0")));
                // An interval of 0 turns the limit off: the ad is returned and no date is written.
                if (int1 == 0) {
                    return findFirst;
                }
                final String creativeId = ad.getCreativeId();
                final RxPreferences preferences = repository.preferences;
                final LongReader reader = new LongReader(preferences, creativeId);
                final long lastShownDay = (Long)new io.reactivex.rxjava3.internal.operators.single.l_2(0, reader).d();
                // Days are counted as epoch days in the device's default time zone, so the
                // interval follows local calendar days.
                final long today = LocalDate.now(ZoneId.systemDefault()).toEpochDay();
                // The ad is held back while less than the interval has passed: with an interval
                // of 3 and last shown on day 100, days 101 and 102 return empty and day 103 shows
                // it again.
                if (today - lastShownDay < int1) {
                    return Optional.empty();
                }
                final SharedPreferences.Editor editor = preferences.a.edit();
                final RxPreferences.Editor rxEditor = new RxPreferences.Editor(editor);
                // Saves today under the creative id as the new last-shown day, so the next
                // interval is measured from this showing.
                editor.putLong(creativeId, today);
                final CleanupRunnable commitAction = new CleanupRunnable(24, rxEditor);
                final io.reactivex.rxjava3.core.a_2 completable = new io.reactivex.rxjava3.internal.operators.completable.f_2(2, commitAction);
                final io.reactivex.rxjava3.internal.observers.g_2 observer = new io.reactivex.rxjava3.internal.observers.g_2<>();
                completable.subscribe(observer);
                observer.a();
                return findFirst;
            }

            case 1: {
                // Loads by the store's id and maps the result with a function that holds the
                // repository and this store.
                final Store store = (Store)o;
                final String storeId = store.getId();
                final io.reactivex.rxjava3.core.a0_2 single = repository.scheduler.loadForStore(storeId);
                final DispatchFunction3 mapper = new DispatchFunction3(10, repository, store);
                return new io.reactivex.rxjava3.internal.operators.single.m_2<>(single, mapper);
            }

            case 0: {
                final FetchUserResourcesQuery.Data.Viewer viewer = (FetchUserResourcesQuery.Data.Viewer)o;
                // Stays an empty list when the viewer has no permitted facilities or their edges
                // are null.
                List collect = Collections.emptyList();
                final FetchUserResourcesQuery.Data.Viewer.PermittedFacilities permittedFacilities = viewer.permittedFacilities;
                if (permittedFacilities != null && permittedFacilities.edges != null) {
                    collect = (List)androidx.appcompat.widget.d_2.h(8, androidx.appcompat.widget.d_2.h(7, androidx.appcompat.widget.d_2.h(6, permittedFacilities.edges.stream()).map(new ProtoMapper(21)))).map(new ProtoMapper(22)).collect(Collectors.toList());
                }
                final FetchUserResourcesQuery.Data.Viewer.AssignedRoles assignedRoles = viewer.assignedRoles;
                // Each of the two flags comes from OrderActionManager.findActionValue looking up a
                // fixed role name in the assigned roles.
                return new OrganizationResource((List) collect, OrderActionManager.findActionValue(assignedRoles, "Otter Admin"), OrderActionManager.findActionValue(assignedRoles, "Otter Licensee"));
            }
        }
    }
}
