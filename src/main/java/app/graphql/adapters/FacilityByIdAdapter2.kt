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

/**
 * Reads and writes the facilityById payload. Each nested object handles one level: facility,
 * printers, edges, edge, printer node and SIM card.
 */
object FacilityByIdAdapter2 : sa.a_2<FacilityByIdQueryData> {
  val RESPONSE_NAMES = listOf("facilityById")

  override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, `value`: FacilityByIdQueryData) {
    writer.C0("facilityById")
    sa.c_2.b(sa.r_2(PrintersAdapter, false)).l(writer, customScalarAdapters, `value`.facilityById)
  }

  /**
   * The loop ends on any result other than 0. If "facilityById" never appears, the result holds
   * null instead of failing.
   */
  override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): FacilityByIdQueryData {
    var _facilityById: FacilityById? = null
    while(true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> _facilityById = sa.c_2.b(sa.r_2(PrintersAdapter, false)).o(reader, customScalarAdapters)
        else -> break
      }
    }
    return FacilityByIdQueryData(
      facilityById = _facilityById
    )
  }

  object PrintersAdapter : sa.a_2<FacilityById> {
    val RESPONSE_NAMES = listOf("printers")

    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, `value`: FacilityById) {
      writer.C0("printers")
      sa.c_2.b(sa.r_2(PrinterEdgesAdapter, false)).l(writer, customScalarAdapters, `value`.printers)
    }

    /**
     * If "printers" is absent, printers stays null. No field at this level is required.
     */
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): FacilityById {
      var _printers: Printers? = null
      while(true) {
        when (reader.E1(RESPONSE_NAMES)) {
          0 -> _printers = sa.c_2.b(sa.r_2(PrinterEdgesAdapter, false)).o(reader, customScalarAdapters)
          else -> break
        }
      }
      return FacilityById(
        printers = _printers
      )
    }

    object PrinterEdgesAdapter : sa.a_2<Printers> {
      val RESPONSE_NAMES = listOf("edges")

      override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, `value`: Printers) {
        writer.C0("edges")
        sa.c_2.b(sa.c_2.a(sa.c_2.b(sa.r_2(PrinterEdgeAdapter, false)))).l(writer, customScalarAdapters, `value`.edges)
      }

      override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): Printers {
        // Both the list and each entry are nullable, so a missing list and a null edge both pass
        // through without error.
        var _edges: List<PrinterEdge?>? = null
        while(true) {
          when (reader.E1(RESPONSE_NAMES)) {
            0 -> _edges = sa.c_2.b(sa.c_2.a(sa.c_2.b(sa.r_2(PrinterEdgeAdapter, false)))).o(reader, customScalarAdapters)
            else -> break
          }
        }
        return Printers(
          edges = _edges
        )
      }

      object PrinterEdgeAdapter : sa.a_2<PrinterEdge> {
        val RESPONSE_NAMES = listOf("node")

        override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, `value`: PrinterEdge) {
          writer.C0("node")
          sa.c_2.b(sa.r_2(PrinterQueueAdapter, false)).l(writer, customScalarAdapters, `value`.node)
        }

        override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): PrinterEdge {
          var _node: PrinterNode? = null
          while(true) {
            when (reader.E1(RESPONSE_NAMES)) {
              0 -> _node = sa.c_2.b(sa.r_2(PrinterQueueAdapter, false)).o(reader, customScalarAdapters)
              else -> break
            }
          }
          return PrinterEdge(
            node = _node
          )
        }

        /**
         * The branch numbers in o are positions in this list, so reordering the names means
         * renumbering those branches.
         */
        object PrinterQueueAdapter : sa.a_2<PrinterNode> {
          val RESPONSE_NAMES = listOf("queueId",
            "printerName",
            "printerType",
            "queueType",
            "status",
            "simCard"
          )

          /**
           * Fields are written in RESPONSE_NAMES order, and enums are written as their rawValue.
           * The raw string behind an UNKNOWN__ is not kept by o, so it cannot be written back.
           */
          override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, `value`: PrinterNode) {
            writer.C0("queueId")
            sa.c_2.a.l(writer, customScalarAdapters, `value`.queueId)
            writer.C0("printerName")
            sa.c_2.a.l(writer, customScalarAdapters, `value`.printerName)
            writer.C0("printerType")
            writer.Y0(`value`.printerType.rawValue)
            writer.C0("queueType")
            writer.Y0(`value`.queueType.rawValue)
            writer.C0("status")
            writer.Y0(`value`.status.rawValue)
            writer.C0("simCard")
            sa.c_2.b(sa.r_2(SimCardAdapter, false)).l(writer, customScalarAdapters, `value`.simCard)
          }

          /**
           * queueId, printerName, printerType, queueType and status are required. If any is still
           * unset when the loop ends, its !! in the constructor call throws NullPointerException.
           */
          override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): PrinterNode {
            var _queueId: String? = null
            var _printerName: String? = null
            var _printerType: PrinterType? = null
            var _queueType: QueueType? = null
            var _status: QueueStatusType? = null
            var _simCard: SimCard? = null
            while(true) {
              when (reader.E1(RESPONSE_NAMES)) {
                // The cast throws ClassCastException if the value read is not a String.
                0 -> _queueId = sa.c_2.a.o(reader, customScalarAdapters) as String
                1 -> _printerName = sa.c_2.a.o(reader, customScalarAdapters) as String
                2 -> {
                  // A raw value that matches no PrinterType constant becomes UNKNOWN__ instead of
                  // failing, so an unrecognised value still parses. A null from P0 throws here.
                  val __printerType = reader.P0()!!
                  _printerType = PrinterType.values().find { it.rawValue == __printerType } ?: PrinterType.UNKNOWN__
                }
                3 -> {
                  val __queueType = reader.P0()!!
                  _queueType = QueueType.values().find { it.rawValue == __queueType } ?: QueueType.UNKNOWN__
                }
                4 -> {
                  val __status = reader.P0()!!
                  _status = QueueStatusType.values().find { it.rawValue == __status } ?: QueueStatusType.UNKNOWN__
                }
                // simCard stays null when absent. It is the only optional field on the node.
                5 -> _simCard = sa.c_2.b(sa.r_2(SimCardAdapter, false)).o(reader, customScalarAdapters)
                else -> break
              }
            }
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
           * Only simIccid and simStatus are required. The number, the package name and the three
           * dates may all be absent.
           */
          object SimCardAdapter : sa.a_2<SimCard> {
            val RESPONSE_NAMES = listOf("simIccid",
              "simNumber",
              "simStatus",
              "packageName",
              "openDate",
              "activeDate",
              "expirationDate"
            )

            override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, `value`: SimCard) {
              writer.C0("simIccid")
              sa.c_2.a.l(writer, customScalarAdapters, `value`.simIccid)
              writer.C0("simNumber")
              sa.c_2.e.l(writer, customScalarAdapters, `value`.simNumber)
              writer.C0("simStatus")
              writer.Y0(`value`.simStatus.rawValue)
              writer.C0("packageName")
              sa.c_2.e.l(writer, customScalarAdapters, `value`.packageName)
              writer.C0("openDate")
              sa.c_2.b(DateTimeScalar).l(writer, customScalarAdapters, `value`.openDate)
              writer.C0("activeDate")
              sa.c_2.b(DateTimeScalar).l(writer, customScalarAdapters, `value`.activeDate)
              writer.C0("expirationDate")
              sa.c_2.b(DateTimeScalar).l(writer, customScalarAdapters, `value`.expirationDate)
            }

            override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): SimCard {
              var _simIccid: String? = null
              var _simNumber: String? = null
              var _simStatus: SimCardStatus? = null
              var _packageName: String? = null
              var _openDate: ZonedDateTime? = null
              var _activeDate: ZonedDateTime? = null
              var _expirationDate: ZonedDateTime? = null
              while(true) {
                when (reader.E1(RESPONSE_NAMES)) {
                  0 -> _simIccid = sa.c_2.a.o(reader, customScalarAdapters) as String
                  1 -> _simNumber = sa.c_2.e.o(reader, customScalarAdapters)
                  2 -> {
                    val ___simStatus = reader.P0()!!
                    // An unmatched status string maps to SimCardStatus.UNKNOWN__, the same
                    // fallback the three enums on the printer node use.
                    _simStatus = SimCardStatus.values().find { it.rawValue == ___simStatus } ?: SimCardStatus.UNKNOWN__
                  }
                  3 -> _packageName = sa.c_2.e.o(reader, customScalarAdapters)
                  4 -> _openDate = sa.c_2.b(DateTimeScalar).o(reader, customScalarAdapters)
                  5 -> _activeDate = sa.c_2.b(DateTimeScalar).o(reader, customScalarAdapters)
                  6 -> _expirationDate = sa.c_2.b(DateTimeScalar).o(reader, customScalarAdapters)
                  else -> break
                }
              }
              // The !! on simIccid and simStatus throws NullPointerException if either field never
              // appeared.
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
