/*
 * RecyclerView adapter that shows a grid of photo slots from the items list of file names. A name
 * that is non-empty and contains a dot counts as a saved image. AppFileHelper resolves it inside
 * folderName, and Glide loads it rotated 270 degrees. Any other entry shows the add-image
 * placeholder with rotation reset to 0. Each bound item gets a GridItemClickListener that passes
 * the name and position to the itemClicked callback. folderName must be set before a real image is
 * bound, or checkNotNull throws.
 */
package app.grid;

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

import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

public final class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Callers assign items directly; the adapter reads it only in getItemCount and onBindViewHolder.
   */
  public ArrayList<String> items;
  public String folderName;
  public final Function2<String, Integer, Unit> itemClicked;

  public GridAdapter(Function2<? super String, ? super Integer, Unit> itemClicked) {
    Intrinsics.checkNotNullParameter(itemClicked, "itemClicked");
    // The unchecked cast narrows the wildcard type so invoke can be called with a String and an
    // Integer.
    this.itemClicked = (Function2<String, Integer, Unit>)itemClicked;
    items = new ArrayList<>();
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

    GridViewHolder holder = (GridViewHolder) viewHolder;
    Object item = items.get(i);
    Intrinsics.checkNotNullExpressionValue(item, "mList[position]");
    String gridImage = (String)item;

    Intrinsics.checkNotNullParameter(gridImage, "gridImage");
    final View itemView = holder.itemView;
    // Example: "img_1.jpg" passes both checks, while "" (the empty slots CheckpointConsumer adds)
    // goes to the placeholder branch.
    if ((gridImage.length() > 0) && StringsKt.contains(gridImage, ".", false)) {
      AppFileHelper fileHelper = AppFileHelper.INSTANCE;
      Context context = itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      String folderName = holder.gridAdapter.folderName;
      Intrinsics.checkNotNull(folderName);
      File file = fileHelper.getImageFile(context, folderName, gridImage);
      ((RequestBuilder) Glide.with(itemView.getContext())
          .asDrawable().load(file)
          .placeholder(R.drawable.image_place_holder))
          .into((SquareImageView) itemView.findViewById(R.id.imageView));
      ImageView imageView = (SquareImageView) itemView.findViewById(R.id.imageView);
      Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
      // Rotation is set on every bind because views are recycled; the else branch resets it to 0
      // so a reused view showing a placeholder is not left rotated.
      imageView.setRotation(270);

    } else {
      ((SquareImageView) itemView.findViewById(R.id.imageView)).setRotation(0);
      Object load = Glide.with(itemView.getContext())
          .load(R.drawable.add_image_placeholder)
          .into((SquareImageView) itemView.findViewById(R.id.imageView));
      Intrinsics.checkNotNullExpressionValue(load,
          "Glide.with(context).load\u2026ceholder).into(imageView)");
    }

    // A new listener is made on each bind so it captures this position and name, replacing the
    // recycled view's old listener.
    itemView.setOnClickListener(new GridItemClickListener(holder, gridImage, i));
  }



  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    // attachToRoot is false because RecyclerView adds the item view to the parent itself.
    View view  = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_grid, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026item_grid, parent, false)");
    return new GridViewHolder(view);
  }

  public final class GridViewHolder extends RecyclerView.ViewHolder {

    public final GridAdapter gridAdapter;

    public GridViewHolder(View view) {
      super(view);
      // The holder keeps its outer adapter so GridItemClickListener can reach itemClicked and
      // onBindViewHolder can read folderName.
      this.gridAdapter = GridAdapter.this;
      Intrinsics.checkNotNullParameter(view, "view");

    }
  }

}
