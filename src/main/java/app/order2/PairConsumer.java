/*
 * Two-argument callback whose behavior is fixed by kind. Kind 0 merges a service model's account
 * types into a map of sets keyed by service slug. Any other kind appends each pair as a query
 * parameter to a Uri.Builder.
 */
package app.order2;

import android.net.Uri;

import app.bralanex.ChinaServiceConfigs;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

public final class PairConsumer implements BiConsumer
{
    public final int kind;
    public final Object target;

    @Override
    public final void accept(final Object o, final Object o2) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final Map map = (Map)target;
                // The first argument is cast but not used, because grouping uses the model's own
                // slug. Two models sharing one slug, with types {A} and {B}, leave a single set
                // {A, B}.
                final String s = (String)o;
                final ChinaServiceConfigs.ServiceModel serviceModel = (ChinaServiceConfigs.ServiceModel)o2;
                Set set = (Set)map.get(serviceModel.getServiceSlug());
                if (set == null) {
                    set = new HashSet<>();
                }
                set.addAll(serviceModel.getAccountTypes());
                map.put(serviceModel.getServiceSlug(), set);
                break;
            }
            default: {
                ((Uri.Builder)target).appendQueryParameter((String)o, (String)o2);
                return;
            }
        }
    }

    public PairConsumer(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
