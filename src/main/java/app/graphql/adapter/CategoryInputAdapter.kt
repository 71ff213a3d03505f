package app.graphql.adapter

import app.model3.CreateMenuTemplateInput

/**
 * Reading throws, so this adapter only serializes; the input cannot be parsed from a response.
 */
object CategoryInputAdapter : sa.a_2<CreateMenuTemplateInput> {
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): CreateMenuTemplateInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: CreateMenuTemplateInput) {
        // The id key is written only when value.id is a sa.t_2.c_2; otherwise it is left out
        // entirely.
        if (value.id is sa.t_2.c_2) {
            writer.C0("id")
            sa.c_2.c(sa.c_2.e).c(writer, customScalarAdapters, value.id as sa.t_2.c_2)
        }
        writer.C0("name")
        sa.c_2.a.l(writer, customScalarAdapters, value.name)
    }
}
