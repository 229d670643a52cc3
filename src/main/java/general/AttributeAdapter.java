/*
 * Shows a list of attributes as label and value rows in a RecyclerView. Each row shows either an
 * editable field or plain text, chosen by the attribute's type. The attributes list is a public
 * field that callers replace or fill, and this class does not notify the view of changes.
 */
package general;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.latestconfig.Attribute;

import java.util.ArrayList;
import java.util.List;

public final class AttributeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Attribute> attributes = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_general, parent, false);
        return new AttributeViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return attributes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        // The cast holds because onCreateViewHolder only ever builds AttributeViewHolder.
        AttributeViewHolder holder = (AttributeViewHolder) rawHolder;
        Attribute item = attributes.get(position);
        holder.present(item);

    }

    public final class AttributeViewHolder extends RecyclerView.ViewHolder {
        public AttributeViewHolder(View itemView) {
            super(itemView);
        }

        void present(Attribute attribute) {
            TextView label = itemView.findViewById(R.id.tvHeaderLabel);
            label.setText(attribute.getName());
            String value = attribute.getValue();
            // Null, empty and the literal text "null" all show as "NA", so a value that was
            // stringified from null still shows as missing.
            if (value == null || value.length() == 0 || value.equals("null")) {
                value = "NA";
            }
            // Kotlin's equals is null-safe here, so a null type falls to the read-only branch, and
            // "Input" does too because the match is case-sensitive.
            if (StringsKt.equals(attribute.getType(), "input", false)) {
                EditText etLabel = itemView.findViewById(R.id.etLabel);
                etLabel.setText(value);
                // Both views get their visibility set in each branch, so a reused holder never
                // shows both fields.
                etLabel.setVisibility(View.VISIBLE);
                TextView textLabel = itemView.findViewById(R.id.tvLabel);
                textLabel.setVisibility(View.GONE);
            } else {
                TextView textLabel = itemView.findViewById(R.id.tvLabel);
                textLabel.setText(value);
                textLabel.setVisibility(View.VISIBLE);
                EditText etLabel = itemView.findViewById(R.id.etLabel);
                etLabel.setVisibility(View.GONE);
            }
        }
    }
}
