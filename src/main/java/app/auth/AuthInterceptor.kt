/*
 * Adds authentication and fixed headers to each outgoing OkHttp request. On every call it reads
 * the stored user from Paper, rebuilds the Basic token, caches it in the shared ServiceConfig,
 * then copies the original headers and sets Authorization, Accept, authType and Client.
 */
package app.auth

import android.util.Base64
import com.valbelix.qinspect.model.User
import io.paperdb.Paper
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor which adds the basic authorization, accept and client headers to every request.
 */
class AuthInterceptor(private val holder: ServiceConfig): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val user = Paper.book().read<User>("key_user")

        if(user != null) {
            val credentials = "${user.userName}:${user.password}"
            // The token is Base64 of "userName:password" with NO_WRAP, so no line break enters the
            // header; for ann and pw it is "Basic YW5uOnB3".
            holder.authToken = "Basic ${Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)}"
        }else{
            holder.authToken = null
        }

        val originalRequest: Request = chain.request()
        val builder: Request.Builder = originalRequest.newBuilder()
        val credentials: String = holder.authToken.orEmpty()

        val requestHeaders = originalRequest.headers.newBuilder()
        if (credentials.isNotEmpty()) {
            requestHeaders["Authorization"] = credentials
        }
        requestHeaders["Accept"] = "application/json"
        // The set call replaces any existing Accept header and add appends another, so the request
        // carries two Accept headers, JSON and PDF.
        requestHeaders.add("Accept", "application/pdf")
        requestHeaders["authType"] = "basic"
        requestHeaders["Client"] = "sampleclient"
        builder.headers(requestHeaders.build())

        val request: Request = builder.build()
        return chain.proceed(request)
    }
}
