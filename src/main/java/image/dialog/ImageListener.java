package image.dialog;

import android.net.Uri;

/**
 * What ImageDialogFragment reports back: a new picture for the shown one (camera, file path or
 * crop result), or a confirmed delete. target and position are the values the dialog was opened
 * with.
 */
public interface ImageListener {
    void onImageSelected(Uri uri, Object target, int position);

    void onImageDeleted(Object target, int position);
}
