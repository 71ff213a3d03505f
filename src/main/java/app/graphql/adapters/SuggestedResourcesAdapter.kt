package app.graphql.adapters

import app.content.model.GetSuggestedResourcesQuery
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import wa.d_2
import wa.e_2

object SuggestedResourcesAdapter : a_2<GetSuggestedResourcesQuery.Data> {
    /**
     * All six fields are required on read. The write side emits them in FIELD_NAMES order.
     */
    object SuggestedResourceAdapter : a_2<GetSuggestedResourcesQuery.Data.SuggestedResources> {
        override fun o(
            reader: d_2,
            customScalarAdapters: i_2,
        ): GetSuggestedResourcesQuery.Data.SuggestedResources {
            var ofoStoreName: String? = null
            var suggestedFacilityName: String? = null
            var isSameFacilityAsPreferred: Boolean? = null
            var isNewFacility: Boolean? = null
            var suggestedBrandName: String? = null
            var isNewBrand: Boolean? = null
            loop@ while (true) {
                // Branch numbers are positions in FIELD_NAMES. Reordering the list without the
                // branches would store values in the wrong variables. The fields themselves may
                // arrive in any order.
                when (reader.E1(FIELD_NAMES)) {
                    0 -> ofoStoreName = c_2.a.o(reader, customScalarAdapters)
                    1 -> suggestedFacilityName = c_2.a.o(reader, customScalarAdapters)
                    2 -> isSameFacilityAsPreferred = c_2.d.o(reader, customScalarAdapters)
                    3 -> isNewFacility = c_2.d.o(reader, customScalarAdapters)
                    4 -> suggestedBrandName = c_2.a.o(reader, customScalarAdapters)
                    5 -> isNewBrand = c_2.d.o(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Any field that never appeared is still null and throws a NullPointerException here,
            // so no partial object is built. A repeated field keeps its last value.
            return GetSuggestedResourcesQuery.Data.SuggestedResources(
                ofoStoreName = ofoStoreName!!,
                suggestedFacilityName = suggestedFacilityName!!,
                isSameFacilityAsPreferred = isSameFacilityAsPreferred!!,
                isNewFacility = isNewFacility!!,
                suggestedBrandName = suggestedBrandName!!,
                isNewBrand = isNewBrand!!,
            )
        }

        override fun l(
            writer: e_2,
            customScalarAdapters: i_2,
            value: GetSuggestedResourcesQuery.Data.SuggestedResources,
        ) {
            writer.C0("ofoStoreName")
            c_2.a.l(writer, customScalarAdapters, value.ofoStoreName)
            writer.C0("suggestedFacilityName")
            c_2.a.l(writer, customScalarAdapters, value.suggestedFacilityName)
            writer.C0("isSameFacilityAsPreferred")
            c_2.d.l(writer, customScalarAdapters, value.isSameFacilityAsPreferred)
            writer.C0("isNewFacility")
            c_2.d.l(writer, customScalarAdapters, value.isNewFacility)
            writer.C0("suggestedBrandName")
            c_2.a.l(writer, customScalarAdapters, value.suggestedBrandName)
            writer.C0("isNewBrand")
            c_2.d.l(writer, customScalarAdapters, value.isNewBrand)
        }

        val FIELD_NAMES =
            listOf(
                "ofoStoreName",
                "suggestedFacilityName",
                "isSameFacilityAsPreferred",
                "isNewFacility",
                "suggestedBrandName",
                "isNewBrand",
            )
    }

    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): GetSuggestedResourcesQuery.Data {
        var _suggestedResources: GetSuggestedResourcesQuery.Data.SuggestedResources? = null
        while (true) {
            when (reader.E1(OPERATION_NAMES)) {
                0 -> _suggestedResources =
                    r_2(SuggestedResourceAdapter, false).o(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the facility mutation, a missing suggestedResources throws instead of yielding
        // null.
        return GetSuggestedResourcesQuery.Data(suggestedResources = _suggestedResources!!)
    }

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: GetSuggestedResourcesQuery.Data,
    ) {
        writer.C0("suggestedResources")
        // writer.l() and writer.r() must stay paired around the nested adapter's output, after the
        // field name is written.
        writer.l()
        SuggestedResourceAdapter.l(writer, customScalarAdapters, value.suggestedResources)
        writer.r()
    }

    val OPERATION_NAMES = listOf("suggestedResources")
}
