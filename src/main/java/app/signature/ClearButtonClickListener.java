/*
 * Click handler attached to a signature row's clear label; each click calls clear on the single
 * SignaturePad it was created for.
 */
package app.signature;

import android.view.View;

import com.valbelix.qinspect.signaturepad.SignaturePad;

public final class ClearButtonClickListener implements View.OnClickListener {
    public final SignaturePad pad;

    public ClearButtonClickListener(SignaturePad signaturePad) {
        this.pad = signaturePad;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.pad.clear();
    }
}
