package signin

import backend.Backend
import graphql.GraphQLClient
import okhttp3.OkHttpClient

/** An OkHttp client on the stand-in backend that carries the seeded merchant user's access token. */
fun signedInHttp(backend: Backend, user: String = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"): OkHttpClient {
    val token = backend.hooks.issueTokens(user).accessToken
    return OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        .build()
}

/** The app's GraphQL client on the stand-in backend, signed in as the seeded merchant user. */
fun signedInClient(backend: Backend, user: String = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"): GraphQLClient =
    GraphQLClient(backend.graphqlUrl, signedInHttp(backend, user))
