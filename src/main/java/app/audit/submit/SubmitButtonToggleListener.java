/*
 * Mirrors a compound button's checked state onto the fragment's submit button, enabling it when
 * checked and disabling it when unchecked.
 */
package app.audit.submit;

import android.widget.Button;
import android.widget.CompoundButton;

import com.valbelix.qinspect.R;

public final class SubmitButtonToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final SubmitFragment view;

  public SubmitButtonToggleListener(SubmitFragment submitFragment) {
    super();
    this.view = submitFragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // No null check: btn_submit must be findable in the fragment.
    Button button = (Button) this.view.findCachedView(R.id.btn_submit);
    button.setEnabled(isChecked);
  }
}
