/*
 * RecyclerView adapter that shows one square thumbnail per ZalviTec in pictures, loading each
 * stored image file with Glide. onCreateViewHolder inflates every row as a PictureViewHolder.
 * onBindViewHolder either loads the picture and wires a click that reaches the contract view
 * through PictureClickListener, or resets the row to a placeholder when the picture has no image
 * name. Callers replace or change pictures directly, and nothing here notifies the adapter of such
 * changes.
 */
package app.zalvitec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;
import app.util3.AppFileHelper;
import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.ZalviTec;
import com.valbelix.qinspect.ui.custom.SquareImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Binds ZalviTec items into item_defect_picture rows and routes clicks to the contract view.
 */
public final class ZalviTecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ZalviTecContractView view;

    /**
     * Starts empty, so the list shows no rows until a caller assigns it; positions index straight
     * into it.
     */
    public List<ZalviTec> pictures = new ArrayList<>();


    public ZalviTecAdapter(ZalviTecContractView zalviTecContractView) {
        Intrinsics.checkNotNullParameter(zalviTecContractView, "zalviTecContractView");
        this.view = zalviTecContractView;
    }

    @Override
    public int getItemCount() {
        return this.pictures.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof PictureViewHolder) {
            PictureViewHolder pictureViewHolder = (PictureViewHolder) holder;
            ZalviTec zalviTec = this.pictures.get(position);
            Intrinsics.checkNotNullParameter(zalviTec, "zalviTec");
            View view = pictureViewHolder.itemView;
            String imageUrl = zalviTec.getImageUrl();
            // A null or empty image name falls through to the placeholder branch below.
            if (imageUrl != null && imageUrl.length() != 0) {
                AppFileHelper defectImageStorage = AppFileHelper.DefectImageStorage;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                String auditId = zalviTec.getAuditId();
                // A picture with an image name must carry an audit id, which getFile needs
                // together with the name to locate the file; a null id throws here.
                Intrinsics.checkNotNull(auditId);
                File file = defectImageStorage.getFile(context, auditId, imageUrl);
                // Loads the file as a drawable, showing placeholder_image until it arrives; the
                // set call below turns off GIF animation before the result goes into ivDefect.
                com.bumptech.glide.RequestBuilder glideRequest = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(view.getContext()).asDrawable().load(file).placeholder(R.drawable.placeholder_image);

                Objects.requireNonNull(glideRequest);
                ((com.bumptech.glide.RequestBuilder) glideRequest.set(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).into((SquareImageView) view.findViewById(R.id.ivDefect));
                ImageView viewImageIcon = (ImageView) view.findViewById(R.id.ivViewImage);
                Intrinsics.checkNotNullExpressionValue(viewImageIcon, "ivViewImage");
                ViewUtils.setVisible(viewImageIcon, false);
                // A fresh listener on each bind replaces the one a recycled row had, so a click
                // opens this row's picture.
                pictureViewHolder.itemView.setOnClickListener(new PictureClickListener(pictureViewHolder, zalviTec, position));
                return;
            }
            // This branch leaves icon visibility as the row's previous bind set it, and clears the
            // click listener.
            pictureViewHolder.itemView.setOnClickListener(null);
            // The null check tolerates a row layout without ivDefect.
            SquareImageView squareImageView = (SquareImageView) view.findViewById(R.id.ivDefect);
            if (squareImageView != null) {
                // Clearing cancels a load still pending for the row's previous picture.
                com.bumptech.glide.Glide.with(view.getContext()).clear(squareImageView);
                squareImageView.setImageResource(R.drawable.placeholder_image);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_defect_picture, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        // viewType is ignored, so every holder made here is a PictureViewHolder and passes the
        // instanceof check in onBindViewHolder.
        return new PictureViewHolder(inflate);
    }

    public final class PictureViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, used by the click listener to reach the contract view
        final ZalviTecAdapter adapter = ZalviTecAdapter.this;

        /**
         * Caches no child views; each bind looks them up again with findViewById.
         */
        public PictureViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
