package app.graphql.adapters

import app.content.model.UpsertUserEventMutation.Data
import app.content.model.UpsertUserEventMutation.Data.UpsertUserEvent
import java.io.IOException

public object UpsertUserEventAdapter : sa.a_2<Data> {
  public val FIELD_NAMES: List<String> = listOf("upsertUserEvent")

  @Throws(IOException::class)
  public override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): Data {
    var upsertUserEvent: UpsertUserEvent? = null

    loop@ while(true) {
      when(reader.E1(FIELD_NAMES)) {
        0 -> upsertUserEvent = sa.r_2(UpsertUserEventResultAdapter, false).o(reader,
            customScalarAdapters) 
        else -> break@loop
      }
    }

    // upsertUserEvent is required; a response without it throws NullPointerException here rather
    // than producing Data.
    return Data(
      upsertUserEvent = upsertUserEvent!!
    )
  }

  @Throws(IOException::class)
  public override fun l(
    writer: wa.e_2,
    customScalarAdapters: sa.i_2,
    `value`: Data,
  ) {
    writer.C0("upsertUserEvent")
    // The nested result is written directly between writer.l() and writer.r(), while o() reads it
    // through sa.r_2; keep the pair together.
    writer.l()
    UpsertUserEventResultAdapter.l(writer, customScalarAdapters, value.upsertUserEvent)
    writer.r()
  }

  public object UpsertUserEventResultAdapter : sa.a_2<UpsertUserEvent> {
    public val FIELD_NAMES: List<String> = listOf("success")

    @Throws(IOException::class)
    public override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): UpsertUserEvent {
      var success: Boolean? = null

      loop@ while(true) {
        when(reader.E1(FIELD_NAMES)) {
          0 -> success = sa.c_2.d.o(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // success must be present, and there is no optional field to fall back on.
      return UpsertUserEvent(
        success = success!!
      )
    }

    @Throws(IOException::class)
    public override fun l(
      writer: wa.e_2,
      customScalarAdapters: sa.i_2,
      `value`: UpsertUserEvent,
    ) {
      writer.C0("success")
      sa.c_2.d.l(writer, customScalarAdapters, value.success)
    }
  }
}
