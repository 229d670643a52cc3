/*
 * Binds a list of picture names to square image cells in a RecyclerView. Each non-empty name is
 * resolved to a file in the defect image storage for the adapter's checkpointId and loaded with
 * Glide over a placeholder, while an empty name shows an add-image placeholder instead. A click on
 * a cell reports its name and position to the itemClicked callback through PictureClickListener
 * and the holder's link back to this adapter.
 */
package app.pictures;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.util3.AppFileHelper;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.custom.SquareImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

import util.ViewUtils;

public final class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and mutable; getItemCount and every bind read it directly, so the shown cells follow
     * whatever list is held here.
     */
    public ArrayList<String> pictures = new ArrayList<>();
    /**
     * Must be set before any non-empty picture is bound, because binding asserts it is non-null.
     */
    public String checkpointId;
    public final Function2<String, Integer, Unit> itemClicked;

    public PictureAdapter(Function2<? super String, ? super Integer, Unit> itemClicked) {
        super();
        Intrinsics.checkNotNullParameter(itemClicked, "itemClicked");
        // The wildcard type is narrowed by an unchecked cast; the callback is only invoked with a
        // String name and an Integer position.
        this.itemClicked = (Function2<String, Integer, Unit>) itemClicked;
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only PictureViewHolder instances are bound; any other holder is left as it is.
        if (holder instanceof PictureViewHolder) {
            PictureViewHolder pictureViewHolder = (PictureViewHolder) holder;
            Object get = pictures.get(position);
            Intrinsics.checkNotNullExpressionValue(get, "mList[position]");
            String picture = (String) get;
            Intrinsics.checkNotNullParameter(picture, "picture");
            View v = pictureViewHolder.itemView;
            ImageView ivViewImage = (ImageView) v.findViewById(R.id.ivViewImage);
            Intrinsics.checkNotNullExpressionValue(ivViewImage, "ivViewImage");
            // ivViewImage is hidden on every bind, so a recycled cell never keeps it visible.
            ViewUtils.setVisible(ivViewImage, false);
            // An empty name stands for the add slot, e.g. ["a.jpg", ""] shows one stored image
            // followed by one add-image placeholder.
            if (picture.length() > 0) {
                AppFileHelper imageStorage = AppFileHelper.DefectImageStorage;

                Context context = v.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // Read through the holder's reference to its outer adapter, which is this same
                // adapter.
                String checkpointId = pictureViewHolder.adapter.checkpointId;
                Intrinsics.checkNotNull(checkpointId);

                File file = imageStorage.getImageFile(context, checkpointId, picture);
                ((RequestBuilder) Glide.with(v.getContext()).asDrawable().load(file).placeholder(R.drawable.image_place_holder)).into((SquareImageView) v.findViewById(R.id.ivDefect));
            } else {
                Glide.with(v.getContext()).load(R.drawable.add_image_placeholder).into((SquareImageView) v.findViewById(R.id.ivDefect));
            }

            // A new listener on each bind captures the current name and position and replaces any
            // listener left on a recycled view.
            v.setOnClickListener(new PictureClickListener(pictureViewHolder, picture, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to the parent, since RecyclerView attaches item views itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_defect_picture, parent, false);

        Intrinsics.checkNotNullExpressionValue(v, "view");
        return new PictureViewHolder(v);
    }

    /**
     * An inner class so each holder can reach its adapter's callback and checkpointId.
     */
    public final class PictureViewHolder extends RecyclerView.ViewHolder {

        // adapter that created this holder
        public final PictureAdapter adapter = PictureAdapter.this;

        public PictureViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }


}
