package app.graphql.adapter

import androidx.room.m_2
import app.model3.SelectionDataInput
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

object ModifierChoicesInputAdapter : a_2<SelectionDataInput> {

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: SelectionDataInput
    ) {
        // Both counts are required. Only maxPerModifierSelectionQuantity may be left out.
        writer.C0("minimumNumberOfChoices")
        // Writes the minimum, then the name of the next field
        m_2.d(
            value.minimumNumberOfChoices,
            c_2.b,
            writer,
            customScalarAdapters,
            "maximumNumberOfChoices"
        )
        // There is no key call here because the m_2.d call above already passed
        // "maximumNumberOfChoices". Adding one would repeat the key.
        c_2.b.l(writer, customScalarAdapters, value.maximumNumberOfChoices)
        if (value.maxPerModifierSelectionQuantity is t_2.c_2) {
            writer.C0("maxPerModifierSelectionQuantity")
            c_2.c(c_2.f).c(
                writer,
                customScalarAdapters,
                value.maxPerModifierSelectionQuantity
            )
        }
    }

    override fun o(reader: d_2, customScalarAdapters: i_2) =
        throw IllegalStateException("Input type used in output position")
}
