package app.graphql.adapters

import app.content.model.HostListQuery.Data
import app.content.model.HostListQuery.Data.HostList
import java.io.IOException

public object HostListAdapter : sa.a_2<Data> {
  public val FIELD_NAMES: List<String> = listOf("hostList")

  @Throws(IOException::class)
  public override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2):
      Data {
    var hostList: HostList? = null

    loop@ while(true) {
      when(reader.E1(FIELD_NAMES)) {
        0 -> hostList = sa.r_2(HostConfigAdapter, false).o(reader, customScalarAdapters) 
        else -> break@loop
      }
    }

    return Data(
      hostList = hostList!!
    )
  }

  @Throws(IOException::class)
  public override fun l(
    writer: wa.e_2,
    customScalarAdapters: sa.i_2,
    `value`: Data,
  ) {
    writer.C0("hostList")
    writer.l()
    HostConfigAdapter.l(writer, customScalarAdapters, value.hostList)
    writer.r()
  }

  public object HostConfigAdapter : sa.a_2<HostList> {
    public val FIELD_NAMES: List<String> = listOf("hosts", "timeoutInSeconds")

    @Throws(IOException::class)
    public override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2):
        HostList {
      // The list itself is required, but its entries may be null, because the element adapter
      // sa.c_2.e yields String?.
      var hosts: List<String?>? = null
      var timeoutInSeconds: Int? = null

      loop@ while(true) {
        when(reader.E1(FIELD_NAMES)) {
          0 -> hosts = sa.c_2.a(sa.c_2.e).a(reader, customScalarAdapters)
          1 -> timeoutInSeconds = sa.c_2.f.o(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only hosts is enforced with !!; timeoutInSeconds stays null when absent, and no default is
      // applied.
      return HostList(
        hosts = hosts!!,
        timeoutInSeconds = timeoutInSeconds
      )
    }

    @Throws(IOException::class)
    public override fun l(
      writer: wa.e_2,
      customScalarAdapters: sa.i_2,
      `value`: HostList,
    ) {
      writer.C0("hosts")
      sa.c_2.a(sa.c_2.e).b(writer, customScalarAdapters, value.hosts)
      writer.C0("timeoutInSeconds")
      sa.c_2.f.l(writer, customScalarAdapters, value.timeoutInSeconds)
    }
  }
}
