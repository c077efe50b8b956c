/*
 * Base class for the API providers: it builds an OkHttp client and a Retrofit instance, and hands
 * out service proxies through create. The constructor with a PreferenceHelper first runs the
 * no-argument constructor, which builds the client and then Retrofit, and only afterwards stores
 * the helper. Every subclass instance builds its own client and Retrofit rather than sharing one.
 * The inner interceptor reads the helper at request time to add an Authorization bearer header.
 */
package com.garsato.network;

import com.garsato.BuildConfig;
import com.garsato.utils.PreferenceHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkProvider {
    /**
     * Built once per instance in initRetrofit and used by every create call.
     */
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;

    /**
     * Stays null when the no-argument constructor is used; the interceptor then sends requests
     * without an Authorization header.
     */
    private PreferenceHelper preferenceHelper;

    public NetworkProvider(PreferenceHelper preferenceHelper) {
        // this() must run first because Java requires it, so the field is set after the client
        // exists. That is harmless because the interceptor only reads the field when a request is
        // made.
        this();
        this.preferenceHelper = preferenceHelper;
    }

    public NetworkProvider() {
        initOkhttp();
        // initRetrofit passes okHttpClient to Retrofit, so initOkhttp must run first; swapping
        // them would hand Retrofit a null client.
        initRetrofit();
    }

    private void initOkhttp() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Registered as a network interceptor, so it runs on each request that goes to the
        // network.
        okHttpClientBuilder.addNetworkInterceptor(new AuthenticationInterceptors());

        this.okHttpClient = okHttpClientBuilder.build();
    }

    private void initRetrofit() {
        // Retrofit requires a base URL ending in "/". Service paths such as "booking/{id}" resolve
        // under it. The app's setting, which the system property "server.url" overrides.
        this.retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("server.url", BuildConfig.SERVER_URL_ROOT))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }


    /**
     * Returns a Retrofit proxy for the given interface; subclasses call it in their constructors.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * An inner, non-static class, so it can read the enclosing provider's preferenceHelper.
     */
    public class AuthenticationInterceptors implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (NetworkProvider.this.preferenceHelper != null) {

                Request.Builder builder = request.newBuilder();
                // The token is read on every request, so a new token takes effect without
                // rebuilding the client; a null token is concatenated as "Bearer null".
                builder.addHeader("Authorization", "Bearer " + NetworkProvider.this.preferenceHelper.getAccessToken());

                return chain.proceed(builder.build());

            } else {
                return chain.proceed(request);
            }
        }
    }
}
