package app.graphql.adapters

import a0.f_2
import app.content.model.CopyMenuTemplateMutation
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import wa.d_2
import wa.e_2

object CopyMenuTemplateAdapter : a_2<CopyMenuTemplateMutation.Data> {
    /**
     * Reads a result with several concrete types. The type name read up front picks the class that
     * is built and the field list that is matched.
     */
    object ResultAdapter : a_2<CopyMenuTemplateMutation.Data.CopyMenuTemplateResult> {
        override fun o(
            reader: d_2,
            customScalarAdapters: i_2,
        ): CopyMenuTemplateMutation.Data.CopyMenuTemplateResult {
            // Type name that selects the concrete result type
            var _typename: String = f_2.d(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
            var _success: Boolean? = null
            var _message: String? = null
            // These are exact, case-sensitive matches. Two type names, GrpcError and
            // AuthorizationError, both map to CopyMenuTemplateError.
            val isOnCopyMenuTemplateResponse =
                _typename == "CopyMenuTemplateResponse"
            val isOnError =
                _typename == "GrpcError" ||
                    _typename == "AuthorizationError"
            // The branch is fixed by the first type name. A later __typename inside the loop only
            // replaces the stored string, not the class chosen.
            if (isOnCopyMenuTemplateResponse) {
                loop@ while (true) {
                    when (reader.E1(CopyMenuTemplateResponseType.TYPENAME_AND_SUCCESS_NAMES)
                    ) {
                        0 -> _typename = c_2.a.o(reader, customScalarAdapters)
                        1 -> _success = c_2.d.o(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                // success is required. If it never appears, a NullPointerException is thrown.
                return CopyMenuTemplateMutation.Data.CopyMenuTemplateResponse(
                    typename = _typename,
                    success = _success!!,
                )
            }
            if (isOnError) {
                loop@ while (true) {
                    when (reader.E1(GrpcErrorType.TYPENAME_AND_MESSAGE_NAMES)) {
                        0 -> _typename = c_2.a.o(reader, customScalarAdapters)
                        1 ->
                            _message = c_2.e.o(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                // message has no null check, so an error without a message yields null.
                return CopyMenuTemplateMutation.Data.CopyMenuTemplateError(
                    typename = _typename!!,
                    message = _message,
                )
            }
            // Any other type name lands here and keeps only __typename, so an unknown type
            // produces OtherCopyMenuTemplate instead of failing.
            while (true) {
                when (reader.E1(AuthorizationErrorType.TYPENAME_NAMES)) {
                    0 ->
                        _typename = c_2.a.o(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CopyMenuTemplateMutation.Data.OtherCopyMenuTemplate(
                _typename
            )
        }

        override fun l(
            writer: e_2,
            customScalarAdapters: i_2,
            value: CopyMenuTemplateMutation.Data.CopyMenuTemplateResult,
        ) {
            // The three checks are independent. A value matching none writes no fields at all, and
            // each matching branch writes __typename first.
            if (value is CopyMenuTemplateMutation.Data.CopyMenuTemplateResponse) {
                writer.C0("__typename")
                c_2.a.l(writer, customScalarAdapters, value.typename)
                writer.C0("success")
                c_2.d.l(writer, customScalarAdapters, value.success)
            }
            if (value is CopyMenuTemplateMutation.Data.CopyMenuTemplateError) {
                writer.C0("__typename")
                c_2.a.l(writer, customScalarAdapters, value.typename)
                writer.C0("message")
                c_2.e.l(writer, customScalarAdapters, value.message)
            }
            if (value is CopyMenuTemplateMutation.Data.OtherCopyMenuTemplate
            ) {
                writer.C0("__typename")
                c_2.a.l(writer, customScalarAdapters, value.typename)
            }
        }
    }

    object CopyMenuTemplateResponseType {
        val TYPENAME_AND_SUCCESS_NAMES = listOf("__typename", "success")
    }

    object GrpcErrorType {
        val TYPENAME_AND_MESSAGE_NAMES = listOf("__typename", "message")
    }

    object AuthorizationErrorType {
        val TYPENAME_NAMES = listOf("__typename")
    }

    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): CopyMenuTemplateMutation.Data {
        var _copyMenuTemplate: CopyMenuTemplateMutation.Data.CopyMenuTemplateResult? = null
        while (true) {
            when (reader.E1(OPERATION_NAMES)) {
                0 -> _copyMenuTemplate = r_2(ResultAdapter, false).o(reader, customScalarAdapters)
                else -> break
            }
        }
        // copyMenuTemplate is required. A response missing it throws.
        return CopyMenuTemplateMutation.Data(copyMenuTemplate = _copyMenuTemplate!!)
    }

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: CopyMenuTemplateMutation.Data,
    ) {
        writer.C0("copyMenuTemplate")
        writer.l()
        ResultAdapter.l(writer, customScalarAdapters, value.copyMenuTemplate)
        writer.r()
    }

    val OPERATION_NAMES = listOf("copyMenuTemplate")
}
