/*
 * Callback the signature adapter calls with the signature whose pad was cleared.
 */
package app.signature;

public interface SignaturePadListener {

    void onSignatureReady(Object signature);
}
