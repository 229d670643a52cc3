/*
 * RecyclerView adapter that shows one row per Signature in its public list, each with a label, a
 * SignaturePad and a clear label. Binding wires the clear label to that row's pad. It also
 * installs a SignatureClearListener, which resets the signature's length when the pad is cleared
 * and tells the adapter's SignaturePadListener. The list starts empty, and changes to it appear
 * only after the adapter is notified.
 */
package app.signature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Signature;
import com.valbelix.qinspect.signaturepad.SignaturePad;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SignaturePadListener listener;
    /**
     * Indices match adapter positions; callers replace or mutate this list from outside.
     */
    public List<Signature> signatures;

    public final class SignatureViewHolder extends RecyclerView.ViewHolder {
        public SignatureViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        // Lets per-item callbacks reach the adapter's listener
        SignaturePadListener getListener() {
            return listener;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        // Uses the position as the id, so an item that moves in the list gets a different id.
        return (long) i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Each position is its own view type, so RecyclerView never reuses a row's view at another
        // position; with three signatures the types are 0, 1 and 2.
        return i;
    }

    public SignatureAdapter(SignaturePadListener signaturePadListener) {
        Intrinsics.checkNotNullParameter(signaturePadListener, "signaturePadListener");
        this.listener = signaturePadListener;
        this.signatures = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SignatureViewHolder signatureViewHolder = (SignatureViewHolder) holder;
        // Indexes the current list, so binding a position past its end throws
        // IndexOutOfBoundsException.
        Signature signature = this.signatures.get(i);
        Intrinsics.checkNotNullParameter(signature, "signature");
        View view = signatureViewHolder.itemView;
        SignaturePad signaturePad = (SignaturePad) view.findViewById(R.id.signature_pad);
        TextView textView = (TextView) view.findViewById(R.id.tv_label);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_label");
        // For example, a label of QA is shown as "Signature (QA)".
        textView.setText("Signature (" + signature.getLabel() + ')');
        ((TextView) view.findViewById(R.id.txt_sign_clear)).setOnClickListener(new ClearButtonClickListener(signaturePad));
        // The pad reports clears for this signature through the holder, which reaches the
        // adapter's listener.
        signaturePad.setOnSignedListener(new SignatureClearListener(signatureViewHolder, signature));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_signature, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new SignatureViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.signatures.size();
    }
}
