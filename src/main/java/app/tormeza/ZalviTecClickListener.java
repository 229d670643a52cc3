/*
 * Click handler for one adapter row. It forwards the item and the position captured at bind time
 * to the screen view, reaching it through the holder's link to its adapter.
 */
package app.tormeza;

import android.view.View;

import com.valbelix.qinspect.model.ZalviTec;

public final class ZalviTecClickListener implements View.OnClickListener {
    public final ZalviTecAdapter.ZalviTecViewHolder holder;
    public final ZalviTec picture;
    public final int position;

    public ZalviTecClickListener(ZalviTecAdapter.ZalviTecViewHolder holder, ZalviTec picture2, int position) {
        this.holder = holder;
        this.picture = picture2;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.holder.adapter.view.showPictureDetail(this.picture, this.position);
    }
}
