/*
 * Per-row SignaturePad listener. When the pad is cleared, it sets the bound signature's sign
 * length to 0 and passes that signature to the adapter's SignaturePadListener through the view
 * holder. Signing itself triggers nothing here.
 */
package app.signature;

import com.valbelix.qinspect.model.Signature;
import com.valbelix.qinspect.signaturepad.SignaturePad;

public final class SignatureClearListener implements SignaturePad.SignatureListener {
    public final SignatureAdapter.SignatureViewHolder adapterHolder;
    public final Signature signature;

    @Override // com.valbelix.qinspect.signaturepad.SignaturePad.SignatureListener
    public void onSigned() {
    }

    public SignatureClearListener(SignatureAdapter.SignatureViewHolder signatureViewHolder, Signature signature2) {
        this.adapterHolder = signatureViewHolder;
        this.signature = signature2;
    }

    @Override // com.valbelix.qinspect.signaturepad.SignaturePad.SignatureListener
    public void onClear() {
        this.signature.setSignLength(0);
        this.adapterHolder.getListener().onSignatureReady(this.signature);
    }
}
