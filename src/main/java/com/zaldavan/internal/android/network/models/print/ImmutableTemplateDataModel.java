package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(
    from = "TemplateDataModel",
    generator = "Immutables")
public final class ImmutableTemplateDataModel extends PrintTemplateVariableGroupList {
    public final com.google.common.collect.ImmutableList<PrintTemplateVariableGroupBase> configVariableGroups;

    public ImmutableTemplateDataModel(List<PrintTemplateVariableGroupBase> groups) {
        this.configVariableGroups = com.google.common.collect.ImmutableList.copyOf(groups);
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
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("TemplateDataModel");
        // omit null values
        helper.omitNullValues();
        helper.add("configVariableGroups", configVariableGroups);
        return helper.toString();
    }

    public ImmutableTemplateDataModel(ImmutableTemplateDataModel.Builder builder) {
        if ((((builder.initBits & 1) != 0) ? 1 : 0) != 0) {
            this.configVariableGroups = builder.configVariableGroups.build();
        } else {
            this.configVariableGroups = com.google.common.collect.ImmutableList.copyOf(
                    Collections.<PrintTemplateVariableGroupBase>emptyList());
        }
    }

    @Generated(
        from = "TemplateDataModel",
        generator = "Immutables")
    public static final class Builder {
        public long initBits;

        public final com.google.common.collect.ImmutableList.Builder<PrintTemplateVariableGroupBase> configVariableGroups =
                new com.google.common.collect.ImmutableList.Builder<>();
    }
}
