/*
 * Holds a money amount as a currency code, whole units and a fraction in nanos (10^-9 of a unit),
 * and makes it JSON-serializable through Moshi. The decimal constructors split a value into its
 * integer part and a fraction that is rounded to the currency's decimal places and scaled to
 * nanos; toBigDecimal joins the parts again. Formatting goes through Joda-Money with
 * NanoMoneyConverter. Ordering works only within one currency. Parcel writing and CREATOR must use
 * the same field order: code, units, nanos, each written as a string.
 */
package com.zaldavan.android.money

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import money.NanoMoneyConverter

import org.joda.money.CurrencyUnit
import org.joda.money.format.MoneyFormatException
import org.joda.money.format.MoneyFormatter
import org.joda.money.format.MoneyFormatterBuilder

import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale

/** NanoMoney serialized with JSON. */
@JsonClass(generateAdapter = true)
class NanoMoney(
    val currencyCode: String,
    val units: BigInteger,
    val nanos: BigInteger
) : Parcelable, Comparable<NanoMoney> {

    /**
     * Both arguments are truncated to Long first, so a fractional Number such as 1.7 becomes 1.
     */
    constructor(
        currencyCode: String,
        units: Number,
        nanos: Number
    ) : this(
        currencyCode,
        units.toLong().toBigInteger(),
        nanos.toLong().toBigInteger()
    )

    /**
     * Goes through Double.toString, so the shortest decimal form is used: 0.1 becomes exactly 0.1
     * rather than its longer binary expansion.
     */
    constructor(
        currencyCode: String,
        amount: Double
    ) : this(
        currencyCode,
        BigDecimal(amount.toString())
    )

    /**
     * fractionalNanos returns a BigDecimal, so this delegates to the Number constructor. Example:
     * "USD", 12.345 gives units 12, fraction 0.345, rounded HALF_EVEN to 0.34 and then shifted to
     * 340000000 nanos.
     */
    constructor(
        currencyCode: String,
        decimal: BigDecimal
    ) : this(
        currencyCode,
        decimal.toBigInteger(),
        fractionalNanos(currencyCode, decimal)
    )

    fun format(locale: Locale, showCode: Boolean, useGrouping: Boolean): String {
        val builder = MoneyFormatterBuilder().apply {
            // The currency symbol is added only when useGrouping is true; the localized amount
            // always follows it.
            if (useGrouping) {
                appendCurrencySymbolLocalized()
            }
            appendAmountLocalized()
        }
        val formatter = builder.toFormatter(locale)

        return with(StringBuilder()) {
            try {
                // printIO writes into the StringBuilder as an Appendable. Its checked IOException
                // is rethrown as Joda-Money's unchecked MoneyFormatException, keeping the cause.
                formatter.printIO(this, NanoMoneyConverter(this@NanoMoney, showCode))
            } catch (e: IOException) {
                throw MoneyFormatException(e.message, e)
            }
            toString()
        }
    }

    fun toBigDecimal(): BigDecimal {
        val unitNanos = units.multiply(NANOS_PER_UNIT)
        val moneyValue = unitNanos.add(nanos)
        val moneyDecimal = BigDecimal(moneyValue)
        // Total nanos divided by 10^9 at scale 9 is always exact. For example, units 12 and nanos
        // 340000000 give 12340000000 / 1000000000 = 12.340000000.
        return moneyDecimal.divide(BigDecimal(NANOS_PER_UNIT), 9, RoundingMode.HALF_EVEN)
    }

    override fun compareTo(other: NanoMoney): Int {
        // Different currencies throw instead of being ordered. Otherwise units decide, and nanos
        // break ties only when the units are equal.
        if (currencyCode != other.currencyCode) {
            throw UnsupportedOperationException("Currency codes must be the same!")
        }
        return when {
            units != other.units -> units.compareTo(other.units)
            else -> nanos.compareTo(other.nanos)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other == null -> false
        other !is NanoMoney -> false
        this.currencyCode != other.currencyCode -> false
        this.units != other.units -> false
        this.nanos != other.nanos -> false
        else -> true
    }

    /**
     * Uses the same three fields as equals, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = currencyCode.hashCode()
        result = 31 * result + units.hashCode()
        result = 31 * result + nanos.hashCode()
        return result
    }

    override fun toString(): String {
        return "NanoMoney(currencyCode=$currencyCode, units=$units, nanos=$nanos)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no BigInteger type, so the numbers are written as decimal strings in the
        // order createFromParcel reads them.
        dest.writeString(currencyCode)
        dest.writeString(units.toString())
        dest.writeString(nanos.toString())
    }

    companion object {

        private fun fractionalNanos(currencyCode: String, decimal: BigDecimal): BigDecimal {
            // RoundingMode.DOWN truncates toward zero, so -1.25 gives units -1 and fraction -0.25,
            // which keeps both parts the same sign.
            val units = decimal.setScale(0, RoundingMode.DOWN)
            val fraction = decimal.subtract(units)
            // When CurrencyUnit.of throws for an unknown code, the fraction keeps 9 digits, so
            // 0.123456789 becomes 123456789 nanos.
            val fractionDigits = try {
                CurrencyUnit.of(currencyCode).decimalPlaces
            } catch (e: Throwable) {
                null
            }
            return fraction
                .setScale(fractionDigits ?: 9, RoundingMode.HALF_EVEN)
                .movePointRight(9)
        }

        private val NANOS_PER_UNIT = BigInteger.valueOf(1000000000)

        @JvmField
        val CREATOR: Parcelable.Creator<NanoMoney> = object : Parcelable.Creator<NanoMoney> {
            // Reads the fields in the order they were written; a null string fails with
            // NullPointerException at the !! assertion.
            override fun createFromParcel(source: Parcel): NanoMoney =
                NanoMoney(
                    currencyCode = source.readString()!!,
                    units = source.readString()!!.toBigInteger(),
                    nanos = source.readString()!!.toBigInteger()
                )

            override fun newArray(size: Int): Array<NanoMoney?> = arrayOfNulls(size)
        }
    }
}
