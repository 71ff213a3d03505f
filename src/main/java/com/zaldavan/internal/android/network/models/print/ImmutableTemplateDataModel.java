package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(
    from = "TemplateDataModel",
    generator = "Immutables")
public final class ImmutableTemplateDataModel extends PrintTemplateVariableGroupList {
    public final iw.d0_2<PrintTemplateVariableGroupBase> configVariableGroups;

    public ImmutableTemplateDataModel(List<PrintTemplateVariableGroupBase> groups) {
        this.configVariableGroups = iw.d0_2.k(groups);
    }

    @Override
    public final List<PrintTemplateVariableGroupBase> getGroups() {
        return configVariableGroups;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return (another instanceof ImmutableTemplateDataModel)
                && equalTo((ImmutableTemplateDataModel) another);
    }

    private boolean equalTo(ImmutableTemplateDataModel another) {
        return configVariableGroups.equals(another.configVariableGroups);
    }

    @Override
    public final int hashCode() {
        // 172192 == 5381 << 5
        return ad.a_2.b(configVariableGroups, 172192, 5381);
    }

    @Override
    public final String toString() {
        gw.k_2.a_2 helper = new gw.k_2.a_2("TemplateDataModel");
        // omit null values
        helper.d = true;
        helper.c(configVariableGroups, "configVariableGroups");
        return helper.toString();
    }

    public ImmutableTemplateDataModel(ImmutableTemplateDataModel.Builder builder) {
        if ((((builder.initBits & 1) != 0) ? 1 : 0) != 0) {
            this.configVariableGroups = builder.configVariableGroups.f();
        } else {
            this.configVariableGroups = iw.d0_2.l(
                    Collections.<PrintTemplateVariableGroupBase>emptyList());
        }
    }

    @Generated(
        from = "TemplateDataModel",
        generator = "Immutables")
    public static final class Builder {
        public long initBits;

        public final iw.d0_2.a_2<PrintTemplateVariableGroupBase> configVariableGroups =
                new iw.d0_2.a_2<>();
    }
}
