/*
 * Converts the JSON response of a payment-history query to and from nested model objects, with one
 * adapter object per level: the data root, the facility entry, the connection, each edge and its
 * node, the payment record with its paid amount, and the invoice with its line items, descriptors,
 * localized names, product plans and totals. Each fromJson reads one JSON object's fields in a
 * selectName loop into local nullable variables, then builds the model and asserts with !! every
 * field the model requires. Child objects are read through obj(), which opens and closes the JSON
 * object around the child's own loop. Lists and optional values go through list() and nullable().
 * Each toJson writes the same names in the order of its own RESPONSE_NAMES.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.content.model.GetPaymentHistoryQuery.Data
import app.content.model.GetPaymentHistoryQuery.Data.PaymentHistoryByFacilityId
import app.content.model.GetPaymentHistoryQuery.Data.PaymentHistoryByFacilityId.PaymentHistoryConnection
import app.content.model.GetPaymentHistoryQuery.Data.PaymentHistoryByFacilityId.PaymentHistoryConnection.Edge
import app.content.model.GetPaymentHistoryQuery.Data.PaymentHistoryByFacilityId.PaymentHistoryConnection.PageInfo
import app.content.model.GetPaymentHistoryQuery.Data.PaymentHistoryByFacilityId.PaymentHistoryConnection.Edge.Node
import app.model3.LineItemType
import app.model3.PaymentMethodType
import app.model3.PaymentNamespace
import scalars.DateTimeScalar
import java.time.ZonedDateTime

/**
 * Root adapter. Its fromJson calls selectName straight away, without beginObject, so the caller
 * must already have the reader inside the JSON object that holds paymentHistoryByFacilityId.
 */
object PaymentHistoryQueryAdapter : Adapter<Data> {
    /**
     * A name's position in this list is the index selectName returns and the when branch that
     * handles it. The same holds for every RESPONSE_NAMES below, so a new field needs both an
     * entry appended here and a matching branch.
     */
    val RESPONSE_NAMES = listOf("paymentHistoryByFacilityId")

    /**
     * Reads the single paymentHistoryConnection field of the facility entry. The field is required
     * here, although the entry itself is optional one level up.
     */
    object DataAdapter : Adapter<PaymentHistoryByFacilityId> {
        val RESPONSE_NAMES = listOf("paymentHistoryConnection")

        // Reads the page of results: a required list of edges and a required pageInfo object.
        object PaymentHistoryConnectionAdapter : Adapter<PaymentHistoryConnection> {
            val RESPONSE_NAMES = listOf("edges", "pageInfo")

            // Reads one edge, which is an opaque cursor string plus the node it points to. Both
            // are required.
            object PaymentHistoryEdgeAdapter : Adapter<Edge> {
                val RESPONSE_NAMES = listOf("cursor", "node")

                // Reads a node, which pairs a payment record with its invoice.
                object PaymentHistoryNodeAdapter : Adapter<Edge.Node> {
                    val RESPONSE_NAMES = listOf("paymentRecord", "invoice")

                    // Reads a payment record: a paid amount object and two enum-valued strings.
                    object PaymentRecordAdapter : Adapter<Node.PaymentRecord> {
                        val RESPONSE_NAMES = listOf("paidAmount", "paymentMethodType", "namespace")

                        // Reads a paid amount. Here the fields are indexed currencyCode = 0, units
                        // = 1, nanos = 2.
                        object PaidAmountAdapter : Adapter<Node.PaymentRecord.PaidAmount> {
                            val RESPONSE_NAMES = listOf("currencyCode", "units", "nanos")

                            // Each name that selectName matches stores its value in the matching
                            // local, and an index outside the three listed ends the loop. For
                            // example, with {"currencyCode":"X","units":3} only indexes 0 and 1
                            // are hit, so nanos stays null and the constructor call below throws
                            // NullPointerException.
                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node.PaymentRecord.PaidAmount {
                                var currencyCode: String? = null
                                var units: Int? = null
                                var nanos: Int? = null

                                // If a key appears twice, the later assignment overwrites the
                                // earlier one.
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> units = IntAdapter.fromJson(reader, customScalarAdapters)
                                        2 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }

                                // All three fields are required. A missing key or a JSON null
                                // fails here and aborts parsing of the whole response.
                                return Node.PaymentRecord.PaidAmount(
                                    currencyCode = currencyCode!!,
                                    units = units!!,
                                    nanos = nanos!!,
                                )
                            }

                            // Writes only the name/value pairs. The surrounding braces come from
                            // the obj() wrapper the caller uses, so this method must not be called
                            // without it.
                            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node.PaymentRecord.PaidAmount) {
                                writer.name("currencyCode")
                                StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
                                writer.name("units")
                                IntAdapter.toJson(writer, customScalarAdapters, value.units)
                                writer.name("nanos")
                                IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
                            }
                        }

                        // Reads the payment record fields. An unrecognized enum string does not
                        // fail parsing, but a missing field does, through the !! checks below.
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node.PaymentRecord {
                            var paidAmount: Node.PaymentRecord.PaidAmount? = null
                            var paymentMethodType: PaymentMethodType? = null
                            var namespace: PaymentNamespace? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // obj() calls beginObject before PaidAmountAdapter's loop and
                                    // endObject after it. That is why the nested fromJson can call
                                    // selectName directly.
                                    0 -> paidAmount = PaidAmountAdapter.obj().fromJson(reader, customScalarAdapters)
                                    // The raw string is compared against each constant's rawValue
                                    // by a linear scan of values(). A string that matches no
                                    // constant becomes UNKNOWN__ instead of throwing, while a JSON
                                    // null fails at nextString()!!.
                                    1 -> paymentMethodType = reader.nextString()!!.let { rawValue -> PaymentMethodType.values().firstOrNull { it.rawValue == rawValue } ?: PaymentMethodType.UNKNOWN__ }
                                    // Same rule as paymentMethodType: unmatched strings map to
                                    // PaymentNamespace.UNKNOWN__.
                                    2 -> namespace = reader.nextString()!!.let { rawValue -> PaymentNamespace.values().firstOrNull { it.rawValue == rawValue } ?: PaymentNamespace.UNKNOWN__ }
                                    else -> break
                                }
                            }

                            return Node.PaymentRecord(
                                paidAmount = paidAmount!!,
                                paymentMethodType = paymentMethodType!!,
                                namespace = namespace!!,
                            )
                        }

                        // Writes the record in the order paidAmount, paymentMethodType, namespace,
                        // with the nested amount wrapped in its own object by obj().
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node.PaymentRecord) {
                            writer.name("paidAmount")
                            PaidAmountAdapter.obj().toJson(writer, customScalarAdapters, value.paidAmount)
                            writer.name("paymentMethodType")
                            // Enums are written as their rawValue. A value that was read as
                            // UNKNOWN__ writes UNKNOWN__'s own rawValue, because the string
                            // originally received was not kept.
                            writer.value(value.paymentMethodType.rawValue)
                            writer.name("namespace")
                            writer.value(value.namespace.rawValue)
                        }
                    }

                    // Reads an invoice. Unlike most levels here, both of its fields are optional.
                    object InvoiceAdapter : Adapter<Node.Invoice> {
                        val RESPONSE_NAMES = listOf("lineItems", "paidAt")

                        /**
                         * Reads one line item: a required descriptor and a required total price.
                         */
                        object LineItemAdapter : Adapter<Node.Invoice.LineItem> {
                            val RESPONSE_NAMES = listOf("descriptor", "totalPrice")

                            // Reads a product descriptor. name, category, type and localizedName
                            // are required. productPlan may be absent or null.
                            object ProductDescriptorAdapter : Adapter<Node.Invoice.LineItem.Descriptor> {
                                val RESPONSE_NAMES = listOf("name", "category", "type", "localizedName", "productPlan")

                                // Reads one locale/value pair of a localized name.
                                object LocalizedNameAdapter : Adapter<Node.Invoice.LineItem.Descriptor.LocalizedName> {
                                    val RESPONSE_NAMES = listOf("locale", "value")

                                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node.Invoice.LineItem.Descriptor.LocalizedName {
                                        var locale: String? = null
                                        var value: String? = null

                                        while (true) {
                                            when (reader.selectName(RESPONSE_NAMES)) {
                                                // If nextString returns null for the locale, the
                                                // empty string is stored instead. The locale!! check
                                                // below then passes, while a missing locale key
                                                // still fails there.
                                                0 -> locale = reader.nextString() ?: ""
                                                // The value uses the non-null StringAdapter, so a
                                                // JSON null here is not replaced the way locale is.
                                                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                                                else -> break
                                            }
                                        }

                                        return Node.Invoice.LineItem.Descriptor.LocalizedName(
                                            locale = locale!!,
                                            value = value!!,
                                        )
                                    }

                                    // locale goes through writer.value directly, while value goes
                                    // through StringAdapter. Both are written as plain JSON
                                    // strings.
                                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node.Invoice.LineItem.Descriptor.LocalizedName) {
                                        writer.name("locale")
                                        writer.value(value.locale)
                                        writer.name("value")
                                        StringAdapter.toJson(writer, customScalarAdapters, value.value)
                                    }
                                }

                                // Reads a product plan. Both fields are required whenever the plan
                                // object is present.
                                object ProductPlanAdapter : Adapter<Node.Invoice.LineItem.Descriptor.ProductPlan> {
                                    val RESPONSE_NAMES = listOf("productName", "localizedPlanName")

                                    /**
                                     * Both strings are read through StringAdapter. If either key
                                     * is missing, it stays null and the !! below throws.
                                     */
                                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node.Invoice.LineItem.Descriptor.ProductPlan {
                                        var productName: String? = null
                                        var localizedPlanName: String? = null

                                        while (true) {
                                            when (reader.selectName(RESPONSE_NAMES)) {
                                                0 -> productName = StringAdapter.fromJson(reader, customScalarAdapters)
                                                1 -> localizedPlanName = StringAdapter.fromJson(reader, customScalarAdapters)
                                                else -> break
                                            }
                                        }

                                        return Node.Invoice.LineItem.Descriptor.ProductPlan(
                                            productName = productName!!,
                                            localizedPlanName = localizedPlanName!!,
                                        )
                                    }

                                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node.Invoice.LineItem.Descriptor.ProductPlan) {
                                        writer.name("productName")
                                        StringAdapter.toJson(writer, customScalarAdapters, value.productName)
                                        writer.name("localizedPlanName")
                                        StringAdapter.toJson(writer, customScalarAdapters, value.localizedPlanName)
                                    }
                                }

                                // Collects the five descriptor fields. Only productPlan skips the
                                // !! assertion, so its absence leaves null in the model.
                                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node.Invoice.LineItem.Descriptor {
                                    var name: String? = null
                                    var category: String? = null
                                    var type: LineItemType? = null
                                    var localizedName: List<Node.Invoice.LineItem.Descriptor.LocalizedName>? = null
                                    var productPlan: Node.Invoice.LineItem.Descriptor.ProductPlan? = null

                                    while (true) {
                                        when (reader.selectName(RESPONSE_NAMES)) {
                                            0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                            1 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
                                            // Same rawValue lookup as the payment enums: an
                                            // unmatched string becomes LineItemType.UNKNOWN__.
                                            2 -> type = reader.nextString()!!.let { rawValue -> LineItemType.values().firstOrNull { it.rawValue == rawValue } ?: LineItemType.UNKNOWN__ }
                                            // list() expects a JSON array and reads each element
                                            // as an object through LocalizedNameAdapter. An empty
                                            // array yields an empty list, which passes the later
                                            // !!.
                                            3 -> localizedName = LocalizedNameAdapter.obj().list().fromJson(reader, customScalarAdapters)
                                            // nullable() returns null on a JSON null without
                                            // entering ProductPlanAdapter's loop. A missing key
                                            // also leaves null, because the local starts out null.
                                            4 -> productPlan = ProductPlanAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                                            else -> break
                                        }
                                    }

                                    return Node.Invoice.LineItem.Descriptor(
                                        name = name!!,
                                        category = category!!,
                                        type = type!!,
                                        localizedName = localizedName!!,
                                        productPlan = productPlan,
                                    )
                                }

                                // Writes all five fields in list order. productPlan is written as
                                // an explicit JSON null when absent, not omitted.
                                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node.Invoice.LineItem.Descriptor) {
                                    writer.name("name")
                                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                                    writer.name("category")
                                    StringAdapter.toJson(writer, customScalarAdapters, value.category)
                                    writer.name("type")
                                    writer.value(value.type.rawValue)
                                    writer.name("localizedName")
                                    LocalizedNameAdapter.obj().list().toJson(writer, customScalarAdapters, value.localizedName)
                                    writer.name("productPlan")
                                    ProductPlanAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.productPlan)
                                }
                            }

                            // Reads a line item's total price. Its fields are ordered differently
                            // from PaidAmountAdapter's.
                            object TotalPriceAdapter : Adapter<Node.Invoice.LineItem.TotalPrice> {
                                /**
                                 * Here index 1 is nanos and index 2 is units, the reverse of
                                 * PaidAmountAdapter. Branches copied between the two adapters
                                 * without checking would swap the two integers.
                                 */
                                val RESPONSE_NAMES = listOf("currencyCode", "nanos", "units")

                                /**
                                 * For {"currencyCode":"X","nanos":5,"units":2}, selectName yields
                                 * 0, 1, 2 in turn, so nanos = 5 and units = 2. All three are then
                                 * required by !!.
                                 */
                                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node.Invoice.LineItem.TotalPrice {
                                    var currencyCode: String? = null
                                    var nanos: Int? = null
                                    var units: Int? = null

                                    while (true) {
                                        when (reader.selectName(RESPONSE_NAMES)) {
                                            0 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
                                            1 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
                                            2 -> units = IntAdapter.fromJson(reader, customScalarAdapters)
                                            else -> break
                                        }
                                    }

                                    return Node.Invoice.LineItem.TotalPrice(
                                        currencyCode = currencyCode!!,
                                        nanos = nanos!!,
                                        units = units!!,
                                    )
                                }

                                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node.Invoice.LineItem.TotalPrice) {
                                    writer.name("currencyCode")
                                    StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
                                    writer.name("nanos")
                                    IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
                                    writer.name("units")
                                    IntAdapter.toJson(writer, customScalarAdapters, value.units)
                                }
                            }

                            // Reads the descriptor and total price, each as a nested object
                            // through obj(). A missing one fails at its !! check.
                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node.Invoice.LineItem {
                                var descriptor: Node.Invoice.LineItem.Descriptor? = null
                                var totalPrice: Node.Invoice.LineItem.TotalPrice? = null

                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> descriptor = ProductDescriptorAdapter.obj().fromJson(reader, customScalarAdapters)
                                        1 -> totalPrice = TotalPriceAdapter.obj().fromJson(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }

                                return Node.Invoice.LineItem(
                                    descriptor = descriptor!!,
                                    totalPrice = totalPrice!!,
                                )
                            }

                            // Writes descriptor then totalPrice, each wrapped in its own object.
                            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node.Invoice.LineItem) {
                                writer.name("descriptor")
                                ProductDescriptorAdapter.obj().toJson(writer, customScalarAdapters, value.descriptor)
                                writer.name("totalPrice")
                                TotalPriceAdapter.obj().toJson(writer, customScalarAdapters, value.totalPrice)
                            }
                        }

                        /**
                         * No field is asserted here, so an empty invoice object yields
                         * Invoice(lineItems = null, paidAt = null).
                         */
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node.Invoice {
                            var lineItems: List<Node.Invoice.LineItem>? = null
                            var paidAt: ZonedDateTime? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // The order list().nullable() means the whole list may be JSON
                                    // null, which gives null. An element inside the array may not
                                    // be null, because each element is read by obj() without
                                    // nullable().
                                    0 -> lineItems = LineItemAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                                    // DateTimeScalar turns the JSON value into a ZonedDateTime. A
                                    // JSON null or an absent key leaves paidAt null.
                                    1 -> paidAt = DateTimeScalar.nullable().fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }

                            return Node.Invoice(
                                lineItems = lineItems,
                                paidAt = paidAt,
                            )
                        }

                        /**
                         * Writes both fields even when null, producing explicit JSON nulls.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node.Invoice) {
                            writer.name("lineItems")
                            LineItemAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.lineItems)
                            writer.name("paidAt")
                            DateTimeScalar.nullable().toJson(writer, customScalarAdapters, value.paidAt)
                        }
                    }

                    // Both parts are required, even though the invoice's own fields are optional.
                    // A node with an invoice object containing no fields still parses.
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge.Node {
                        var paymentRecord: Node.PaymentRecord? = null
                        var invoice: Node.Invoice? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> paymentRecord = PaymentRecordAdapter.obj().fromJson(reader, customScalarAdapters)
                                1 -> invoice = InvoiceAdapter.obj().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return Edge.Node(
                            paymentRecord = paymentRecord!!,
                            invoice = invoice!!,
                        )
                    }

                    // Writes paymentRecord then invoice, each through obj() so that each becomes a
                    // nested JSON object.
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge.Node) {
                        writer.name("paymentRecord")
                        PaymentRecordAdapter.obj().toJson(writer, customScalarAdapters, value.paymentRecord)
                        writer.name("invoice")
                        InvoiceAdapter.obj().toJson(writer, customScalarAdapters, value.invoice)
                    }
                }

                // Reads the cursor as a required string and the node as a nested object. Either
                // one missing throws at the constructor call.
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
                    var cursor: String? = null
                    var node: Edge.Node? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> node = PaymentHistoryNodeAdapter.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return Edge(
                        cursor = cursor!!,
                        node = node!!,
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
                    writer.name("cursor")
                    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
                    writer.name("node")
                    PaymentHistoryNodeAdapter.obj().toJson(writer, customScalarAdapters, value.node)
                }
            }

            // Reads the connection's paging state.
            object PageInfoAdapter : Adapter<PageInfo> {
                val RESPONSE_NAMES = listOf("endCursor", "hasNextPage")

                /**
                 * The locals are declared in a different order from RESPONSE_NAMES. Matching goes
                 * by the index selectName returns, so 0 fills endCursor and 1 fills hasNextPage
                 * whatever the declaration order.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
                    var hasNextPage: Boolean? = null
                    var endCursor: String? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // endCursor uses NullableStringAdapter, so a JSON null is accepted. A
                            // missing key also leaves it null, and it is not asserted below.
                            0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // hasNextPage must be a JSON boolean and is required by the !! below.
                            1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return PageInfo(
                        endCursor = endCursor,
                        hasNextPage = hasNextPage!!,
                    )
                }

                /**
                 * A null endCursor is written as an explicit JSON null.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
                    writer.name("endCursor")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
                    writer.name("hasNextPage")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
                }
            }

            // Reads the edges array and the page info. Both are required, but an empty edges array
            // is valid.
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentHistoryConnection {
                var edges: List<Edge>? = null
                var pageInfo: PageInfo? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // Each array element is read as an object through
                        // PaymentHistoryEdgeAdapter. A null element is not accepted, because the
                        // element adapter is not nullable().
                        0 -> edges = PaymentHistoryEdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        1 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return PaymentHistoryConnection(
                    edges = edges!!,
                    pageInfo = pageInfo!!,
                )
            }

            // Writes edges as a JSON array of edge objects, followed by pageInfo as a nested
            // object.
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentHistoryConnection) {
                writer.name("edges")
                PaymentHistoryEdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
                writer.name("pageInfo")
                PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
            }
        }

        // Only index 0 is handled, so the loop ends on any other selectName result.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentHistoryByFacilityId {
            var paymentHistoryConnection: PaymentHistoryConnection? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> paymentHistoryConnection = PaymentHistoryConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return PaymentHistoryByFacilityId(
                paymentHistoryConnection = paymentHistoryConnection!!,
            )
        }

        // Writes the connection as a nested object through obj().
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentHistoryByFacilityId) {
            writer.name("paymentHistoryConnection")
            PaymentHistoryConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.paymentHistoryConnection)
        }
    }

    /**
     * The facility entry is optional at this level. A JSON null gives Data with
     * paymentHistoryByFacilityId = null, while malformed content inside a non-null entry still
     * throws from the nested !! checks.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var paymentHistoryByFacilityId: PaymentHistoryByFacilityId? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() returns null on a JSON null. Otherwise obj() reads the entry's object
                // through DataAdapter.
                0 -> paymentHistoryByFacilityId = DataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Data(
            paymentHistoryByFacilityId = paymentHistoryByFacilityId,
        )
    }

    /**
     * Writes the single root field, using an explicit JSON null when the entry is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("paymentHistoryByFacilityId")
        DataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.paymentHistoryByFacilityId)
    }
}
