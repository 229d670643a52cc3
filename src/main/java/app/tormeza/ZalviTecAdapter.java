/*
 * RecyclerView adapter that lists defect pictures and videos from a replaceable list. Each row is
 * inflated from the visual-defect layout. Binding derives a mime type from the file extension to
 * choose between an image loaded with Glide and a video preview, then installs a click listener
 * that reports the item and its position to the screen's view. Nothing here calls notify methods,
 * so whoever replaces the list must also trigger a refresh.
 */
package app.tormeza;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.ZalviTec;

import util.ViewUtils;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ZalviTecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TormeZaView view;
    /**
     * Backing list: its size is the item count, and bind positions index straight into it.
     */
    public ArrayList<ZalviTec> pictures;

    public ZalviTecAdapter(TormeZaView tormeZaContractView) {
        Intrinsics.checkNotNullParameter(tormeZaContractView, "tormeZaContractView");
        this.view = tormeZaContractView;
        this.pictures = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        Intrinsics.checkNotNullParameter(holder1, "holder");
        // The cast holds because onCreateViewHolder only ever creates ZalviTecViewHolder
        // instances.
        ZalviTecViewHolder holder = (ZalviTecViewHolder) holder1;
        View itemView = holder.itemView;
        ZalviTec picture = (ZalviTec) this.pictures.get(position);
        Intrinsics.checkNotNullExpressionValue(picture, "mList[position]");
        ZalviTec zalviTec = picture;
        Intrinsics.checkNotNullParameter(zalviTec, "zalviTec");
        String filePath = zalviTec.getImageUrl();
        String extension = "";
        // A missing URL becomes an empty path, so lastIndexOf finds no dot and the extension stays
        // empty.
        if (filePath == null) {
            filePath = "";
        }
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        // Searches backwards over the whole path for the last dot. For "dir/photo.JPG" the
        // extension becomes "jpg"; for "a.b/file" it becomes "b/file".
        int dotIndex = kotlin.text.StringsKt.lastIndexOf(filePath, ".", kotlin.text.StringsKt.getLastIndex(filePath), false);
        if (dotIndex >= 0) {
            String afterDot = filePath.substring(dotIndex + 1);
            Intrinsics.checkNotNullExpressionValue(afterDot, "(this as java.lang.String).substring(startIndex)");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            extension = afterDot.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(extension, "(this as java.lang.String).toLowerCase(locale)");
        }
        // the mime type decides between a picture and a video preview
        String mimeType = singleton.getMimeTypeFromExtension(extension);
        // Any type other than the listed image types and MP4 leaves the row's views untouched.
        if (mimeType != null && mimeType.length() != 0) {
            switch (mimeType) {
                // JPEG and PNG share one branch: the file-type badge becomes the picture icon, and
                // Glide loads the path asynchronously, showing the placeholder until the image
                // arrives.
                case "image/jpeg":
                case "image/jpg":
                case "image/png": {
                    ImageView fileTypeView = (ImageView) itemView.findViewById(R.id.ivFileType);
                    fileTypeView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_picture));
                    com.bumptech.glide.RequestBuilder glideRequest = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).asDrawable().load(filePath).placeholder(R.drawable.placeholder_image);
                    glideRequest.into((ImageView) itemView.findViewById(R.id.ivDefect));
                    VideoView videoView = (VideoView) itemView.findViewById(R.id.videoView);
                    Intrinsics.checkNotNullExpressionValue(videoView, "videoView");
                    // Both visibilities are set on every bind because a row can be reused for an
                    // item of either kind.
                    ViewUtils.setVisible(videoView, false);
                    ImageView defectView = (ImageView) itemView.findViewById(R.id.ivDefect);
                    Intrinsics.checkNotNullExpressionValue(defectView, "ivDefect");
                    ViewUtils.setVisible(defectView, true);
                    break;
                }
                // MP4 gets the multimedia badge. The URI is parsed from the same path, the views
                // are swapped and the position is moved to 10 ms, but playback is never started.
                case "video/mp4": {
                    ImageView fileTypeView = (ImageView) itemView.findViewById(R.id.ivFileType);
                    fileTypeView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_multimedia));
                    ((VideoView) itemView.findViewById(R.id.videoView)).setVideoURI(Uri.parse(filePath));
                    ((VideoView) itemView.findViewById(R.id.videoView)).requestFocus();
                    VideoView videoView = (VideoView) itemView.findViewById(R.id.videoView);
                    Intrinsics.checkNotNullExpressionValue(videoView, "videoView");
                    ViewUtils.setVisible(videoView, true);
                    ImageView defectView = (ImageView) itemView.findViewById(R.id.ivDefect);
                    Intrinsics.checkNotNullExpressionValue(defectView, "ivDefect");
                    ViewUtils.setVisibleOrInvisible(defectView, false);
                    ((VideoView) itemView.findViewById(R.id.videoView)).seekTo(10);
                    break;
                }
                default:
                    break;
            }
        }
        // A new listener replaces the previous one on every bind and captures this bind's item and
        // position.
        holder.itemView.setOnClickListener(new ZalviTecClickListener(holder, zalviTec, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent still supplies the layout parameters.
        View inflate = from.inflate(R.layout.item_visual_defect, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare…al_defect, parent, false)");
        return new ZalviTecViewHolder(inflate);
    }

    /**
     * Holds no per-item state; the row's views are looked up by id on each bind.
     */
    public final class ZalviTecViewHolder extends RecyclerView.ViewHolder {
        // lets the click listener reach the adapter's view
        public final ZalviTecAdapter adapter = ZalviTecAdapter.this;

        public ZalviTecViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
