/*
 * Shared stateless consumer that drops each SignatureResponse it receives; subscribing with it
 * runs a stream without handling its values.
 */
package app.signature;

import com.valbelix.qinspect.model.SignatureResponse;

public final class NoOpResponseConsumer<T> implements io.reactivex.functions.Consumer<SignatureResponse> {
    public static final NoOpResponseConsumer INSTANCE = new NoOpResponseConsumer();

    public NoOpResponseConsumer() {
    }

    public final void accept(SignatureResponse signatureResponse) {
    }
}
