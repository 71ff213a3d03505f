package app.graphql.adapters

import app.content.model.GetEligibleStoreForVASMutation.Data
import app.content.model.GetEligibleStoreForVASMutation.Data.EligibleStoreForVAS
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import wa.d_2
import wa.e_2

/**
 * Adapts the data of GetEligibleStoreForVASMutation. eligibleStoreForVAS is required, and a
 * response without it throws at the !!.
 */
object EligibleStoreForVASQueryAdapter : a_2<Data> {
    val RESPONSE_NAMES = listOf("eligibleStoreForVAS")

    override fun o(reader: d_2, customScalarAdapters: i_2): Data {
        var _eligibleStoreForVAS: EligibleStoreForVAS? = null
        while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> _eligibleStoreForVAS = r_2(EligibleStoreForVASDataAdapter, false).o(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            eligibleStoreForVAS = _eligibleStoreForVAS!!
        )
    }

    override fun l(writer: e_2, customScalarAdapters: i_2, value: Data) {
        writer.C0("eligibleStoreForVAS")
        r_2(EligibleStoreForVASDataAdapter, false).l(writer, customScalarAdapters, value.eligibleStoreForVAS)
    }

    object EligibleStoreForVASDataAdapter : a_2<EligibleStoreForVAS> {
        /**
         * storeId is branch 0 and newlyCreated is branch 1, so reorder this list only together
         * with the when.
         */
        val RESPONSE_NAMES = listOf("storeId", "newlyCreated")

        override fun o(reader: d_2, customScalarAdapters: i_2): EligibleStoreForVAS {
            var _storeId: String? = null
            var _newlyCreated: Boolean? = null
            while (true) {
                when (reader.E1(RESPONSE_NAMES)) {
                    0 -> _storeId = c_2.a.o(reader, customScalarAdapters)
                    1 -> _newlyCreated = c_2.d.o(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. A missing storeId or newlyCreated throws here, and
            // newlyCreated never falls back to false.
            return EligibleStoreForVAS(
                storeId = _storeId!!,
                newlyCreated = _newlyCreated!!
            )
        }

        /**
         * Writes both fields in RESPONSE_NAMES order.
         */
        override fun l(writer: e_2, customScalarAdapters: i_2, value: EligibleStoreForVAS) {
            writer.C0("storeId")
            c_2.a.l(writer, customScalarAdapters, value.storeId)
            writer.C0("newlyCreated")
            c_2.d.l(writer, customScalarAdapters, value.newlyCreated)
        }
    }
}
