/*
 * Converts the JSON of a facility-by-id GraphQL response into the nested FacilityByIdQueryData
 * model and back, one field at a time. Each nested object is an adapter for one level of the tree.
 * The top level reads the facility, then printers, then the edges list, then each node, and
 * finally its optional SIM card. Every fromJson gathers fields into local variables while
 * selectName matches keys, then builds the immutable model. Every toJson writes the keys in the
 * same order that the matching RESPONSE_NAMES list holds.
 */
package app.graphql.adapters

import app.content.model.FacilityByIdQuery.FacilityByIdQueryData
import app.content.model.FacilityByIdQuery.FacilityByIdQueryData.FacilityById
import app.content.model.FacilityByIdQuery.FacilityByIdQueryData.FacilityById.Printers
import app.content.model.FacilityByIdQuery.FacilityByIdQueryData.FacilityById.Printers.PrinterEdge
import app.content.model.FacilityByIdQuery.FacilityByIdQueryData.FacilityById.Printers.PrinterEdge.PrinterNode
import app.content.model.FacilityByIdQuery.FacilityByIdQueryData.FacilityById.Printers.PrinterEdge.PrinterNode.SimCard
import app.model3.PrinterType
import app.model3.QueueStatusType
import app.model3.QueueType
import app.model3.SimCardStatus
import scalars.DateTimeScalar
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

object FacilityByIdQueryAdapter : com.apollographql.apollo3.api.Adapter<FacilityByIdQueryData> {
  /**
   * selectName returns a key's index in this list, so the position of "facilityById" must stay 0
   * to match the when branch below.
   */
  val RESPONSE_NAMES = listOf("facilityById")

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: FacilityByIdQueryData) {
    writer.name("facilityById")
    // ObjectAdapter supplies the surrounding begin and end of the JSON object, and nullable()
    // writes a JSON null when facilityById is null, so only the inner fields are written by
    // PrintersAdapter.
    com.apollographql.apollo3.api.ObjectAdapter(PrintersAdapter, false).nullable().toJson(writer, customScalarAdapters, `value`.facilityById)
  }

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): FacilityByIdQueryData {
    var _facilityById: FacilityById? = null
    // The loop runs until selectName returns an index with no branch. A repeated key is read
    // again, and the later value overwrites the earlier one.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _facilityById = com.apollographql.apollo3.api.ObjectAdapter(PrintersAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appeared, facilityById stays null, which the nullable field allows.
    return FacilityByIdQueryData(
      facilityById = _facilityById
    )
  }

  /**
   * Despite its name, this adapter handles the FacilityById object and reads only its "printers"
   * field, passing that field down to PrinterEdgesAdapter.
   */
  object PrintersAdapter : com.apollographql.apollo3.api.Adapter<FacilityById> {
    val RESPONSE_NAMES = listOf("printers")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: FacilityById) {
      writer.name("printers")
      com.apollographql.apollo3.api.ObjectAdapter(PrinterEdgesAdapter, false).nullable().toJson(writer, customScalarAdapters, `value`.printers)
    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): FacilityById {
      var _printers: Printers? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _printers = com.apollographql.apollo3.api.ObjectAdapter(PrinterEdgesAdapter, false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FacilityById(
        printers = _printers
      )
    }

    /**
     * Handles the Printers connection object, whose only selected field is the "edges" array.
     */
    object PrinterEdgesAdapter : com.apollographql.apollo3.api.Adapter<Printers> {
      val RESPONSE_NAMES = listOf("edges")

      override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: Printers) {
        writer.name("edges")
        // The chain is read from the inside out: each edge may be null, the list holds those
        // edges, and the whole list may also be null. For example, [null, {...}] gives a
        // two-element list whose first entry is null.
        com.apollographql.apollo3.api.ObjectAdapter(PrinterEdgeAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, `value`.edges)
      }

      override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Printers {
        var _edges: List<PrinterEdge?>? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _edges = com.apollographql.apollo3.api.ObjectAdapter(PrinterEdgeAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return Printers(
          edges = _edges
        )
      }

      /**
       * Handles one edge, which carries a nullable "node" that PrinterQueueAdapter decodes into a
       * PrinterNode.
       */
      object PrinterEdgeAdapter : com.apollographql.apollo3.api.Adapter<PrinterEdge> {
        val RESPONSE_NAMES = listOf("node")

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PrinterEdge) {
          writer.name("node")
          com.apollographql.apollo3.api.ObjectAdapter(PrinterQueueAdapter, false).nullable().toJson(writer, customScalarAdapters, `value`.node)
        }

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PrinterEdge {
          var _node: PrinterNode? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _node = com.apollographql.apollo3.api.ObjectAdapter(PrinterQueueAdapter, false).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return PrinterEdge(
            node = _node
          )
        }

        /**
         * Maps one printer node. Five of its fields are required, and only simCard may be absent
         * or null.
         */
        object PrinterQueueAdapter : com.apollographql.apollo3.api.Adapter<PrinterNode> {
          val RESPONSE_NAMES = listOf("queueId",
            "printerName",
            "printerType",
            "queueType",
            "status",
            "simCard"
          )

          /**
           * Enum fields are written as their rawValue string, so a model built by fromJson writes
           * back the same text that it read, as long as that text matched a known enum value.
           */
          override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PrinterNode) {
            writer.name("queueId")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, `value`.queueId)
            writer.name("printerName")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, `value`.printerName)
            writer.name("printerType")
            writer.value(`value`.printerType.rawValue)
            writer.name("queueType")
            writer.value(`value`.queueType.rawValue)
            writer.name("status")
            writer.value(`value`.status.rawValue)
            writer.name("simCard")
            com.apollographql.apollo3.api.ObjectAdapter(SimCardAdapter, false).nullable().toJson(writer, customScalarAdapters, `value`.simCard)
          }

          /**
           * All locals start as null so that the code can tell which keys were seen, and the
           * required ones are checked only when the PrinterNode is built.
           */
          override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PrinterNode {
            var _queueId: String? = null
            var _printerName: String? = null
            var _printerType: PrinterType? = null
            var _queueType: QueueType? = null
            var _status: QueueStatusType? = null
            var _simCard: SimCard? = null
            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter reads a non-null string, and the cast types the result as String
                // for the nullable local.
                0 -> _queueId = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> _printerName = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters) as String
                2 -> {
                  // nextString()!! fails at once if the server sends null for printerType, which
                  // the model does not permit.
                  val __printerType = reader.nextString()!!
                  // An unrecognised value does not throw; it falls back to UNKNOWN__. For example,
                  // a printerType the enum lacks decodes as PrinterType.UNKNOWN__. The lookup is a
                  // linear scan of values() on every read.
                  _printerType = PrinterType.values().find { it.rawValue == __printerType } ?: PrinterType.UNKNOWN__
                }
                3 -> {
                  val __queueType = reader.nextString()!!
                  _queueType = QueueType.values().find { it.rawValue == __queueType } ?: QueueType.UNKNOWN__
                }
                4 -> {
                  val __status = reader.nextString()!!
                  _status = QueueStatusType.values().find { it.rawValue == __status } ?: QueueStatusType.UNKNOWN__
                }
                // A JSON null or a missing simCard key both leave _simCard as null.
                5 -> _simCard = com.apollographql.apollo3.api.ObjectAdapter(SimCardAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // The !! operators raise a NullPointerException if any of queueId, printerName,
            // printerType, queueType or status was never present in the object. simCard passes
            // through as it was read.
            return PrinterNode(
              queueId = _queueId!!,
              printerName = _printerName!!,
              printerType = _printerType!!,
              queueType = _queueType!!,
              status = _status!!,
              simCard = _simCard
            )
          }

          /**
           * Maps the SIM card object. simIccid and simStatus are required, and the other five
           * fields may be null.
           */
          object SimCardAdapter : com.apollographql.apollo3.api.Adapter<SimCard> {
            val RESPONSE_NAMES = listOf("simIccid",
              "simNumber",
              "simStatus",
              "packageName",
              "openDate",
              "activeDate",
              "expirationDate"
            )

            /**
             * Nullable strings go through NullableStringAdapter, which writes a JSON null for a
             * missing value, while simIccid uses the non-null StringAdapter.
             */
            override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: SimCard) {
              writer.name("simIccid")
              com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, `value`.simIccid)
              writer.name("simNumber")
              com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.simNumber)
              writer.name("simStatus")
              writer.value(`value`.simStatus.rawValue)
              writer.name("packageName")
              com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.packageName)
              writer.name("openDate")
              // The three dates are written through DateTimeScalar, wrapped in nullable() so that
              // absent dates are written as JSON null.
              DateTimeScalar.nullable().toJson(writer, customScalarAdapters, `value`.openDate)
              writer.name("activeDate")
              DateTimeScalar.nullable().toJson(writer, customScalarAdapters, `value`.activeDate)
              writer.name("expirationDate")
              DateTimeScalar.nullable().toJson(writer, customScalarAdapters, `value`.expirationDate)
            }

            /**
             * Dates are held as ZonedDateTime values, produced by DateTimeScalar as it reads them.
             */
            override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): SimCard {
              var _simIccid: String? = null
              var _simNumber: String? = null
              var _simStatus: SimCardStatus? = null
              var _packageName: String? = null
              var _openDate: ZonedDateTime? = null
              var _activeDate: ZonedDateTime? = null
              var _expirationDate: ZonedDateTime? = null
              while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _simIccid = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters) as String
                  1 -> _simNumber = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> {
                    // A null simStatus in the JSON fails here because of !!, before any enum
                    // lookup takes place.
                    val ___simStatus = reader.nextString()!!
                    // SimCardStatus values the enum does not know map to SimCardStatus.UNKNOWN__
                    // instead of stopping the parse.
                    _simStatus = SimCardStatus.values().find { it.rawValue == ___simStatus } ?: SimCardStatus.UNKNOWN__
                  }
                  3 -> _packageName = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  // openDate, activeDate and expirationDate are each read through DateTimeScalar,
                  // wrapped in nullable() so that a JSON null leaves the local as null.
                  4 -> _openDate = DateTimeScalar.nullable().fromJson(reader, customScalarAdapters)
                  5 -> _activeDate = DateTimeScalar.nullable().fromJson(reader, customScalarAdapters)
                  6 -> _expirationDate = DateTimeScalar.nullable().fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // Only simIccid and simStatus are checked with !!. A card object that lacks either
              // key therefore raises a NullPointerException, while the optional fields simply stay
              // null.
              return SimCard(
                simIccid = _simIccid!!,
                simNumber = _simNumber,
                simStatus = _simStatus!!,
                packageName = _packageName,
                openDate = _openDate,
                activeDate = _activeDate,
                expirationDate = _expirationDate
              )
            }
          }
        }
      }
    }
  }
}
