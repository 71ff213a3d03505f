package app.order2;

import app.bralanex.ChinaServiceConfigs;
import app.outcome.Store3;
import app.print.cloud.PredicateFilter;
import app.print.cloud.ProtoMapper;
import com.zaldavan.internal.android.network.models.organization.OrganizationDetails;
import com.zaldavan.internal.android.network.models.organization.StoreSettings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Turns organization details into a store link, or null when the service is unknown, its slug has
 * no account-type set, or no candidate account passes.
 */
public final class StoreLinkBuilder implements Function {
	public final OrderActionManager repository;
	public final Map setsByType;
	public final List candidates;
	public final Store3 store;

	public StoreLinkBuilder(final OrderActionManager repository, final HashMap setsByType, final List candidates, final Store3 store) {
		this.repository = repository;
		this.setsByType = setsByType;
		this.candidates = candidates;
		this.store = store;
	}

	@Override
	public final Object apply(final Object o) {
		final OrganizationDetails organizationDetails = (OrganizationDetails)o;
		final StoreSettings storeSettings = organizationDetails.location();
		final String serviceSlug = storeSettings.getServiceSlug();
		final ChinaServiceConfigs.ServiceModel serviceModel = this.repository.facilityCache.get(serviceSlug);
		if (serviceModel == null) {
			return null;
		}
		final Set set = (Set)this.setsByType.get(serviceSlug);
		if (set == null) {
			return null;
		}
		// Candidates are mapped, then kept only when they pass the filter built from this slug's
		// set.
		final List list = (List)this.candidates.stream().map(new ProtoMapper(27)).filter(new PredicateFilter(set, 2)).collect(Collectors.toList());
		if (list.isEmpty()) {
			return null;
		}
		final iw.d0_2.b_2 defaultInstance = iw.d0_2.b;
		w20.f_2.z(4, "initialCapacity");
		w20.f_2.z(4, "initialCapacity");
		final Store3 store = this.store;
		n7.a_2.v(store, "store");
		final iw.p1_2 settingsList = organizationDetails.settings();
		final iw.d0_2.a_2 connectionsBuilder = new iw.d0_2.a_2<>();
		connectionsBuilder.d(settingsList);
		final iw.d0_2.a_2 accountsBuilder = new iw.d0_2.a_2<>();
		accountsBuilder.d(list);
		final int imageRes = serviceModel.getImageRes();
		// Connections come from the organization settings and accounts from the filtered list; the
		// model computes all derived flags in its constructor.
		return new StoreLinkModel(storeSettings, store, connectionsBuilder.f(), accountsBuilder.f(), imageRes);
	}
}
