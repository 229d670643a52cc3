/*
 * RecyclerView adapter that shows return images, one product-picture row per list entry, loading
 * each entry's image into the row with Glide. The list is the public images field, which starts
 * empty; no notify call is made here, so code that replaces the list also has to refresh the
 * adapter.
 */
package app.returns.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.ReturnImages;

import java.util.List;

import com.bumptech.glide.Glide;
import kotlin.collections.EmptyList;

public final class ReturnImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public final ReturnsView contract;
    public List<ReturnImages> images;

    public ReturnImagesAdapter(ReturnsView contract) {
        super();
        this.contract = contract;
        // Starting with the empty list makes getItemCount return 0 before any data is assigned,
        // instead of failing on null.
        this.images = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever builds ImageViewHolder.
        RecyclerView.ViewHolder holder2 = (ImageViewHolder) holder;
        ReturnImages productPicture = this.images.get(position);
        View itemView = holder2.itemView;
        // Glide is tied to the row's context, so the load follows that context's lifecycle.
        Context context = itemView.getContext();
        // The row's image value and its ivProductPicture view are passed through the Glide.with chain.
        Glide.with(context)
                .asDrawable().load(productPicture.getImage())
                .into((ImageView) itemView.findViewById(R.id.ivProductPicture));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row get its layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_product_picture,
                        parent, false);
        return new ImageViewHolder(view);
    }


    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(View view) {
            super(view);
        }
    }
}
