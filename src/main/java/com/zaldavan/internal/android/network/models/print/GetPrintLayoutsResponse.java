package com.zaldavan.internal.android.network.models.print;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "GetPrintLayoutsResponse", generator = "Immutables")
public final class GetPrintLayoutsResponse
implements PrintSettingsResponse
{
	public final ImmutableList<PrintLayout> printLayouts;

	public GetPrintLayoutsResponse(GetPrintLayoutsResponseBuilder builder)
	{
		ImmutableList.Builder<PrintLayout> printLayouts = builder.printLayouts;
		this.printLayouts = printLayouts == null ? null : printLayouts.build();
	}

	@Override
	public final ImmutableList<PrintLayout> getSettings()
	{
		return this.printLayouts;
	}

	@Override
	public final boolean equals(Object another)
	{
		if (this == another)
			return true;
		if (another instanceof GetPrintLayoutsResponse)
		{
			final GetPrintLayoutsResponse that = (GetPrintLayoutsResponse) another;
			return Objects.equals(this.printLayouts, that.printLayouts);
		}
		else
			return false;
	}

	@Override
	public final int hashCode()
	{
		final int hash = 5381;
		return java.util.Arrays.hashCode(new Object[]{this.printLayouts}) + 172192 + hash;
	}

	@Override
	public final String toString()
	{
		MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper("GetPrintLayoutsResponse");
		builder.omitNullValues();
		builder.add("printLayouts", this.printLayouts);
		return builder.toString();
	}

	@Generated(from = "GetPrintLayoutsResponse", generator = "Immutables")
	public static final class GetPrintLayoutsResponseBuilder
	{
		public ImmutableList.Builder<PrintLayout> printLayouts = null;
	}
}
