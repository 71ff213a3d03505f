package com.zaldavan.internal.android.network.models.organization;

import com.zaldavan.internal.android.network.models.print.PrintLayout;
import com.zaldavan.internal.android.network.models.print.StickerTicketConfig;
import com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "StorePrintConfig", generator = "Immutables")
public final class ImmutableStorePrintConfig implements OrganizationPrintSettings {
	public final String templateId;
	public final boolean printFenroMexName;
	public final boolean printOnlyCustomerTicketOnVanillaOrders;
	public final String printCustomerTicketToStationId;
	public final boolean printPickupEta;
	public final boolean printReceiptPrices;
	public final Boolean printCanceledTicket;
	public final ImmutableList printLayouts;
	public final PrintSectionLayoutModel sectionLayout;
	public final StickerTicketConfig stickerTicketConfig;

	public ImmutableStorePrintConfig(Builder builder) {
		this.templateId = builder.templateId;
		this.printFenroMexName = builder.printFenroMexName;
		this.printOnlyCustomerTicketOnVanillaOrders = builder.printOnlyCustomerTicketOnVanillaOrders;
		this.printCustomerTicketToStationId = builder.printCustomerTicketToStationId;
		this.printPickupEta = builder.printPickupEta;
		this.printReceiptPrices = builder.printReceiptPrices;
		this.printCanceledTicket = builder.printCanceledTicket;
		this.printLayouts = builder.printLayouts.build();
		this.sectionLayout = builder.sectionLayout;
		this.stickerTicketConfig = builder.stickerTicketConfig;
	}

	@Override
	public String id() {
		return templateId;
	}

	@Override
	public boolean isVisible() {
		return printFenroMexName;
	}

	@Override
	public boolean isEnabled() {
		return printReceiptPrices;
	}

	@Override
	public PrintSectionLayoutModel layout() {
		return sectionLayout;
	}

	@Override
	public ImmutableList settings() {
		return printLayouts;
	}

	@Override
	public StickerTicketConfig stickerTicketConfig() {
		return stickerTicketConfig;
	}

	@Override
	public String printCustomerTicketToStationId() {
		return printCustomerTicketToStationId;
	}

	@Override
	public boolean printPickupEta() {
		return printPickupEta;
	}

	@Override
	public boolean printOnlyCustomerTicketOnVanillaOrders() {
		return printOnlyCustomerTicketOnVanillaOrders;
	}

	@Override
	public Boolean printCanceledTicket() {
		return printCanceledTicket;
	}

	@Override
	public boolean equals(Object another) {
		if (this == another)
			return true;
		return another instanceof ImmutableStorePrintConfig && equalTo((ImmutableStorePrintConfig) another);
	}

	private boolean equalTo(ImmutableStorePrintConfig another) {
		return Objects.equals(templateId, another.templateId)
				&& printFenroMexName == another.printFenroMexName
				&& printOnlyCustomerTicketOnVanillaOrders == another.printOnlyCustomerTicketOnVanillaOrders
				&& Objects.equals(printCustomerTicketToStationId, another.printCustomerTicketToStationId)
				&& printPickupEta == another.printPickupEta
				&& printReceiptPrices == another.printReceiptPrices
				&& Objects.equals(printCanceledTicket, another.printCanceledTicket)
				&& printLayouts.equals(another.printLayouts)
				&& Objects.equals(sectionLayout, another.sectionLayout)
				&& Objects.equals(stickerTicketConfig, another.stickerTicketConfig);
	}

	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + Objects.hash(templateId);
		h += (h << 5) + Boolean.hashCode(printFenroMexName);
		h += (h << 5) + Boolean.hashCode(printOnlyCustomerTicketOnVanillaOrders);
		h += (h << 5) + Objects.hash(printCustomerTicketToStationId);
		h += (h << 5) + Boolean.hashCode(printPickupEta);
		h += (h << 5) + Boolean.hashCode(printReceiptPrices);
		h += (h << 5) + Objects.hash(printCanceledTicket);
		h += (h << 5) + printLayouts.hashCode();
		h += (h << 5) + Objects.hash(sectionLayout);
		h += (h << 5) + Objects.hash(stickerTicketConfig);
		return h;
	}
	@Override
	public String toString() {
		com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("StorePrintConfig");
		helper.omitNullValues();
		helper.add("templateId", templateId);
		helper.add("printFenroMexName", printFenroMexName);
		helper.add("printOnlyCustomerTicketOnVanillaOrders", printOnlyCustomerTicketOnVanillaOrders);
		helper.add("printCustomerTicketToStationId", printCustomerTicketToStationId);
		helper.add("printPickupEta", printPickupEta);
		helper.add("printReceiptPrices", printReceiptPrices);
		helper.add("printCanceledTicket", printCanceledTicket);
		helper.add("printLayouts", printLayouts);
		helper.add("sectionLayout", sectionLayout);
		helper.add("stickerTicketConfig", stickerTicketConfig);
		return helper.toString();
	}

	private static final long INIT_BIT_PRINT_MODIFIER_GROUP_NAME = 0x1L;
	private static final long INIT_BIT_PRINT_ONLY_CUSTOMER_TICKET_ON_VANILLA_ORDERS = 0x2L;
	private static final long INIT_BIT_PRINT_PICKUP_ETA = 0x4L;
	private static final long INIT_BIT_PRINT_RECEIPT_PRICES = 0x8L;

	@Generated(from = "StorePrintConfig", generator = "Immutables")
	public static final class Builder {
		// one bit per required attribute that is still unset
		public long initBits = 0xfL;

		public String templateId;
		public boolean printFenroMexName;
		public boolean printOnlyCustomerTicketOnVanillaOrders;
		public String printCustomerTicketToStationId;
		public boolean printPickupEta;
		public boolean printReceiptPrices;
		public Boolean printCanceledTicket;
		public final com.google.common.collect.ImmutableList.Builder<PrintLayout> printLayouts = new com.google.common.collect.ImmutableList.Builder<>();
		public PrintSectionLayoutModel sectionLayout;
		public StickerTicketConfig stickerTicketConfig;

		public Builder() {
		}

		public final ImmutableStorePrintConfig build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableStorePrintConfig(this);
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_PRINT_MODIFIER_GROUP_NAME) != 0) attributes.add("printFenroMexName");
			if ((initBits & INIT_BIT_PRINT_ONLY_CUSTOMER_TICKET_ON_VANILLA_ORDERS) != 0) attributes.add("printOnlyCustomerTicketOnVanillaOrders");
			if ((initBits & INIT_BIT_PRINT_PICKUP_ETA) != 0) attributes.add("printPickupEta");
			if ((initBits & INIT_BIT_PRINT_RECEIPT_PRICES) != 0) attributes.add("printReceiptPrices");
			return "Cannot build StorePrintConfig, some of required attributes are not set " + attributes;
		}
	}
}
