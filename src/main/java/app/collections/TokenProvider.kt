package app.collections

/**
 * Written for the build (the tree names it but does not hold it): what the TGS client's
 * AuthInterceptor asks for the token it sends as each call's authorization header; null sends none.
 */
interface TokenProvider {
    fun getName(): String?
}
