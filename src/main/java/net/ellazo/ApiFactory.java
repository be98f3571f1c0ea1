package net.ellazo;

import androidx.lifecycle.k_2;

import com.symemex.dqztbz.MyApplication;
import com.google.gson.Gson;

import config.BuildFlags;
import converter.JsonConverterFactory;
import httplog.HttpLogInterceptor;
import httplog.LogLevel;
import lazy.LazyValue;
import logging.AdLogger;
import packet.PacketKey;
import rest.BasicCallAdapterFactory;
import rest.BasicConverterFactory;
import rest.CallbackExecutor;
import rest.DefaultFactories;
import rest.RestClient;
import rest.RestDefaults;
import rest.ServiceInvocationHandler;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class ApiFactory {

    public static MyApplication app;
    public static String token = "";
    public static String deviceId = "";

    /**
     * The service is built once, on the first getApi call, not when the class loads.
     */
    public static final LazyValue clientHolder = new LazyValue(new k_2(6));

    public static ApiService getApi() {
        return (ApiService) clientHolder.getValue();
    }

    /**
     * Builds a proxy that implements apiClazz over an OkHttp client. A null baseUrl throws
     * NullPointerException. A base path that does not end in '/' throws IllegalArgumentException:
     * a path ending "/v1/" passes, and "/v1" fails.
     */
    public static Object createService(Class apiClazz, String baseUrl) {
        boolean loggerEnabled = AdLogger.enabled;
        AdLogger.log("BaseRequestClient", "baseUrl:" + baseUrl);
        List factories = new ArrayList();
        List adapterFactories = new ArrayList();
        if (baseUrl == null) {
            throw new NullPointerException("baseUrl == null");
        }
        HttpUrl httpUrl = HttpUrl.get(baseUrl);
        java.util.Objects.requireNonNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.pathSegments();
        // A trailing slash leaves an empty last path segment. This branch is the only path that
        // returns.
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            LogLevel level = LogLevel.NONE;
            HttpLogInterceptor logInterceptor = new HttpLogInterceptor(new PacketKey(11));
            boolean buildFlag = BuildFlags.enabled;
            // The level is NONE, so the interceptor logs nothing.
            logInterceptor.level = level;
            // Connect, read and write each time out after 30 seconds.
            OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(logInterceptor).connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build();
            java.util.Objects.requireNonNull(okHttpClient, "client == null");
            factories.add(new BasicConverterFactory(2));
            Gson gson = new Gson();
            factories.add(new JsonConverterFactory(gson));
            adapterFactories.add(new BasicCallAdapterFactory(1));
            CallbackExecutor callbackExecutor = RestDefaults.callbackExecutor;
            DefaultFactories defaults = RestDefaults.defaultFactories;
            // The custom call adapter comes before the defaults in the list.
            ArrayList allCallAdapters = new ArrayList(adapterFactories);
            List defaultCallAdapters = defaults.callAdapterFactories(callbackExecutor);
            allCallAdapters.addAll(defaultCallAdapters);
            List defaultConverters = defaults.converterFactories();
            int size = defaultConverters.size();
            // The capacity is exact: 1 leading factory, the two added above, and the defaults.
            ArrayList allConverters = new ArrayList(factories.size() + 1 + size);
            // This converter always sits first, ahead of the JSON converter and the defaults.
            allConverters.add(new BasicConverterFactory(0));
            allConverters.addAll(factories);
            allConverters.addAll(defaultConverters);
            List converterList = Collections.unmodifiableList(allConverters);
            List callAdapterList = Collections.unmodifiableList(allCallAdapters);
            int adapterCount = defaultCallAdapters.size();
            RestClient retrofit = new RestClient(okHttpClient, httpUrl, converterList, callAdapterList, callbackExecutor);
            // This check runs only after the client is built, so a non-interface still pays that
            // cost before failing.
            if (!apiClazz.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Rejects generic service interfaces, including inherited ones.
            ArrayDeque interfaces = new ArrayDeque(1);
            interfaces.add(apiClazz);
            while (!interfaces.isEmpty()) {
                Class cls = (Class) interfaces.removeFirst();
                if (cls.getTypeParameters().length != 0) {
                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                    message.append(cls.getName());
                    if (cls != apiClazz) {
                        message.append(" which is an interface of ");
                        message.append(apiClazz.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }
                // Walks super-interfaces breadth-first. The error names both the offending type
                // and apiClazz.
                Collections.addAll(interfaces, cls.getInterfaces());
            }
            // Every method call on the proxy goes through ServiceInvocationHandler with the
            // configured client.
            return Proxy.newProxyInstance(apiClazz.getClassLoader(), new Class[]{apiClazz}, new ServiceInvocationHandler(retrofit, apiClazz));
        }
        // Reached only when the base URL path lacks a trailing '/'.
        String message = "baseUrl must end in /: " + httpUrl;
        throw new IllegalArgumentException(message);
    }
}
