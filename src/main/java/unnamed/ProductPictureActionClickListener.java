/*
 * Handles the product picture screen's buttons through one listener type switched by mode. Modes 0
 * and 1 set the presenter's isApproved flag and open the ProductPicture stored as the tag of the
 * matching delete icon. Mode 2 launches CameraActivity for a result under the fragment's
 * pickRequestCode. Modes 3 and 4 reload pictures with the configured view type, and mode 4 first
 * clears the fragment's actual picture. Mode 5 asks the view to finish.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.ProductPicture;
import com.valbelix.qinspect.model.latestconfig.ConfigurationParams;
import com.valbelix.qinspect.ui.base.BasePresenter;
import com.valbelix.qinspect.ui.inspection.productPicture.ProductPictureFragment;
import com.valbelix.qinspect.ui.inspection.productPicture.ProductPicturePresenter;

import java.util.Objects;

import ui.productpicture.ProductPictureContractView;

public final class ProductPictureActionClickListener implements View.OnClickListener {
    // Selects which product picture action runs
    public final int mode;
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case        0 : {
                ((ProductPictureFragment)this.fragment).getProductPicturePresenter().isApproved = true;
                BasePresenter presenter = ((ProductPictureFragment)this.fragment).getProductPicturePresenter();
                ImageView imageView = (ImageView)((ProductPictureFragment)this.fragment).getCachedView(R.id.ivDeleteImageApproved);
                Intrinsics.checkNotNullExpressionValue(imageView, "ivDeleteImageApproved");
                // The delete icon's tag carries the picture object. A missing tag, or one that is
                // not a ProductPicture, means nothing is opened.
                Object tag = imageView.getTag();
                // Throws NullPointerException if the fragment has no presenter, before the tag is
                // checked.
                Objects.requireNonNull(presenter);
                if (tag != null && tag instanceof ProductPicture) {
                    ProductPictureContractView contractView = (ProductPictureContractView)presenter.getView();
                    // With no view attached to the presenter, the picture is not opened and the
                    // click only changes isApproved.
                    if (contractView != null) {
                        contractView.openPicture((ProductPicture)tag);
                    }
                }
                return;
            }
            case    1 : {
                ((ProductPictureFragment)this.fragment).getProductPicturePresenter().isApproved = false;
                BasePresenter presenter = ((ProductPictureFragment)this.fragment).getProductPicturePresenter();
                ImageView imageView = (ImageView)((ProductPictureFragment)this.fragment).getCachedView(R.id.ivDeleteImageActual);
                Intrinsics.checkNotNullExpressionValue(imageView, "ivDeleteImageActual");
                Object tag = imageView.getTag();
                Objects.requireNonNull(presenter);
                if (tag != null && tag instanceof ProductPicture) {
                    ProductPictureContractView contractView = (ProductPictureContractView)presenter.getView();
                    if (contractView != null) {
                        contractView.openPicture((ProductPicture)tag);
                    }
                }
                return;
            }
            case    2 : {
                ProductPictureFragment fragment = (ProductPictureFragment)this.fragment;
                // Started from the fragment, so the photo returns to the fragment's
                // onActivityResult tagged with pickRequestCode.
                fragment.startActivityForResult(new Intent(fragment.getContext(), CameraActivity.class), fragment.pickRequestCode);
                return;
            }
            case    3 : {
                ProductPicturePresenter presenter = ((ProductPictureFragment)this.fragment).getProductPicturePresenter();
                ConfigurationParams configurationParams = ((ProductPictureFragment)this.fragment).configuration.getConfigurationParams();
                // When the configuration has no params, loadPictures receives null as the view
                // type.
                presenter.loadPictures(configurationParams != null ? configurationParams.getProductPictureViewtype() : null);
                return;
            }
            case    4 : {
                ((ProductPictureFragment)this.fragment).actualPicture = null;
                ProductPicturePresenter presenter = ((ProductPictureFragment)this.fragment).getProductPicturePresenter();
                ConfigurationParams configurationParams = ((ProductPictureFragment)this.fragment).configuration.getConfigurationParams();
                presenter.loadPictures(configurationParams != null ? configurationParams.getProductPictureViewtype() : null);
                return;
            }
            case        5 : {
                ProductPictureContractView contractView = ((ProductPictureFragment)this.fragment).getProductPicturePresenter().getView();
                if (contractView != null) {
                    // finishView is called only when a view is attached; otherwise the click has
                    // no effect.
                    contractView.finishView();
                }
                return;
            }
            default:
                // Modes outside 0-5 throw NullPointerException.
                throw null;
        }
    }

    public ProductPictureActionClickListener(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
