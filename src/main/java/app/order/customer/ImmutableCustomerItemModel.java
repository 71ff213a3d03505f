package app.order.customer;

import android.icu.math.BigDecimal;
import android.icu.util.Currency;




import com.google.common.base.MoreObjects;

import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "CustomerItemModel", generator = "Immutables")
public final class ImmutableCustomerItemModel implements CustomerItemModel {
  public final String name;
  public final int quantity;
  public final Currency currency;
  public final BigDecimal price;
  public final boolean isModifier;
  public final boolean showCost;

  public ImmutableCustomerItemModel(Builder builder) {
    this.name = builder.name;
    this.currency = builder.currency;
    this.price = builder.price;
    // optBits: 0x1 quantity, 0x2 isModifier, 0x4 showCost were set on the builder
    if ((builder.optBits & 0x1L) != 0) {
      initShim.quantity = builder.quantity;
      initShim.quantityState = 1;
    }
    if ((builder.optBits & 0x2L) != 0) {
      initShim.isModifier = builder.isModifier;
      initShim.isModifierState = 1;
    }
    if ((builder.optBits & 0x4L) != 0) {
      initShim.showCost = builder.showCost;
      initShim.showCostState = 1;
    }
    this.quantity = initShim.quantity();
    this.isModifier = initShim.isModifier();
    this.showCost = initShim.showCost();
    this.initShim = null;
  }

  @Generated(from = "CustomerItemModel", generator = "Immutables")
  public final class InitShim {
    public byte quantityState;
    public int quantity;

    public final int quantity() {
      if (quantityState == -1)
        throw new IllegalStateException(formatCycleError());

      if (quantityState == 0) {
        quantityState = -1;
        // default of CustomerItemModel#getQuantity()
        quantity = 0;
        quantityState = 1;
      }
      return quantity;
    }

    public byte isModifierState;
    public boolean isModifier;

    public final boolean isModifier() {
      if (isModifierState == -1)
        throw new IllegalStateException(formatCycleError());

      if (isModifierState == 0) {
        isModifierState = -1;
        // default of CustomerItemModel#isModifier()
        isModifier = false;
        isModifierState = 1;
      }
      return isModifier;
    }

    public byte showCostState;
    public boolean showCost;

    public final boolean showCost() {
      if (showCostState == -1)
        throw new IllegalStateException(formatCycleError());

      if (showCostState == 0) {
        showCostState = -1;
        // default of CustomerItemModel#showCost()
        showCost = true;
        showCostState = 1;
      }
      return showCost;
    }

    public final String formatCycleError() {
      ArrayList<Object> attributes = new ArrayList<>();
      if (quantityState == -1) attributes.add("quantity");
      if (isModifierState == -1) attributes.add("isModifier");
      if (showCostState == -1) attributes.add("showCost");
      return "Cannot build CustomerItemModel, attribute initializers form cycle " + attributes;
    }
  }

  public transient volatile InitShim initShim = new InitShim();

  /** @return The value of the {@code name} attribute */
  @Override
  public String name() {
    return name;
  }

  /** @return The value of the {@code quantity} attribute */
  @Override
  public int getQuantity() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.quantity()
        : this.quantity;
  }

  /** @return The value of the {@code currency} attribute */
  @Override
  public Currency getCurrency() {
    return currency;
  }

  /** @return The value of the {@code price} attribute */
  @Override
  public BigDecimal getPrice() {
    return price;
  }

  /** @return The value of the {@code isModifier} attribute */
  @Override
  public boolean isModifier() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isModifier()
        : this.isModifier;
  }

  /** @return The value of the {@code showCost} attribute */
  @Override
  public boolean showCost() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.showCost()
        : this.showCost;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCustomerItemModel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCustomerItemModel
        && equalTo(0, (ImmutableCustomerItemModel) another);
  }

  private boolean equalTo(int synthetic, ImmutableCustomerItemModel another) {
    return name.equals(another.name)
        && quantity == another.quantity
        && Objects.equals(currency, another.currency)
        && Objects.equals(price, another.price)
        && isModifier == another.isModifier
        && showCost == another.showCost;
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code quantity}, {@code currency}, {@code price}, {@code isModifier}, {@code showCost}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + quantity;
    h = java.util.Arrays.hashCode(new Object[] {currency}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {price}) + (h << 5) + h;
    h += (h << 5) + Boolean.hashCode(isModifier);
    h += (h << 5) + Boolean.hashCode(showCost);
    return h;
  }

  /**
   * Prints the immutable value {@code CustomerItemModel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CustomerItemModel");
    helper.omitNullValues();
    helper.add("name", name);
    helper.add("quantity", quantity);
    helper.add("currency", currency);
    helper.add("price", price);
    helper.add("isModifier", isModifier);
    helper.add("showCost", showCost);
    return helper.toString();
  }

  /** Creates a builder for {@link ImmutableCustomerItemModel ImmutableCustomerItemModel}. */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCustomerItemModel ImmutableCustomerItemModel}.
   * Set the attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "CustomerItemModel", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    public long initBits = 0x1L;

    public String name;
    public int quantity;
    public Currency currency;
    public BigDecimal price;
    public boolean isModifier;
    public boolean showCost;
    public long optBits;

    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    public final Builder quantity(int quantity) {
      this.quantity = quantity;
      optBits |= 0x1L;
      return this;
    }

    public final Builder currency(Currency currency) {
      this.currency = currency;
      return this;
    }

    public final Builder price(BigDecimal price) {
      this.price = price;
      return this;
    }

    public final Builder isModifier(boolean isModifier) {
      this.isModifier = isModifier;
      optBits |= 0x2L;
      return this;
    }

    public final Builder showCost(boolean showCost) {
      this.showCost = showCost;
      optBits |= 0x4L;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCustomerItemModel ImmutableCustomerItemModel}.
     * @return An immutable instance of CustomerItemModel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCustomerItemModel build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCustomerItemModel(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      return "Cannot build CustomerItemModel, some of required attributes are not set " + attributes;
    }
  }
}
