package app.graphql.adapters

import app.content.model.DeleteCurrentUserMutation.Data
import app.content.model.DeleteCurrentUserMutation.Data.DeleteCurrentUserPayload
import app.model3.DeleteCurrentUserFailureCode
import app.graphql.adapter.UnitEnumAdapter
import java.io.IOException

public object DeleteCurrentUserAdapter : sa.a_2<Data> {
  public val FIELD_NAMES: List<String> = listOf("deleteCurrentUser")

  @Throws(IOException::class)
  public override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2):
      Data {
    var deleteCurrentUser: DeleteCurrentUserPayload? = null

    loop@ while(true) {
      when(reader.E1(FIELD_NAMES)) {
        0 -> deleteCurrentUser = sa.r_2(DeleteCurrentUserResultAdapter, false).o(reader,
            customScalarAdapters) 
        else -> break@loop
      }
    }

    // deleteCurrentUser is required; !! throws if it was never read.
    return Data(
      deleteCurrentUser = deleteCurrentUser!!
    )
  }

  @Throws(IOException::class)
  public override fun l(
    writer: wa.e_2,
    customScalarAdapters: sa.i_2,
    `value`: Data,
  ) {
    writer.C0("deleteCurrentUser")
    // Direct nested call between writer.l() and writer.r(), the write-side counterpart of the
    // sa.r_2 wrapper used in o().
    writer.l()
    DeleteCurrentUserResultAdapter.l(writer, customScalarAdapters, value.deleteCurrentUser)
    writer.r()
  }

  public object DeleteCurrentUserResultAdapter : sa.a_2<DeleteCurrentUserPayload> {
    public val FIELD_NAMES: List<String> = listOf("deactivated", "code")

    @Throws(IOException::class)
    public override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2):
        DeleteCurrentUserPayload {
      var deactivated: Boolean? = null
      // code is optional: it stays null when absent, and it goes through sa.c_2.b around
      // UnitEnumAdapter, the same wrapper used to write it.
      var code: DeleteCurrentUserFailureCode? = null

      loop@ while(true) {
        when(reader.E1(FIELD_NAMES)) {
          0 -> deactivated = sa.c_2.d.o(reader, customScalarAdapters)
          1 -> code = sa.c_2.b(UnitEnumAdapter).o(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // deactivated is required and !! throws when it was not read; a missing code passes through
      // as null.
      return DeleteCurrentUserPayload(
        deactivated = deactivated!!,
        code = code
      )
    }

    @Throws(IOException::class)
    public override fun l(
      writer: wa.e_2,
      customScalarAdapters: sa.i_2,
      `value`: DeleteCurrentUserPayload,
    ) {
      writer.C0("deactivated")
      sa.c_2.d.l(writer, customScalarAdapters, value.deactivated)
      writer.C0("code")
      sa.c_2.b(UnitEnumAdapter).l(writer, customScalarAdapters, value.code)
    }
  }
}
