/*
 * View-side contract for the product picture screen, built on BaseView. Callers such as
 * AuditConsumer and the adapter use it to show an audit, pictures and loading, empty or error
 * states. getImageFile maps a stored image name to the File that the adapter loads.
 */
package ui.productpicture;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.ProductPicture;

import java.io.File;
import java.util.List;

import app.mvp.BaseView;

public interface ProductPictureContractView extends BaseView {
    void deletePicture(ProductPicture productPicture);

    void finishView();

    File buildImageFile(String prefix, String suffix);

    File getImageFile(String imageName);

    void openPicture(ProductPicture productPicture);

    void showPictures(List<ProductPicture> pictures);

    void dismissView();

    void hideLoading();

    void hideEmpty();

    void showLoading();

    void refresh();

    void showError();

    void showPicture(ProductPicture productPicture);

    void showEmpty();

    void showAudit(Audit audit);
}
