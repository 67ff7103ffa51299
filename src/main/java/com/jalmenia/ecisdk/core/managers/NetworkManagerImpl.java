/*
 * Holds one process-wide INetworkManager that builds Retrofit clients for the SDK. Each build
 * chains a connectivity and source-header interceptor, a network interceptor and, in debug builds
 * only, a body-level logger that also copies every log line into mRequestsLog. Bodies go through a
 * Gson set up with the SDK's date format and custom adapters for gender, phone data, prefixes,
 * nullable values and payment-method requests, with a non-strict Simple XML converter added after
 * it. Every build is stored in mRetrofit and returned by each getter, so the latest build replaces
 * the previous one for all callers.
 */
package com.jalmenia.ecisdk.core.managers;

import android.content.Context;

import com.jalmenia.ecisdk.BuildConfig;
import com.jalmenia.ecisdk.core.gson.GenderTypeAdapter;
import com.jalmenia.ecisdk.core.gson.NullableAdapterFactory;
import com.jalmenia.ecisdk.core.gson.PhoneDataDeserializer;
import com.jalmenia.ecisdk.core.models.Gender;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.core.tools.EndPointFactory;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequestIntern;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class NetworkManagerImpl implements INetworkManager {

    /**
     * Set once by getInstance; the Context passed on that first call is the one kept for all later
     * uses.
     */
    private static INetworkManager sNetworkManager;
    private Context context;
    private Retrofit mRetrofit;
    /**
     * Created only in debug builds, so getRequestsLog returns null in release builds. The loggers
     * that append to it are also created only in debug builds, so add never reaches a null list.
     */
    private ArrayList<String> mRequestsLog;

    private NetworkManagerImpl(Context context) {
        this.context = context;
        if (BuildConfig.DEBUG) mRequestsLog = new ArrayList<>();
    }

    /**
     * Synchronized so that two threads calling for the first time cannot each create an instance.
     */
    public static synchronized INetworkManager getInstance(Context context) {
        if (sNetworkManager == null) {
            sNetworkManager = new NetworkManagerImpl(context);
        }
        return sNetworkManager;
    }

    public ArrayList<String> getRequestsLog() {
        return this.mRequestsLog;
    }


    @Override
    public Retrofit getRetrofitInstance() {
        // Base URL comes from EndPointFactory for the stored context; the build goes through the
        // three-argument method below.
        return getRetrofitInstance(EndPointFactory.getBaseUrl(context), "YOUR_USERNAME", "YOUR_PASSWORD");
    }

    @Override
    public Retrofit getRetrofitInstance(int version) {
        return getRetrofitInstance(EndPointFactory.getBaseUrl(context, version), "YOUR_USERNAME", "YOUR_PASSWORD");
    }

    @Override
    public Retrofit getRetrofitForNormalizerInstance(String baseUrl, String user, String password) {
        // Rebuilds when there is no stored Retrofit or when its baseUrl() does not equal the given
        // string; the new instance then replaces mRetrofit for every caller.
        if (mRetrofit == null || !mRetrofit.baseUrl().equals(baseUrl)) {
            HttpLoggingInterceptor interceptor = null;
            if (BuildConfig.DEBUG) {
                interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Platform.get().log(Platform.INFO, message, null);
                        mRequestsLog.add(message);
                    }
                });
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            }

            // Starts from the TLS and authentication setup of getOkHttpClientBuilder. The header
            // interceptor is added before the logger, so logged requests already carry the source
            // header and offline calls fail before anything is logged.
            OkHttpClient.Builder client = getOkHttpClientBuilder(user, password)
                    .addNetworkInterceptor(new NetworkInterceptorImpl(context))
                    .addInterceptor(new ECIHeaderInterceptorImpl(context));

            if (interceptor != null) client.addInterceptor(interceptor);

            // This Gson setup is repeated in getRetrofitInstance, so a new adapter must be added
            // in both places to reach every client.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    .registerTypeAdapter(Gender.class, new GenderTypeAdapter())
                    .registerTypeAdapter(CreatePaymentMethodRequestIntern.class, CreatePaymentMethodRequestIntern.getCustomSerializer())
                    .registerTypeAdapterFactory(new NullableAdapterFactory())
                    .registerTypeAdapter(Prefix.class, Prefix.getCustomDeserializer())
                    .registerTypeAdapter(PhoneData.class, new PhoneDataDeserializer())
                    .create();

            mRetrofit = new Retrofit.Builder()
                    .client(client.build())
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addConverterFactory(SimpleXmlConverterFactory.createNonStrict(new Persister(new AnnotationStrategy())))
                    .build();
        }
        return mRetrofit;
    }

    @Override
    public Retrofit getRetrofitInstance(String baseUrl, String user, String password) {
        // The rebuild condition is the same as in getRetrofitForNormalizerInstance, checked on a
        // local copy of the shared field.
        Retrofit retrofit = mRetrofit;
        if (retrofit == null || !retrofit.baseUrl().equals(baseUrl)) {
            HttpLoggingInterceptor interceptor = null;
            if (BuildConfig.DEBUG) {
                interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Platform.get().log(Platform.INFO, message, null);
                        mRequestsLog.add(message);
                    }
                });
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            }

            // Uses a plain OkHttpClient.Builder instead of getOkHttpClientBuilder, so user and
            // password are not applied here and TLS uses OkHttp's defaults.
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            client.addNetworkInterceptor(new NetworkInterceptorImpl(context));
            client.addInterceptor(new ECIHeaderInterceptorImpl(context));

            if (interceptor != null) client.addInterceptor(interceptor);

            OkHttpClient okClient = client.build();

            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    .registerTypeAdapter(Gender.class, new GenderTypeAdapter())
                    .registerTypeAdapter(CreatePaymentMethodRequestIntern.class, CreatePaymentMethodRequestIntern.getCustomSerializer())
                    .registerTypeAdapterFactory(new NullableAdapterFactory())
                    .registerTypeAdapter(Prefix.class, Prefix.getCustomDeserializer())
                    .registerTypeAdapter(PhoneData.class, new PhoneDataDeserializer())
                    .create();

            mRetrofit = new Retrofit.Builder()
                    .client(okClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addConverterFactory(SimpleXmlConverterFactory.createNonStrict(new Persister(new AnnotationStrategy())))
                    .build();
        }
        return mRetrofit;
    }


    /**
     * Returns a builder whose certificate and hostname checks are passed to the platform defaults,
     * with Basic authentication added when both credentials are non-null. Any failure while
     * setting up TLS is rethrown as an unchecked RuntimeException.
     */
    public OkHttpClient.Builder getOkHttpClientBuilder(final String user, final String password) {
        try {
            // Certificates are checked by the platform's default trust manager.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            // Assumes the first trust manager is an X509TrustManager; otherwise the cast throws
            // and the exception is wrapped below.
            final X509TrustManager platformTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            // Wrapper that forwards every check unchanged. The same object goes to both the
            // SSLContext and OkHttp, so both use one trust manager.
            final TrustManager[] trustManagers = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            platformTrustManager.checkClientTrusted(chain, authType);
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            platformTrustManager.checkServerTrusted(chain, authType);
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return platformTrustManager.getAcceptedIssuers();
                        }
                    }
            };

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp needs the trust manager alongside the socket factory; index 0 is the wrapper
            // built above.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            // Passes the check to OkHttp's own hostname verifier, so certificate names are still
            // matched against the host.
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                }
            });

            // If either value is null, no authenticator is set and 401 responses reach the caller
            // as they are.
            if (user != null && password != null) {
                builder.authenticator(generateAuthenticator(user, password));
            }

            return builder;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * OkHttp calls authenticate after a 401 response. The returned request is retried with a Basic
     * Authorization header built from the captured user and password, replacing any earlier header
     * of that name.
     */
    private static Authenticator generateAuthenticator(final String user, final String password) {
        return new Authenticator() {
            @Override
            public Request authenticate(Route route, Response response) {
                String credential = Credentials.basic(user, password);
                return response.request().newBuilder()
                        .header("Authorization", credential)
                        .build();
            }
        };
    }
}
