/*
 * Holds the injected ApiService, rejecting a null one at construction, for code that reaches the
 * remote API through it.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.data.remote.ApiService;

import javax.inject.Inject;

public class ApiRepository {

    public final ApiService apiService;

    @Inject
    public ApiRepository(ApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }


}
