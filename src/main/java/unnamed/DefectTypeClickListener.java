/*
 * Forwards clicks on a defect type row to the adapter's contractView with the stored DefectType.
 * Kind 0 calls openComments and kind 1 openDefectPictures, both with the index, while kind 2 calls
 * openDefectCamera and kind 3 openResult without it. holder is cast to
 * DefectTypeAdapter.DefectTypeViewHolder on each click, so a holder of another type throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import app.defect2.DefectTypeAdapter;

import com.valbelix.qinspect.model.DefectType;

/**
 * Routes defect row clicks by kind: 0 comments, 1 pictures, 2 submit, 3 result. Other kinds throw
 * NullPointerException on click.
 */
public final class DefectTypeClickListener
  implements View.OnClickListener {
  /**
   * Fixed at construction; it alone decides which of the four callbacks a click makes.
   */
  public final int kind;
  
  public final Object holder;
  
  public final Object defectType;
  /**
   * Only kinds 0 and 1 pass it on; kinds 2 and 3 ignore it.
   */
  public final int index;
  
  @Override
  public final void onClick(View view)
  {
    int i = this.kind;
    if (i != 0)
    {
      if (i != 1)
      {
        if (i != 2)
        {
          if (i != 3) {
            throw null;
          }
          DefectTypeAdapter.DefectTypeViewHolder detailsHolder = (DefectTypeAdapter.DefectTypeViewHolder)this.holder;
          detailsHolder.adapter.contractView.openResult((DefectType)this.defectType);
          return;
        }
        DefectTypeAdapter.DefectTypeViewHolder imagesHolder = (DefectTypeAdapter.DefectTypeViewHolder)this.holder;
        imagesHolder.adapter.contractView.openDefectCamera((DefectType)this.defectType);
        return;
      }
      DefectTypeAdapter.DefectTypeViewHolder removeHolder = (DefectTypeAdapter.DefectTypeViewHolder)this.holder;
      removeHolder.adapter.contractView.openDefectPictures((DefectType)this.defectType, this.index);
      return;
    }
    DefectTypeAdapter.DefectTypeViewHolder addHolder = (DefectTypeAdapter.DefectTypeViewHolder)this.holder;
    addHolder.adapter.contractView.openComments((DefectType)this.defectType, this.index);
  }
  
  public DefectTypeClickListener(int kind, int index, Object holder, Object defectType)
  {
    this.kind = kind;
    this.index = index;
    this.holder = holder;
    this.defectType = defectType;
  }
}
