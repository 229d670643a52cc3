/*
 * Row click handler built at bind time that asks the adapter's contract view to open this picture;
 * position is the one captured at bind time and is not read again on click.
 */
package app.zalvitec;

import android.view.View;

import com.valbelix.qinspect.model.ZalviTec;

public final class PictureClickListener implements View.OnClickListener {
    public final ZalviTecAdapter.PictureViewHolder holder;
    public final ZalviTec picture;
    public final int position;

    public PictureClickListener(ZalviTecAdapter.PictureViewHolder pictureViewHolder, ZalviTec zalviTec, int position) {
        this.holder = pictureViewHolder;
        this.picture = zalviTec;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.holder.adapter.view.openPicture(this.picture, this.position);
    }
}
