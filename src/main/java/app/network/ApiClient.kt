package app.network

import app.ads2.AppConstants
import app.ads2.AppUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obdaza.EasyPlexApp
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.logging.HttpLoggingInterceptor
import prefs.ContentManager
import prefs.PrefsEditor
import prefs.SettingsRepository
import qz.c0_2
import rp.g_2
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

object ApiClient {
    val httpClient: OkHttpClient = OkHttpClient(
        OkHttpClient.Builder().apply { a(JsonRequestInterceptor()) }
    )

    val gsonRetrofitBuilder: c0_2.b_2
    val defaultRetrofitBuilder: c0_2.b_2
    val fallbackRetrofitBuilder: c0_2.b_2
    var apiRetrofit: c0_2
    val baseRetrofit: c0_2
    val defaultRetrofit: c0_2
    val fallbackRetrofit: c0_2
    val loggingInterceptor: HttpLoggingInterceptor
    val clientBuilder: OkHttpClient.Builder

    init {


        SettingsRepository()
        PrefsEditor()
        ContentManager()


        val context = EasyPlexApp.appContext

        val cacheFile = File(context.cacheDir, "responses")
        // The limit is 30 MiB (31,457,280 bytes), stored under the app cache directory in
        // "responses".
        val cache = Cache(cacheFile, 1024L * 1024 * 30)


        val gson: Gson? = GsonBuilder()
            .setLenient()
            .create()

        gsonRetrofitBuilder = c0_2.b_2()
        AppUtils.textLiveData
        val apiBaseUrl = AppConstants.apiBaseUrl
        gsonRetrofitBuilder.c(apiBaseUrl)
        gsonRetrofitBuilder.a(g_2())
        if (gson == null) {
            throw NullPointerException("gson == null")
        }
        gsonRetrofitBuilder.b(rz.a_2(gson))

        defaultRetrofitBuilder = c0_2.b_2().apply {
            c(AppConstants.defaultBaseUrl)
            a(g_2())
            b(rz.a_2.c())
        }

        val secondaryRetrofitBuilder = c0_2.b_2().apply {
            c(AppConstants.secondaryBaseUrl)
            a(g_2())
            b(rz.a_2.c())
        }


        fallbackRetrofitBuilder = c0_2.b_2().apply {
            c(AppConstants.fallbackBaseUrl)
            a(g_2())
            b(rz.a_2.c())
        }

        val builder = c0_2.b_2().apply {
            c(apiBaseUrl)
            a(g_2())
            b(rz.a_2.c())
        }


        apiRetrofit = gsonRetrofitBuilder.d()
        baseRetrofit = builder.d()
        defaultRetrofit = defaultRetrofitBuilder.d()
        secondaryRetrofitBuilder.d()
        fallbackRetrofit = fallbackRetrofitBuilder.d()

        loggingInterceptor = HttpLoggingInterceptor()
        // At level NONE nothing is logged, so adding this interceptor in apiService changes no
        // output by itself.
        loggingInterceptor.b(HttpLoggingInterceptor.Level.NONE)

        clientBuilder = OkHttpClient.Builder()


        clientBuilder.b(CacheRewriteInterceptor())
        clientBuilder.a(OfflineCacheInterceptor())

        clientBuilder.c(5, TimeUnit.MINUTES)
        clientBuilder.d(5, TimeUnit.MINUTES)
        clientBuilder.e(5, TimeUnit.MINUTES)

        clientBuilder.f = true
        clientBuilder.j = true
        clientBuilder.i = true

        clientBuilder.l = cache
    }


    val apiService: Any
        get() {

            // The logging interceptor doubles as a marker. Only the first call adds it, rebuilds
            // the client and replaces apiRetrofit; later calls reuse that instance.
            if (!clientBuilder.c.contains(loggingInterceptor)) {
                clientBuilder.a(loggingInterceptor)
                // This replaces the 5-minute value passed to the same setter during init, and only
                // the rebuilt client sees it.
                clientBuilder.c(20, TimeUnit.SECONDS)
                clientBuilder.b(DefaultHeadersInterceptor())

                val updatedClient = OkHttpClient(clientBuilder)

                gsonRetrofitBuilder.b = updatedClient
                apiRetrofit = gsonRetrofitBuilder.d()
            }

            return apiRetrofit.b(ApiService::class.java)
        }


    fun getAuthenticatedService(contentManager: ContentManager?): Any {
        // Each call builds a new client and service with its own AuthTokenInterceptor; apiRetrofit
        // itself is not reassigned.
        val client = OkHttpClient(httpClient.b()
            .apply { a(AuthTokenInterceptor(contentManager)) })

        val retrofitBuilder = c0_2.b_2(apiRetrofit)
        retrofitBuilder.b = client
        return retrofitBuilder
            .d()
            .b(ApiService::class.java)
    }

    // Serves cached responses up to 28 days stale while the device is offline.
    class OfflineCacheInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val realChain = chain as RealInterceptorChain

            val context = EasyPlexApp.appContext
            val isOnline = AppUtils.isNetworkAvailable(context)
            var request: Request = realChain.e

            if (!isOnline) {
                tz.a_2.a.f("Offline cache applied")
                val builder = request.b()
                builder.h("Pragma")
                // max-stale=2419200 is 28 × 86,400 seconds. With only-if-cached, OkHttp answers
                // 504 instead of using the network when no usable cached copy exists.
                builder.d("Cache-Control", "public, only-if-cached, max-stale=2419200")
                request = builder.b()
            } else {
                tz.a_2.a.f("Offline cache not applied")
            }

            return realChain.a(request)
        }
    }

    // Makes responses cacheable for 60 seconds when the server sends no Cache-Control header or forbids caching.
    class CacheRewriteInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val realChain = chain as RealInterceptorChain
            val originalResponse: Response = realChain.a(realChain.e)
            val header = originalResponse.i("Cache-Control", null)

            // A response passes through unchanged only when it has Cache-Control and none of these
            // directives. The checks are substring matches.
            if (header != null &&
                !header.contains("no-store") &&
                !header.contains("no-cache") &&
                !header.contains("must-revalidate") &&
                !header.contains("max-age=0")
            ) {
                tz.a_2.a.f("Response cache not applied")
                return originalResponse
            }

            tz.a_2.a.f("Response cache applied")
            val builder = originalResponse.k()
            builder.f.f("Pragma")
            builder.f.g("Cache-Control", "public, max-age=60")
            return builder.c()

        }
    }
}
