/*
 * Builds and caches a Retrofit proxy for ApiService against the static baseUrl. It uses an OkHttp
 * client with 30-second connect, read and write timeouts, scalar and Gson converters, and an
 * RxJava2 call adapter. getApi and service return the same lazily created instance. baseUrl must
 * therefore be set before the first call, because the lazy value reads it only once and later
 * changes have no effect.
 */
package net.ellazo;

import android.content.Context;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import logging.AdLogger;
import packet.PacketKey;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiFactory {

    public static Context context;
    public static String baseUrl;
    public static String funcBaseUrl;
    public static String token = "";
    public static String deviceId = "";

    /**
     * Kotlin's lazy is synchronized by default, so the proxy is built once. If createService
     * throws, nothing is cached and the next getValue tries again.
     */
    public static final Lazy clientHolder = LazyKt.lazy(() -> createService(ApiService.class, baseUrl));

    public static ApiService getApi() {
        return (ApiService) clientHolder.getValue();
    }

    public static ApiService service() {
        return getApi();
    }

    /**
     * Order of work: validate the URL, build the client and Retrofit, check that apiClazz is a
     * non-generic interface, then return the proxy. Every failure is thrown rather than returned.
     */
    public static Object createService(Class apiClazz, String baseUrl) {
        AdLogger.log("BaseRequestClient", "baseUrl:" + baseUrl);
        List<Converter.Factory> factories = new ArrayList<>();
        List<CallAdapter.Factory> adapterFactories = new ArrayList<>();
        if (baseUrl == null) {
            throw new NullPointerException("baseUrl == null");
        }
        HttpUrl httpUrl = HttpUrl.get(baseUrl);
        java.util.Objects.requireNonNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.pathSegments();
        // The last path segment is empty only when the URL ends in '/'. A base ending in
        // ".../api/" gives segments [..., "api", ""], so relative paths such as
        // "api/login/sendCode" resolve beneath it.
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            // Level NONE makes the interceptor log nothing; PacketKey(11) is passed as its logger.
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
            HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new PacketKey(11));
            logInterceptor.setLevel(level);
            OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(logInterceptor).connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build();
            java.util.Objects.requireNonNull(okHttpClient, "client == null");
            // Scalars comes before Gson so that String bodies, such as submitLogin's
            // Single<String>, are handled here. Gson accepts any type and would take them if it
            // came first.
            factories.add(ScalarsConverterFactory.create());
            Gson gson = new Gson();
            factories.add(GsonConverterFactory.create(gson));
            adapterFactories.add(RxJava2CallAdapterFactory.create());
            // Retrofit puts its built-in converters first and its platform defaults after these.
            Retrofit.Builder builder = new Retrofit.Builder().client(okHttpClient).baseUrl(httpUrl);
            for (Converter.Factory factory : factories) builder.addConverterFactory(factory);
            for (CallAdapter.Factory factory : adapterFactories) builder.addCallAdapterFactory(factory);
            Retrofit retrofit = builder.build();
            if (!apiClazz.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Rejects generic service interfaces, including inherited ones.
            ArrayDeque<Class<?>> interfaces = new ArrayDeque<>(1);
            interfaces.add(apiClazz);
            while (!interfaces.isEmpty()) {
                Class<?> cls = interfaces.removeFirst();
                if (cls.getTypeParameters().length != 0) {
                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                    message.append(cls.getName());
                    if (cls != apiClazz) {
                        message.append(" which is an interface of ");
                        message.append(apiClazz.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }
                // Superinterfaces are queued breadth-first, so every ancestor is checked, not just
                // direct parents.
                Collections.addAll(interfaces, cls.getInterfaces());
            }
            // Every method call on the proxy goes through Retrofit with the configured client.
            return retrofit.create(apiClazz);
        }
        // Reached only when the base URL lacks its trailing slash.
        String message = "baseUrl must end in /: " + httpUrl;
        throw new IllegalArgumentException(message);
    }
}
