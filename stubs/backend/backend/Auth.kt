// Stand-in for the identity service (api/OtterApi /users/*): plain sign-in. send_sms_code keeps the code it
// "sends" per phone number (TestHooks.lastSmsCode) and sign_in_by_sms_code accepts only that code, once;
// sign_in checks e-mail and password against the seeded users; access tokens expire
// (Backend.Config.accessTokenTtl) and /users/auth_refresh trades the refresh token for a new pair.
package backend

import com.google.gson.JsonObject

object Auth : Area {
    override fun register(routes: Routes) {
        routes.post("/users/send_sms_code", open = true) { call ->
            val phone = normalizePhone(call.required(call.json(), "phoneNumber"))
            val state = call.state
            val config = call.backend.config
            val last = state.smsCodes[phone]
            if (last != null && state.now().isBefore(last.sentAt.plus(config.smsResendInterval))) {
                throw HttpError(429, "sms code sent too frequently")
            }
            val code = (0 until 6).joinToString("") { State.random.nextInt(10).toString() }
            state.smsCodes[phone] = State.SmsCode(code, state.now())
            Reply.ok()
        }

        routes.post("/users/otter/sign_in_by_sms_code", open = true) { call ->
            val body = call.json()
            val phone = normalizePhone(call.required(body, "phoneNumber"))
            val code = call.required(body, "smsCode")
            val state = call.state
            val sent = state.smsCodes[phone]
            if (sent == null || sent.code != code || !state.now().isBefore(sent.sentAt.plus(call.backend.config.smsCodeTtl))) {
                throw HttpError(401, "wrong or expired sms code")
            }
            state.smsCodes.remove(phone)
            val user = state.rows("users").firstOrNull { it.str("phone")?.let(::normalizePhone) == phone && it.bool("active") != false }
                ?: throw HttpError(401, "no account for this phone number")
            Reply.ok(session(state, user))
        }

        routes.post("/users/sign_in", open = true) { call ->
            val body = call.json()
            val email = call.required(body, "email")
            val password = call.required(body, "password")
            val user = call.state.rows("users").firstOrNull {
                it.str("email").equals(email, ignoreCase = true) && it.str("password") == password && it.bool("active") != false
            } ?: throw HttpError(401, "wrong e-mail or password")
            Reply.ok(session(call.state, user))
        }

        // RefreshRequest {refreshToken} -> RefreshResponse {access_token, refresh_token}
        routes.post("/users/auth_refresh", open = true) { call ->
            val tokens = call.state.refresh(call.required(call.json(), "refreshToken"))
                ?: throw HttpError(401, "refresh token invalid or expired")
            Reply.ok(obj("access_token" to tokens.accessToken, "refresh_token" to tokens.refreshToken))
        }

        // UserResponse {user, userProperties}
        routes.get("/users/me") { call ->
            val user = call.user!!
            Reply.ok(obj("user" to userJson(user), "userProperties" to (user.objOrNull("properties") ?: JsonObject())))
        }
    }

    /** SignInResponse {user, accessToken, refreshToken} for a fresh token pair. */
    private fun session(state: State, user: JsonObject): JsonObject {
        val tokens = state.issueTokens(user.str("userId")!!)
        return obj("user" to userJson(user), "accessToken" to tokens.accessToken, "refreshToken" to tokens.refreshToken)
    }

    /** The User model: {userId, email, name, phone, organizationId, needsPasswordReset, active}. */
    fun userJson(user: JsonObject): JsonObject = obj(
        "userId" to user.str("userId"),
        "email" to (user.str("email") ?: ""),
        "name" to user.str("name"),
        "phone" to user.str("phone"),
        "organizationId" to user.str("organizationId"),
        "needsPasswordReset" to (user.bool("needsPasswordReset") ?: false),
        "active" to (user.bool("active") ?: true),
    )

    /** Digits only, without a leading 86 country code on an 11-digit mainland number. */
    fun normalizePhone(phone: String): String {
        val digits = phone.filter(Char::isDigit)
        return if (digits.length == 13 && digits.startsWith("86")) digits.substring(2) else digits
    }
}
