/*
 * Sets up networking once, on first access to the object, and hands out ApiService proxies. The
 * init block builds one Retrofit per base URL and a shared OkHttpClient.Builder with a disk cache,
 * long timeouts and the two caching interceptors below. That builder only reaches apiRetrofit on
 * the first read of apiService. getAuthenticatedService instead puts apiRetrofit's settings on a
 * copy of httpClient that carries a token interceptor.
 */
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
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

object ApiClient {
    /**
     * Its only added interceptor is JsonRequestInterceptor. It lacks clientBuilder's cache and
     * timeouts, and authenticated services are built on copies of it.
     */
    @JvmField val httpClient: OkHttpClient = (
        OkHttpClient.Builder().apply { addInterceptor(JsonRequestInterceptor()) }
    ).build()

    @JvmField val gsonRetrofitBuilder: Retrofit.Builder
    val defaultRetrofitBuilder: Retrofit.Builder
    val fallbackRetrofitBuilder: Retrofit.Builder
    /**
     * The apiService getter reassigns this once. Until then it has no explicit client, so Retrofit
     * creates a default OkHttpClient for it.
     */
    @JvmField var apiRetrofit: Retrofit
    val baseRetrofit: Retrofit
    val defaultRetrofit: Retrofit
    val fallbackRetrofit: Retrofit
    @JvmField val loggingInterceptor: HttpLoggingInterceptor
    @JvmField val clientBuilder: OkHttpClient.Builder

    init {


        SettingsRepository()
        PrefsEditor()
        ContentManager()


        val context = EasyPlexApp.appContext

        val cacheFile = File(context.cacheDir, "responses")
        // 1024 * 1024 * 30 = 31,457,280 bytes, kept in the responses folder of the app cache
        // directory.
        val cache = Cache(cacheFile, 1024L * 1024 * 30)


        // Lenient parsing accepts JSON that strict Gson rejects. Only gsonRetrofitBuilder uses
        // this instance; the other builders get a default Gson.
        val gson: Gson? = GsonBuilder()
            .setLenient()
            .create()

        gsonRetrofitBuilder = Retrofit.Builder()
        AppUtils.textLiveData
        val apiBaseUrl = AppConstants.apiBaseUrl
        gsonRetrofitBuilder.baseUrl(apiBaseUrl)
        gsonRetrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        if (gson == null) {
            throw NullPointerException("gson == null")
        }
        gsonRetrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))

        defaultRetrofitBuilder = Retrofit.Builder().apply {
            baseUrl(AppConstants.defaultBaseUrl)
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        }

        val secondaryRetrofitBuilder = Retrofit.Builder().apply {
            baseUrl(AppConstants.secondaryBaseUrl)
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        }


        fallbackRetrofitBuilder = Retrofit.Builder().apply {
            baseUrl(AppConstants.fallbackBaseUrl)
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        }

        val builder = Retrofit.Builder().apply {
            baseUrl(apiBaseUrl)
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        }


        apiRetrofit = gsonRetrofitBuilder.build()
        baseRetrofit = builder.build()
        defaultRetrofit = defaultRetrofitBuilder.build()
        secondaryRetrofitBuilder.build()
        fallbackRetrofit = fallbackRetrofitBuilder.build()

        loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)

        clientBuilder = OkHttpClient.Builder()


        // As a network interceptor it edits server responses before OkHttp's cache stores them, so
        // its Cache-Control decides what is cached.
        clientBuilder.addNetworkInterceptor(CacheRewriteInterceptor())
        // As an application interceptor it runs before the cache lookup, so its only-if-cached
        // header makes offline calls read from the cache.
        clientBuilder.addInterceptor(OfflineCacheInterceptor())

        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(5, TimeUnit.MINUTES)
        clientBuilder.writeTimeout(5, TimeUnit.MINUTES)

        clientBuilder.retryOnConnectionFailure(true)
        clientBuilder.followSslRedirects(true)
        clientBuilder.followRedirects(true)

        clientBuilder.cache(cache)
    }


    @JvmStatic val apiService: ApiService
        get() {

            // The logging interceptor's presence marks that this one-time setup already ran;
            // without the check every read would stack more interceptors on clientBuilder. The
            // 20-second connect timeout replaces the five minutes set in init.
            if (!clientBuilder.interceptors().contains(loggingInterceptor)) {
                clientBuilder.addInterceptor(loggingInterceptor)
                clientBuilder.connectTimeout(20, TimeUnit.SECONDS)
                clientBuilder.addNetworkInterceptor(DefaultHeadersInterceptor())

                val updatedClient = clientBuilder.build()

                // Rebuilding apiRetrofit gives services created from now on the cache and
                // interceptors, while services created earlier keep their old client.
                gsonRetrofitBuilder.client(updatedClient)
                apiRetrofit = gsonRetrofitBuilder.build()
            }

            return apiRetrofit.create(ApiService::class.java)
        }


    /**
     * Returns an ApiService typed as Any. Base URL and converters come from apiRetrofit as it is
     * at call time, but its client is replaced, so clientBuilder's cache and interceptors do not
     * apply.
     */
    fun getAuthenticatedService(contentManager: ContentManager?): Any {
        val client = httpClient.newBuilder()
            .apply { addInterceptor(AuthTokenInterceptor(contentManager)) }.build()

        val retrofitBuilder = apiRetrofit.newBuilder()
        retrofitBuilder.client(client)
        return retrofitBuilder
            .build()
            .create(ApiService::class.java)
    }

    // Serves cached responses up to 28 days stale while the device is offline.
    class OfflineCacheInterceptor : Interceptor {
        /**
         * Offline, max-stale=2419200 seconds is 28 × 86400. OkHttp then answers from the cache
         * even when stale, or with a 504 when nothing is cached. Online requests pass through
         * unchanged.
         */
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val realChain = chain as RealInterceptorChain

            val context = EasyPlexApp.appContext
            val isOnline = AppUtils.isNetworkAvailable(context)
            var request: Request = realChain.request()

            if (!isOnline) {
                timber.log.Timber.i("Offline cache applied")
                val builder = request.newBuilder()
                builder.removeHeader("Pragma")
                builder.header("Cache-Control", "public, only-if-cached, max-stale=2419200")
                request = builder.build()
            } else {
                timber.log.Timber.i("Offline cache not applied")
            }

            return realChain.proceed(request)
        }
    }

    // Makes responses cacheable for 60 seconds when the server sends no Cache-Control header or forbids caching.
    class CacheRewriteInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val realChain = chain as RealInterceptorChain
            val originalResponse: Response = realChain.proceed(realChain.request())
            val header = originalResponse.header("Cache-Control", null)

            if (header != null &&
                !header.contains("no-store") &&
                !header.contains("no-cache") &&
                !header.contains("must-revalidate") &&
                !header.contains("max-age=0")
            ) {
                timber.log.Timber.i("Response cache not applied")
                return originalResponse
            }

            timber.log.Timber.i("Response cache applied")
            val builder = originalResponse.newBuilder()
            builder.removeHeader("Pragma")
            builder.header("Cache-Control", "public, max-age=60")
            return builder.build()

        }
    }
}
