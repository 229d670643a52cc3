/*
 * RecyclerView adapter that shows one image per entry in the pictures list. Each row is inflated
 * from the product-picture item layout. Binding loads, with Glide, the File that the contract view
 * resolves for the picture's image name, or clears the image when the name is null or empty. It
 * then attaches a PictureClickListener that reports taps through onPictureClick. The list starts
 * empty and is replaced through the public pictures field.
 */
package ui.productpicture;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.ProductPicture;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ProductPictureContractView contractView;
    /**
     * Its size alone sets the row count, and binding indexes into it directly, so positions must
     * stay within its bounds.
     */
    public List<ProductPicture> pictures;
    public final Function1<ProductPicture, Unit> onPictureClick;

    @Override
    public int getItemCount() {
        return this.pictures.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PictureViewHolder pictureHolder = (PictureViewHolder) holder;
        ProductPicture picture = this.pictures.get(position);
        Intrinsics.checkNotNullParameter(picture, "productPicture");

        View view = pictureHolder.itemView;
        String imageName = picture.getImageName();
        boolean isNameEmpty = (imageName != null && imageName.length() != 0) ? false : true;
        if (!isNameEmpty) {
            RequestManager requestManager = Glide.with(view.getContext());
            String pictureName = picture.getImageName();
            Intrinsics.checkNotNull(pictureName);
            requestManager.load(pictureHolder.adapter.contractView.getImageFile(pictureName)).into((ImageView) view.findViewById(R.id.ivProductPicture));
        } else {
            // Holders are recycled, so the old Glide request and drawable are cleared; without
            // this a row with no image name would keep showing a previous picture.
            ImageView emptyView = (ImageView) view.findViewById(R.id.ivProductPicture);
            Glide.with(view.getContext()).clear(emptyView);
            emptyView.setImageDrawable(null);
        }

        ImageView imageView = (ImageView) view.findViewById(R.id.ivProductPicture);
        // A new listener is set on every bind, so a recycled view reports the picture now bound to
        // it, not the one it first showed.
        imageView.setOnClickListener(new PictureClickListener(pictureHolder, picture));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_item_product_picture, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new PictureViewHolder(view);
    }

    public final class PictureViewHolder extends RecyclerView.ViewHolder {
        // Adapter that created this holder
        public final ProductPictureAdapter adapter = ProductPictureAdapter.this;

        public PictureViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    public ProductPictureAdapter(ProductPictureContractView contractView, Function1<? super ProductPicture, Unit> listener) {
        this.contractView = contractView;
        this.onPictureClick = (Function1<ProductPicture, Unit>) listener;
        this.pictures = EmptyList.INSTANCE;
    }
}
