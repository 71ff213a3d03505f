/*
 * Report filter that pairs an include list and an exclude list of Ofo slugs, each a FilterList.
 */
package com.zaldavan.internal.android.network.models.reports;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface OfoFilter {
    FilterList getExcludeOfoSlugs();
    FilterList getIncludeOfoSlugs();
}
