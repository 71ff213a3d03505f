/*
 * Turns one OrganizationDetails into a link model for the builder's store, or into null when it
 * cannot. The service slug from the details' location picks two things: a cached service model in
 * the repository and a set of allowed account type slugs from setsByType. Candidates whose account
 * type is in that set become the link's accounts. A missing lookup or an empty match returns null
 * before any model is built.
 */
package app.order2;

import app.bralanex.ChinaServiceConfigs;
import app.outcome.Store;
import com.google.common.collect.ImmutableList;
import app.print.cloud.ProtoMapper;
import com.zaldavan.internal.android.network.models.organization.OrganizationDetails;
import com.zaldavan.internal.android.network.models.organization.StoreSettings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class StoreLinkBuilder implements Function {
	public final OrderActionManager repository;
	public final Map setsByType;
	public final List candidates;
	public final Store store;

	public StoreLinkBuilder(final OrderActionManager repository, final HashMap setsByType, final List candidates, final Store store) {
		this.repository = repository;
		this.setsByType = setsByType;
		this.candidates = candidates;
		this.store = store;
	}

	@Override
	public final Object apply(final Object o) {
		final OrganizationDetails organizationDetails = (OrganizationDetails)o;
		final StoreSettings storeSettings = organizationDetails.location();
		final String serviceSlug = storeSettings.getOfoSlug();
		// With no cached service model for the slug there is no link. The model also supplies the
		// image resource used below.
		final ChinaServiceConfigs.ServiceModel serviceModel = (ChinaServiceConfigs.ServiceModel) this.repository.facilityCache.get(serviceSlug);
		if (serviceModel == null) {
			return null;
		}
		final Set set = (Set)this.setsByType.get(serviceSlug);
		if (set == null) {
			return null;
		}
		// Each candidate is mapped with ProtoMapper(27) and kept only if its account type slug is
		// in the set. For example, a set {a, b} keeps accounts typed a or b and drops one typed c.
		final List list = (List)this.candidates.stream().map(new ProtoMapper(27)).filter(account -> set.contains(((com.zaldavan.internal.android.network.models.organization.Organization) account).getAccountTypeSlug())).collect(Collectors.toList());
		if (list.isEmpty()) {
			return null;
		}
		final Store store = this.store;
		// The store is checked only after a match is found, so a null store throws
		// NullPointerException only when a link would be built.
		java.util.Objects.requireNonNull(store, "store");
		final ImmutableList settingsList = organizationDetails.settings();
		final ImmutableList.Builder connectionsBuilder = ImmutableList.builder();
		// The details' settings become the model's connections list, and the matched accounts
		// become its accounts list.
		connectionsBuilder.addAll(settingsList);
		final ImmutableList.Builder accountsBuilder = ImmutableList.builder();
		accountsBuilder.addAll(list);
		final int imageRes = serviceModel.getImageRes();
		return new app.facility.StoreLinkModelImpl(storeSettings, store, connectionsBuilder.build(), accountsBuilder.build(), imageRes);
	}
}
