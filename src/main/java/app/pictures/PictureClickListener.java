/*
 * Click listener for one picture cell that forwards the cell's name and position to the owning
 * adapter's itemClicked callback.
 */
package app.pictures;

import android.view.View;

public final class PictureClickListener implements View.OnClickListener {

    public final PictureAdapter.PictureViewHolder holder;
    public final String picture;
    /**
     * Fixed when the listener is created at bind time, so it is the position of that bind.
     */
    public final int position;

    @Override
    public final void onClick(View it) {
        holder.adapter.itemClicked.invoke(picture, position);
    }

    public PictureClickListener(PictureAdapter.PictureViewHolder pictureViewHolder, String picture, int position) {
        holder = pictureViewHolder;
        this.picture = picture;
        this.position = position;
    }
}
