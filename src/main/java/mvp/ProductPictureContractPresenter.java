package mvp;

import app.mvp.PresenterContract;
import ui.productpicture.ProductPictureContractView;

/**
 * The presenter side of the product picture tab (ProductPicturePresenter), as the tab's fragment
 * names it.
 */
public interface ProductPictureContractPresenter extends PresenterContract<ProductPictureContractView> {
}
