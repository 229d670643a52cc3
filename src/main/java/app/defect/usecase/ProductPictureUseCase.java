/*
 * Reads and stores product pictures in the local database through the audit repository. Lookups
 * take either an id pair (execute, and findProductPicture, which delegates to it) or an audit id
 * alone (getProductPictures). Each query adds the tenant uid read from the local data source at
 * call time. Both save methods end in the repository's saveProductPicture.
 */
package app.defect.usecase;

import kotlin.jvm.internal.Intrinsics;
import com.valbelix.qinspect.model.ProductPicture;
import inspection.data.AuditRepository;
import java.util.List;
import javax.inject.Inject;
import kotlin.Pair;
import local.LocalDataSource;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

/**
 * @class ProductPictureUseCase
 *
 * This is a product picture use case class to hold all product picture use cases e.g. getProductPictures....
 */
public class ProductPictureUseCase extends UseCase<Pair<String,String>, Single<ProductPicture>> {

    public final AuditRepository dataRepository;

    @Inject
    public ProductPictureUseCase(AuditRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    /**
     * The pair's first and second elements go to findOne in that order, followed by the current
     * tenant uid. The DAO's Single is returned unchanged, so subscribers decide where it runs.
     */
    @Override
    public Single<ProductPicture> execute(Pair<String,String> parameters) {
        LocalDataSource localDataSource = dataRepository.localDataSource;
        return localDataSource.getDatabase().productPictureDao().findOne(parameters.getFirst(), parameters.getSecond(), localDataSource.getTenantUid());
    }

    /** The same query as execute: (audit id, product picture uid). */
    public final Single<ProductPicture> findProductPicture(Pair<String,String> parameters) {
        return execute(parameters);
    }

    /** The same save as saveProductPicture. */
    public final void savePicture(@NotNull ProductPicture productPicture) {
        saveProductPicture(productPicture);
    }

    /**
     * A null picture is rejected before it reaches the repository. How the picture is stored,
     * including any tenant stamping, is left to AuditRepository.saveProductPicture.
     */
    public final void saveProductPicture(@NotNull ProductPicture productPicture) {
        Intrinsics.checkNotNullParameter(productPicture, "productPicture");
        dataRepository.saveProductPicture(productPicture);
    }

    /**
     * Unlike execute, this is synchronous: the list is read on the calling thread.
     */
    @NotNull
    public final List<ProductPicture> getProductPictures(@NotNull String auditId) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        LocalDataSource localDataSource = dataRepository.localDataSource;
        return localDataSource.getDatabase().productPictureDao().findByAuditIdAndTenantUid(auditId, localDataSource.getTenantUid());
    }

}
