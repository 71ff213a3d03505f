package com.zaldavan.internal.android.network.models.print;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;

@Generated(from = "GetPrinterStatusRequest", generator = "Immutables")
public final class GetPrinterStatusRequest
implements PrintPayloadResponse
{
	public final ImmutableList<String> orderIds;

	public GetPrinterStatusRequest(GetPrinterStatusRequestBuilder builder)
	{
		this.orderIds = builder.orderIds.build();
	}

	@Override
	public final ImmutableList<String> getPayload()
	{
		return this.orderIds;
	}

	@Override
	public final boolean equals(Object another)
	{
		if (this == another)
			return true;
		if (another instanceof GetPrinterStatusRequest)
		{
			final GetPrinterStatusRequest that = (GetPrinterStatusRequest) another;
			return this.orderIds.equals(that.orderIds);
		}
		else
			return false;
	}

	@Override
	public final int hashCode()
	{
		final int hash = 5381;
		return this.orderIds.hashCode() + 172192 + hash;
	}

	@Override
	public final String toString()
	{
		MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper("GetPrinterStatusRequest");
		builder.omitNullValues();
		builder.add("orderIds", this.orderIds);
		return builder.toString();
	}

	@Generated(from = "GetPrinterStatusRequest", generator = "Immutables")
	public static final class GetPrinterStatusRequestBuilder
	{
		public final ImmutableList.Builder<String> orderIds;

		public GetPrinterStatusRequestBuilder() { this.orderIds = ImmutableList.<String> builder(); }
	}
}
