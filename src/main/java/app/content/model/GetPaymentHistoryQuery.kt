/*
 * Defines a GraphQL query that fetches a facility's payment history, along with the typed result
 * tree the response is parsed into. The query object supplies its text, name and identifier, and
 * writes its two variables as JSON. It hands response parsing to PaymentHistoryQueryAdapter. The
 * nested data classes follow the selection set in document(): each edge carries a cursor and a
 * node holding a payment record and its invoice, and page info closes the connection. The locale
 * variable is used only to choose the localized plan name.
 */
package app.content.model

import app.graphql.adapter.FacilityQueryInputAdapter
import app.graphql.adapters.PaymentHistoryQueryAdapter
import app.model3.LineItemType
import app.model3.PaymentHistoryByFacilityIdInput
import app.model3.PaymentMethodType
import app.model3.PaymentNamespace
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.CompiledField
import app.graphql.type.Query as QueryType
import com.apollographql.apollo3.api.StringAdapter

public data class GetPaymentHistoryQuery(
  public val input: PaymentHistoryByFacilityIdInput,
  public val locale: String
) : Query<GetPaymentHistoryQuery.Data> {


  /**
   * Returns a fixed identifier string that stays the same whatever the variable values.
   */
  public override fun id(): String = "4ef1396c3310a4ea17809749505c2d6701988893403463fafbc71e73b01e3368"

  /**
   * The false argument makes ObjectAdapter unbuffered, so PaymentHistoryQueryAdapter reads fields
   * in stream order.
   */
  public override fun adapter(): Adapter<Data> = ObjectAdapter(PaymentHistoryQueryAdapter, false)

  
  /**
   * Writes only names and values, so the caller must already have opened the enclosing variables
   * object; input comes first, then locale.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // The begin and end calls must stay paired around the adapter call, or locale would be written
    // at the wrong nesting level.
    writer.beginObject()
    FacilityQueryInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
    writer.name("locale")
    StringAdapter.toJson(writer, customScalarAdapters, locale)
  }

  /**
   * Variable names here must match the names written in serializeVariables, and $locale feeds only
   * localizedPlanName.
   */
  public override fun document(): String =
      "query GetPaymentHistory(\$input: PaymentHistoryByFacilityIdInput!, \$locale: String!) { paymentHistoryByFacilityId(input: \$input) { paymentHistoryConnection { edges { cursor node { paymentRecord { paidAmount { currencyCode units nanos } paymentMethodType namespace } invoice { lineItems { descriptor { name category type localizedName { locale value } productPlan { productName localizedPlanName(locale: \$locale) } } totalPrice { currencyCode nanos units } } paidAt } } } pageInfo { endCursor hasNextPage } } } }"

  public override fun name(): String = "GetPaymentHistory"

  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QueryType.type).selections(selections = emptyList()).build()

  /**
   * paymentHistoryByFacilityId is nullable, so callers must check it before reaching the
   * connection.
   */
  public data class Data(
    public val paymentHistoryByFacilityId: PaymentHistoryByFacilityId?
  ) : Query.Data {


    public data class PaymentHistoryByFacilityId(
      public val paymentHistoryConnection: PaymentHistoryConnection
    ) {


      public data class PaymentHistoryConnection(
        public val edges: List<Edge>,
        public val pageInfo: PageInfo
      ) {


        public data class Edge(
          public val cursor: String,
          public val node: Node
        ) {


          public data class Node(
            public val paymentRecord: PaymentRecord,
            public val invoice: Invoice
          ) {


            public data class PaymentRecord(
              public val paidAmount: PaidAmount,
              public val paymentMethodType: PaymentMethodType,
              public val namespace: PaymentNamespace
            ) {


              /**
               * The field order follows the selection in document(), which lists units before
               * nanos here but nanos before units in TotalPrice.
               */
              public data class PaidAmount(
                public val currencyCode: String,
                public val units: Int,
                public val nanos: Int
              )
            }


            /**
             * Both lineItems and paidAt are nullable, so an invoice may carry no items or no
             * payment time.
             */
            public data class Invoice(
              public val lineItems: List<LineItem>?,
              public val paidAt: ZonedDateTime?
            ) {


              public data class LineItem(
                public val descriptor: Descriptor,
                public val totalPrice: TotalPrice
              ) {


                public data class Descriptor(
                  public val name: String,
                  public val category: String,
                  public val type: LineItemType,
                  public val localizedName: List<LocalizedName>,
                  public val productPlan: ProductPlan?
                ) {


                  /**
                   * Unlike localizedPlanName, this list is requested without the locale argument,
                   * so it may hold entries for several locales.
                   */
                  public data class LocalizedName(
                    public val locale: String,
                    public val value: String
                  )


                  public data class ProductPlan(
                    public val productName: String,
                    public val localizedPlanName: String
                  )
                }


                public data class TotalPrice(
                  public val currencyCode: String,
                  public val nanos: Int,
                  public val units: Int
                )
              }
            }
          }
        }


        /**
         * endCursor is nullable, and hasNextPage tells whether more edges follow after it.
         */
        public data class PageInfo(
          public val endCursor: String?,
          public val hasNextPage: Boolean
        )
      }
    }
  }
}
