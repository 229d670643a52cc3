package app.auth;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.data.remote.ApiService;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;

import javax.inject.Provider;

import qd.t;
import qd.x;
import retrofit2.Retrofit;

public final class ApiServiceProvider implements Provider<ApiService> {
    public final ServiceConfig config;
    public final Provider<Retrofit> retrofitProvider;
    public ApiServiceProvider(ServiceConfig config, Provider<Retrofit> retrofitProvider) {
        this.config = config;
        this.retrofitProvider = retrofitProvider;
    }
    public ApiService get() {
            ServiceConfig serviceConfig = this.config;
            Retrofit retrofit = this.retrofitProvider.get();
            Objects.requireNonNull(serviceConfig);
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Class<ApiService> cls = ApiService.class;
            if (!cls.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Walks the service interface and all its super-interfaces breadth first, so a generic
            // parent fails as well as the service itself.
            ArrayDeque arrayDeque = new ArrayDeque(1);
            arrayDeque.add(cls);
            // The service interface and every interface it extends must not be generic.
            while (true) {
                boolean inherited = true;
                if (arrayDeque.isEmpty()) {
                    break;
                }
                Class<?> current = (Class) arrayDeque.removeFirst();
                if (current.getTypeParameters().length != 0) {
                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                    message.append(current.getName());
                    // The message names the offending interface and adds the service name only
                    // when the offender is inherited.
                    if (current == cls) {
                        inherited = false;
                    }
                    if (inherited) {
                        message.append(" which is an interface of ");
                        message.append(cls.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }
                Collections.addAll(arrayDeque, current.getInterfaces());
            }
            // When this flag is set, every non-static declared method is processed up front
            // instead of on first call; default methods are skipped when runtime.a is true.
            if (retrofit.f) {
                t runtime = t.c;
                for (Method method : cls.getDeclaredMethods()) {
                    if (!runtime.a || !method.isDefault()) {
                        if (!Modifier.isStatic(method.getModifiers())) {
                            retrofit.b(method);
                        }
                    }
                }
            }
            ClassLoader classLoader = cls.getClassLoader();
            Class<?>[] interfaces = new Class[1];
            interfaces[0] = cls;
            // Every call on the returned ApiService goes through the x handler built from this
            // retrofit instance.
            ApiService apiService = (ApiService) Proxy.newProxyInstance(classLoader, interfaces, new x(retrofit, cls));
            Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
            return apiService;
    }
}
