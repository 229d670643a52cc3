/*
 * Click listener tied to one holder and one picture. On click it forwards that picture to the
 * onPictureClick callback of the adapter that created the holder.
 */
package ui.productpicture;

import android.view.View;

import com.valbelix.qinspect.model.ProductPicture;

public final class PictureClickListener implements View.OnClickListener {
    public final ProductPictureAdapter.PictureViewHolder holder;
    public final ProductPicture picture;

    @Override
    public final void onClick(View view) {
        this.holder.adapter.onPictureClick.invoke(this.picture);
    }

    public PictureClickListener(ProductPictureAdapter.PictureViewHolder holder, ProductPicture picture) {
        this.holder = holder;
        this.picture = picture;
    }
}
