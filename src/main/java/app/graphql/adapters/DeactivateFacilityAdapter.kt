package app.graphql.adapters

import app.content.model.DeactivateFacilityMutation.Data
import app.content.model.DeactivateFacilityMutation.Data.DeactivateFacility
import java.io.IOException

public object DeactivateFacilityAdapter : sa.a_2<Data> {
  public val FIELD_NAMES: List<String> = listOf("deactivateFacility")

  @Throws(IOException::class)
  public override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): Data {
    // Stays null when the field never appears, and Data accepts that; unlike the other wrappers
    // here, no !! is applied.
    var deactivateFacility: DeactivateFacility? = null

    loop@ while(true) {
      when(reader.E1(FIELD_NAMES)) {
        0 -> deactivateFacility = sa.c_2.b(sa.r_2(DeactivateFacilityResultAdapter, false)).o(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    return Data(
      deactivateFacility = deactivateFacility
    )
  }

  @Throws(IOException::class)
  public override fun l(
    writer: wa.e_2,
    customScalarAdapters: sa.i_2,
    `value`: Data,
  ) {
    writer.C0("deactivateFacility")
    // Goes through the same nullable wrapper as o(), so a null deactivateFacility is accepted when
    // writing as well as reading.
    sa.c_2.b(sa.r_2(DeactivateFacilityResultAdapter, false)).l(writer, customScalarAdapters,
        value.deactivateFacility)
  }

  public object DeactivateFacilityResultAdapter : sa.a_2<DeactivateFacility> {
    public val FIELD_NAMES: List<String> = listOf("succeed", "error")

    @Throws(IOException::class)
    public override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): DeactivateFacility {
      var succeed: Boolean? = null
      var error: String? = null

      loop@ while(true) {
        when(reader.E1(FIELD_NAMES)) {
          0 -> succeed = sa.c_2.d.o(reader, customScalarAdapters)
          1 -> error = sa.c_2.e.o(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // succeed is required, so !! throws NullPointerException if it was not read; error may stay
      // null.
      return DeactivateFacility(
        succeed = succeed!!,
        error = error
      )
    }

    @Throws(IOException::class)
    public override fun l(
      writer: wa.e_2,
      customScalarAdapters: sa.i_2,
      `value`: DeactivateFacility,
    ) {
      writer.C0("succeed")
      sa.c_2.d.l(writer, customScalarAdapters, value.succeed)
      writer.C0("error")
      sa.c_2.e.l(writer, customScalarAdapters, value.error)
    }
  }
}
