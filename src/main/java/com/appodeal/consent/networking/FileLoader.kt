/*
 * Sends a POST to a fixed consent-check endpoint and streams a successful response body into the
 * given file. post merges encoder and own headers, opens the connection and, when it is an
 * HttpURLConnection, disconnects it afterwards. postToFile sets timeouts, writes the encoded body,
 * then maps the response code. On success it parses consent status and CMP type from response
 * headers into a ConsentResult. Errors inside postToFile come back as a failed Result, not as
 * exceptions.
 */
package com.appodeal.consent.networking

import com.appodeal.ads.ext.asFailure
import com.appodeal.ads.ext.asSuccess
import com.appodeal.ads.network.HttpError
import com.appodeal.ads.network.encoders.RequestDataEncoder
import com.appodeal.ads.network.encoders.ext.encodeWith
import com.appodeal.consent.CmpType
import com.appodeal.consent.ConsentStatus
import com.appodeal.consent.logger.ConsentLogger

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

internal class FileLoader(
    private val headers: Map<String, List<String>>,
    private val encoders: List<RequestDataEncoder>,
) {
    /**
     * The log shows the raw body as UTF-8, empty when request is null, while the body sent is the
     * encoder output.
     */
    fun post(request: ByteArray?, file: File): Result<ConsentResult> {
        ConsentLogger.log(
            "[FileLoader] --> POST https://backend.example/consent_manager/check, request body: " +
                String(request ?: ByteArray(0), Charsets.UTF_8),
            null,
        )
        // Encoder headers first, then own headers; values of a shared key are merged without duplicates
        val requestHeaders: Map<String, List<String>> =
            encoders.fold(emptyMap<String, List<String>>()) { value, encoder -> value + encoder.headers }
                .toMutableMap()
                .apply {
                    // For the same key, a later encoder's map replaces an earlier one in the fold.
                    // Own values then go first: own ["y"] plus encoder ["x","y"] gives ["y","x"].
                    for ((key, value) in headers) {
                        put(key, if (containsKey(key)) (value + this[key].orEmpty()).distinct() else value)
                    }
                }
                .toMutableMap()
        // The connection is declared outside try so that finally can disconnect it.
        var connection: URLConnection? = null
        try {
            connection = URL("https://backend.example/consent_manager/check").openConnection()
            // A null request is not encoded and sends no body.
            return connection.postToFile(request?.encodeWith(encoders), requestHeaders, file)
        } finally {
            (connection as? HttpURLConnection)?.disconnect()
        }
    }

    private fun URLConnection.postToFile(
        request: ByteArray?,
        headers: Map<String, List<String>>,
        file: File,
    ): Result<ConsentResult> = try {
        // Both timeouts are in milliseconds, 20 seconds each.
        connectTimeout = 20_000
        readTimeout = 20_000
        (this as? HttpURLConnection)?.apply {
            requestMethod = "POST"
        }
        for ((key, value) in headers) {
            // Values are joined into one property, so ["a","b"] is sent as "a;b".
            setRequestProperty(key, value.joinToString(";"))
        }

        // doOutput is set only when there is a body, because HttpURLConnection refuses an output
        // stream otherwise.
        if (request != null) {
            doOutput = true
            var stream: BufferedOutputStream? = null
            try {
                stream = BufferedOutputStream(outputStream)
                stream.write(request)
            } catch (e: Exception) {
                // This error reaches the outer catch and becomes Result.failure(RequestError).
                throw HttpError.RequestError
            } finally {
                stream?.flush()
                stream?.close()
            }
        }
        // Opening the file truncates it before the response code is known, so error responses
        // leave it empty.
        val output = FileOutputStream(file)
        var input: InputStream? = null
        try {
            // A connection that is not HTTP yields -1, which falls to InternalError.
            val responseCode = (this as? HttpURLConnection)?.responseCode ?: -1
            val isSuccess = responseCode in 201..299
            ConsentLogger.log("[FileLoader] <-- POST $responseCode $url", null)
            if (responseCode == HttpURLConnection.HTTP_OK || isSuccess) {
                val responseHeaders = headerFields ?: emptyMap()
                // Header values must match statusName or typeName exactly. A missing or unmatched
                // header falls back to Unknown or None.
                val status = responseHeaders["X-ConsentStatus"]
                    ?.firstOrNull()
                    ?.let { header ->
                        ConsentStatus.values().firstOrNull { status -> status.statusName == header }
                    } ?: ConsentStatus.Unknown
                val type = responseHeaders["X-CMP-Type"]
                    ?.firstOrNull()
                    ?.let { header ->
                        CmpType.values().firstOrNull { type -> type.typeName == header }
                    } ?: CmpType.None
                val stream = inputStream
                // Kept in input so that finally closes the stream even if copying fails.
                input = stream
                try {
                    // A copy failure is logged and rethrown, so the result is a failure.
                    stream.copyTo(output, 1024)
                } catch (e: Throwable) {
                    ConsentLogger.log("[FileLoader] <-- POST $responseCode $url", e)
                    throw e
                }
                stream.close()
                ConsentResult(status, type).asSuccess()
            } else {
                // For example, 404 maps to RequestError, 503 to ServerError, and 302 or -1 to
                // InternalError.
                val error = when (responseCode) {
                    in HttpURLConnection.HTTP_BAD_REQUEST until HttpURLConnection.HTTP_INTERNAL_ERROR ->
                        HttpError.RequestError

                    in 500..599 ->
                        HttpError.ServerError

                    else -> HttpError.InternalError
                }
                error.asFailure()
            }
        } catch (e: Exception) {
            // Exceptions from reading the response are logged and returned as a failure.
            ConsentLogger.log("[FileLoader] <-- POST $url", e)
            e.asFailure()
        } finally {
            input?.close()
            output.close()
        }
    } catch (e: Throwable) {
        // Catches errors from setup and body writing, plus any non-Exception throwable.
        Result.failure(e)
    }
}
