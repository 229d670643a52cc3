package app.returns.ui;

import com.valbelix.qinspect.data.remote.ApiService;
import com.valbelix.qinspect.model.Designcode;
import com.valbelix.qinspect.model.Returns;
import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.model.Store;

import java.io.File;
import java.util.List;

import app.defect.usecase.StoreUseCase;
import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The remote calls of the returns screen: store lookup by code, style-code lookup by material
 * code, and the upload of a return (its pictures zip with the return object).
 */
public final class ReturnsRepository {
    public final StoreUseCase storeUseCase;

    public ReturnsRepository(StoreUseCase storeUseCase) {
        this.storeUseCase = storeUseCase;
    }

    private ApiService api() {
        return storeUseCase.dataRepository.remoteDataSource.apiService;
    }

    /** GET store/code/{storeCode}. */
    public Single<List<Store>> getStores(String storeCode) {
        return api().getStoreDetails(storeCode);
    }

    /** GET stylecode/{materialCode}. */
    public Single<List<Designcode>> getDesigncodes(String materialCode) {
        return api().getMaterialCode(materialCode);
    }

    /** POST returns: the zip as the multipart part "file", plus the part "returnObj". */
    public Single<Status> uploadReturns(File zipFile, Returns returns) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", zipFile.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), zipFile));
        return api().uploadReturns(part, returns);
    }
}
