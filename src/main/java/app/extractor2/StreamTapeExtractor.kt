/*
 * Resolves playable stream URLs from a video host's pages. parsePage tries a chain of regular
 * expressions on the page HTML, from most specific to most generic, and hands the first hit to
 * fetchTokenUrl or fetchFromPath. Those methods make a second asynchronous request and build the
 * final URL from the response, a random ten-character string from randomToken, a token and the
 * current Unix time in seconds. Each branch in these methods ends by calling the resolver
 * callback, either with a single "Normal" source or with onError. fetchVideoHtml, getRobotLinkUrl
 * and resolveRedirect are blocking helpers: one fetches an embed page, one rebuilds a stream link
 * from its robotlink element, and one reads a single redirect target.
 */
package app.extractor2

import android.content.Context
import android.os.Build
import android.os.StrictMode
import app.extractor.VideoUrlResolver
import com.androidnetworking.error.ANError
import decoding.StringDecoder
import com.androidnetworking.interfaces.StringRequestListener
import timber.log.Timber
import quality.QualityOption
import org.jsoup.nodes.Element
import org.jsoup.Jsoup
import com.androidnetworking.AndroidNetworking
import org.jsoup.select.Evaluator
import org.jsoup.select.Collector
import util.SourceUtils
import org.jsoup.helper.Validate
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyStore
import java.security.SecureRandom
import java.security.Security
import java.util.ArrayList
import java.util.Base64
import java.util.HashMap
import java.util.regex.Pattern
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.connection.RealCall
import org.conscrypt.Conscrypt

object StreamTapeExtractor {
    @JvmField
    var context: Context? = null

    /**
     * Issues an asynchronous GET of the page with a desktop browser user agent and the given
     * Referer. The response is handed to PageResponseCallback together with the referer and the
     * resolver callback.
     */
    @JvmStatic
    fun fetchPage(url: String, referer: String, callback: VideoUrlResolver.ResolverCallback) {
        // Fetch page with Referer header
        val request = AndroidNetworking.get(url)
        request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36")
        request.addHeaders("Referer", referer)
        request.build().getAsString(PageResponseCallback(referer, callback))
    }

    @JvmStatic
    fun parsePage(html: String, pageUrl: String, callback: VideoUrlResolver.ResolverCallback) {
        try {
            // Look for the token pattern in the response
            val pattern = Pattern.compile("dsplayer\\.hotkeys[^']+'([^']+).+?function")
            val matcher = pattern.matcher(html)
            
            if (matcher.find()) {
                Timber.d("Original pattern matched", *emptyArray<Any>())
                val urlPath = matcher.group(1)
                
                // Get token URL
                StreamTapeExtractor.fetchTokenUrl(html, pageUrl, urlPath, callback)
            } else {
                // Alternative pattern for pass_md5 paths
                val altPattern = Pattern.compile("(/pass_md5/[^'\"]+)")
                val altMatcher = altPattern.matcher(html)
                
                if (altMatcher.find()) {
                    Timber.d("Alternative pattern 1 matched", *emptyArray<Any>())
                    val path = altMatcher.group(1)
                    StreamTapeExtractor.fetchFromPath(pageUrl, path, callback)
                } else {
                    // Try alternative pattern for get.php style requests
                    val getPhpPattern = Pattern.compile("script src=['\"]([^'\"]*?(get|token|md5|pass)[^'\"]*?)['\"]")
                    val getPhpMatcher = getPhpPattern.matcher(html)
                    
                    if (getPhpMatcher.find()) {
                        Timber.d("Alternative pattern 2 matched", *emptyArray<Any>())
                        val path = getPhpMatcher.group(1)
                        StreamTapeExtractor.fetchFromPath(pageUrl, path, callback)
                    } else {
                        // Check if there's a token directly in the page
                        val tokenDirectPattern = Pattern.compile("token\\s*=\\s*['\"]([^'\"]+)['\"]|token[_\\s]*value[_\\s]*=\\s*['\"]([^'\"]+)['\"]")
                        val tokenDirectMatcher = tokenDirectPattern.matcher(html)
                        
                        if (tokenDirectMatcher.find()) {
                            Timber.d("Token directly found in page", *emptyArray<Any>())
                            val token = if (tokenDirectMatcher.group(1) != null) tokenDirectMatcher.group(1) else tokenDirectMatcher.group(2)
                            val random1 = StreamTapeExtractor.randomToken()
                            val time = System.currentTimeMillis() / 1000
                            
                            // Try to find any URL pattern in the HTML
                            val urlPattern = Pattern.compile("source\\s*:\\s*['\"]([^'\"]+)['\"]")
                            val urlMatcher = urlPattern.matcher(html)
                            
                            if (urlMatcher.find()) {
                                val finalUrl = "${urlMatcher.group(1)}${random1}${token}${time}"
                                Timber.d("Direct URL with token: %s", finalUrl)
                                val qualityOptions = ArrayList<QualityOption>()
                                SourceUtils.addSource(finalUrl, "Normal", qualityOptions)
                                callback.onResult(qualityOptions, false)
                            } else {
                                Timber.w("No direct URL found")
                                callback.onError()
                            }
                        } else {
                            Timber.w("No matching patterns found in page", *emptyArray<Any>())
                            callback.onError()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from the regex work, or from the synchronous part of the delegated
            // calls, is reported through onError instead of propagating to the caller.
            Timber.e(e, "Error processing video page", *emptyArray<Any>())
            callback.onError()
        }
    }

    // Builds the stream link from the robotlink element and the token found in the page scripts
    @JvmStatic
    fun getRobotLinkUrl(html: String): String? {
        val document = Jsoup.parse(html)
        val elements = Jsoup.parse(html).select("script")
        var result: String? = null
        // The token list exists only when the script text contains "&token=". It then holds one
        // entry: the first group of the first match of a pattern decoded at run time, or null when
        // that pattern does not match. On API levels below 26 the pattern source is empty. Flag 8
        // is Pattern.MULTILINE.
        val tokens: ArrayList<String?>? = if (elements.toString()
                .contains("&token=")
        ) {
            val found = ArrayList<String?>()
            found.add(
                Pattern.compile(String(if (Build.VERSION.SDK_INT >= 26) StringDecoder.decode(Base64.getDecoder()) else ByteArray(0)), 8).matcher(
                    elements.toString()
                ).let { matcher -> if (matcher.find()) matcher.group(1) else null })
            found
        } else null
        Validate.notEmpty("robotlink")
        // Collects every element whose id is robotlink. Only the first is used; if there is none,
        // no link is built.
        val matches = Collector.collect(Evaluator.Id("robotlink"), document)
        val robotLink = if (matches.size > 0) matches.get(0) as Element else null
        if (robotLink != null) {
            val linkText = robotLink.text()
            // Cuts the text at its last "=", dropping the old token value. Text with no "=" makes
            // substring throw.
            val substring = linkText.substring(0, linkText.lastIndexOf("="))
            if (tokens != null) {
                result = StringBuilder("https:/").append(substring).append("=").append(tokens[tokens.size - 1]).append("&stream=1").toString()
            }
        }
        return result
    }

    @JvmStatic
    fun fetchVideoHtml(url: String): String? {
        // Allows network calls on the calling thread, which the blocking execute below needs if
        // this runs on the main thread. It also installs Conscrypt as the first security provider.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        Security.insertProviderAt(Conscrypt.newProvider(), 1)
        var modifiedUrl = url
        if (modifiedUrl.contains("streamtape.com")) {
            modifiedUrl = modifiedUrl.replace("streamtape.com", "stape.fun")
        }
        if (modifiedUrl.contains("/v/")) {
            modifiedUrl = modifiedUrl.replace("/v/", "/e/")
        }
        return try {
            // Each map entry is flattened into a name followed by its value, the alternating form
            // headersOf takes.
            val headers = Headers.headersOf(*buildHeaders(url).flatMap { listOf(it.key, it.value) }.toTypedArray())
            // Create OkHttpClient with regular SSL settings
            val okHttpClientBuilder = OkHttpClient.Builder()
            okHttpClientBuilder.connectTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
            okHttpClientBuilder.readTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
            okHttpClientBuilder.writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
            okHttpClientBuilder.followRedirects(true)
            val okHttpClient = okHttpClientBuilder.build()
            val builder = Request.Builder()
            builder.url(modifiedUrl)
            builder.headers(headers)
            builder.method("GET", null)
            // Blocking call. A null body makes !! throw; the catch below handles it like any
            // network failure and returns null.
            val body = (okHttpClient.newCall(builder.build()) as RealCall).execute().body!!.string()
            // When the page contains the not-found text, the returned string is exactly that text
            // rather than the full page.
            if (body.contains("Video not found!")) {
                "Video not found!"
            } else {
                body
            }
        } catch (e: Exception) {
            null
        }
    }

    // Client that uses the platform's default certificate and host name checks
    @JvmStatic
    fun createUnsafeClient(): OkHttpClient {
        return try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null key store makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            // first throws if no X509 manager is present. That exception, like any other in this
            // block, is rethrown wrapped in a RuntimeException.
            val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
            val socketFactory = sslContext.socketFactory
            val builder = OkHttpClient.Builder()
            builder.sslSocketFactory(socketFactory, trustManager)
            builder.connectTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
            builder.readTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
            builder.writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
            builder.build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    @JvmStatic
    fun buildHeaders(url: String): HashMap<String, String> {
        @Suppress("UNCHECKED_CAST")
        val hashMap = com.adjust.sdk.network.a_2.e("authority", "stape.fun", "method", "GET") as HashMap<String, String>
        hashMap["path"] = "/e/" + url.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()[4]
        hashMap["referer"] = "https://streamtape.com/"
        hashMap["user-agent"] =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.131 Safari/537.36"
        return hashMap
    }

    // Fetches the given path on the page's host and builds the video URL from the response
    @JvmStatic
    fun fetchFromPath(pageUrl: String, path: String, callback: VideoUrlResolver.ResolverCallback) {
        try {
            // Only the host is kept from the page URL; a malformed page URL lands in the catch at
            // the end.
            val host = URL(pageUrl).host
            
            // Build full URL path
            var fullPath = path
            if (!fullPath.startsWith("http")) {
                if (!fullPath.startsWith("/")) {
                    fullPath = "/$fullPath"
                }
                fullPath = "https://$host$fullPath"
            }
            
            Timber.d("Processing with path: %s", fullPath)
            
            // Get content from the path
            val request = AndroidNetworking.get(fullPath)
            request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36")
            request.addHeaders("Referer", pageUrl)
            request.build().getAsString(object : StringRequestListener {
                override fun onResponse(response: String?) {
                    // A body that, once trimmed, is itself a URL becomes the stream link. Two
                    // random strings and the Unix seconds are appended, with no token.
                    if (response?.trim()?.startsWith("http") == true) {
                        // Response is a URL directly
                        Timber.d("Direct URL found: %s", response)
                        val finalUrl = response.trim() + StreamTapeExtractor.randomToken() + 
                                      StreamTapeExtractor.randomToken() + 
                                      (System.currentTimeMillis() / 1000).toString()
                        val qualityOptions = ArrayList<QualityOption>()
                        SourceUtils.addSource(finalUrl, "Normal", qualityOptions)
                        callback.onResult(qualityOptions, false)
                    } else {
                        // Try to find token in response
                        val tokenPattern = Pattern.compile("token\\s*=\\s*['\"]([^'\"]+)['\"]|token[_\\s]*value[_\\s]*=\\s*['\"]([^'\"]+)['\"]")
                        val tokenMatcher = tokenPattern.matcher(response)
                        
                        if (tokenMatcher.find()) {
                            val token = if (tokenMatcher.group(1) != null) tokenMatcher.group(1) else tokenMatcher.group(2)
                            Timber.d("Found token in response: %s", token)
                            
                            // Build URL with token - find URL pattern
                            val urlPattern = Pattern.compile("(https?://[^'\"\\s]+)")
                            val urlMatcher = urlPattern.matcher(response)
                            
                            if (urlMatcher.find()) {
                                val videoUrl = urlMatcher.group(1)
                                val random1 = StreamTapeExtractor.randomToken()
                                val time = System.currentTimeMillis() / 1000
                                val finalUrl = "$videoUrl$random1$token$time"
                                
                                Timber.d("Generated URL: %s", finalUrl)
                                val qualityOptions = ArrayList<QualityOption>()
                                SourceUtils.addSource(finalUrl, "Normal", qualityOptions)
                                callback.onResult(qualityOptions, false)
                            } else {
                                Timber.w("No URL found in token response")
                                callback.onError()
                            }
                        } else {
                            Timber.w("No token found in response", *emptyArray<Any>())
                            callback.onError()
                        }
                    }
                }

                override fun onError(error: ANError?) {
                    Timber.e(error, "Error fetching from path", *emptyArray<Any>())
                    callback.onError()
                }
            })
        } catch (e: MalformedURLException) {
            Timber.e(e, "Error processing URL in path handler", *emptyArray<Any>())
            callback.onError()
        }
    }

    @JvmStatic
    fun fetchTokenUrl(html: String, pageUrl: String, urlPath: String, callback: VideoUrlResolver.ResolverCallback) {
        try {
            // The captured path is appended straight after the host, so it needs a leading slash
            // to form a valid URL.
            val tokenUrl = "https://" + URL(pageUrl).host + urlPath
            Timber.d("URL path: %s", tokenUrl)
            // Both matchers are built up front, but the broader fallback, which looks at any
            // "return", is searched only when no makePlay match is found. When a question mark
            // follows "return", the capture starts at that question mark and runs to the next
            // double quote.
            var tokenMatcher = Pattern.compile("makePlay.+?return[^?]+([^\"]+)").matcher(html)
            var fallbackMatcher = Pattern.compile("return[^?]+([^\"]+)").matcher(html)

            var foundToken: String?

            if (tokenMatcher.find()) {
                foundToken = tokenMatcher.group(1)
                Timber.d("Found token with pattern 1: %s", foundToken)
            } else if (fallbackMatcher.find()) {
                foundToken = fallbackMatcher.group(1)
                Timber.d("Found token with pattern 2: %s", foundToken)
            } else {
                Timber.w("No token pattern matched")
                callback.onError()
                return
            }

            val httpRequest = AndroidNetworking.get(tokenUrl)
            httpRequest.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36")
            httpRequest.addHeaders("Referer", pageUrl)

            val token = foundToken
            httpRequest.build().getAsString(object : StringRequestListener {
                override fun onResponse(response: String?) {
                    val finalUrl = StringBuilder(response).append(StreamTapeExtractor.randomToken()).append(token).append((System.currentTimeMillis() / 1000).toString()).toString()

                    Timber.d("Final URL: %s", finalUrl)
                    val qualityOptions = ArrayList<QualityOption>()
                    SourceUtils.addSource(finalUrl, "Normal", qualityOptions)
                    callback.onResult(qualityOptions, false)
                }

                override fun onError(error: ANError?) {
                    Timber.e(error, "Error fetching video URL", *emptyArray<Any>())
                    callback.onError()
                }
            })
        } catch (e: MalformedURLException) {
            Timber.e(e, "Error processing URL", *emptyArray<Any>())
            callback.onError()
        }
    }

    @JvmStatic
    fun randomToken(): String {
        // Builds ten characters drawn uniformly from 62 letters and digits; nextInt(62) covers
        // every index of the alphabet string.
        val random = SecureRandom()
        val stringBuilder = StringBuilder(10)
        for (i in 0 until 10) {
            stringBuilder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"[random.nextInt(62)])
        }
        return stringBuilder.toString()
    }

    @JvmStatic
    fun resolveRedirect(url: String): String? {
        return try {
            // Redirects are not followed, so the first response's Location header can be read.
            // getHeaderField is the call that actually sends the request.
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            connection.setRequestProperty("referer", "https://streamtape.com/")
            connection.setRequestProperty("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:88.0) Gecko/20100101 Firefox/88.0")
            val location = connection.getHeaderField("Location")
            connection.disconnect()
            // openConnection does not connect, so this line only parses and re-serialises the
            // Location value. A missing or relative Location makes URL throw, and the method then
            // returns null.
            URL(location).openConnection().url.toString()
        } catch (e: Exception) {
            null
        }
    }
}
