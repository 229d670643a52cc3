package app.api;

import app.util.o_2;

import com.valbelix.qinspect.data.remote.ApiService;

import javax.inject.Inject;

/**
 * Holds the injected ApiService; the field is final and set once.
 */
public class ApiRepository {

    public final ApiService apiService;

    @Inject
    public ApiRepository(ApiService apiService) {
        o_2.e(apiService, "apiService");
        this.apiService = apiService;
    }


}
