package image.dialog;

import android.net.Uri;

/**
 * The image dialog's listener as the screens implement it. The screens name the two callbacks
 * differently (new picture: onPhotoCaptured, attachPhoto, replacePicture, onPhotoSelected,
 * onPhotoTaken; delete: onConfirmDelete, deleteCheckpointPhoto, removeCertificate, clearImage,
 * removePicture, onPhotoDeleted, onDeleteImage); each screen overrides one name of each kind, the
 * others stay empty, and the dialog's two callbacks reach whichever is overridden.
 */
public interface ImageDialogListener extends ImageListener {

    @Override
    default void onImageSelected(Uri uri, Object target, int position) {
        onPhotoCaptured(uri, target, position);
        attachPhoto(uri, target, position);
        replacePicture(uri, target, position);
        onPhotoSelected(uri, target, position);
        onPhotoTaken(uri, target, position);
    }

    @Override
    default void onImageDeleted(Object target, int position) {
        onConfirmDelete(target, position);
        deleteCheckpointPhoto(target, position);
        removeCertificate(target, position);
        clearImage(target, position);
        removePicture(target, position);
        onPhotoDeleted(target, position);
        onDeleteImage(target, position);
    }

    default void onPhotoCaptured(Uri photoUri, Object target, int position) {
    }

    default void attachPhoto(Uri photoUri, Object target, int position) {
    }

    default void replacePicture(Uri photoUri, Object target, int position) {
    }

    default void onPhotoSelected(Uri photoUri, Object target, int position) {
    }

    default void onPhotoTaken(Uri photoUri, Object target, int position) {
    }

    default void onConfirmDelete(Object target, int position) {
    }

    default void deleteCheckpointPhoto(Object target, int position) {
    }

    default void removeCertificate(Object target, int position) {
    }

    default void clearImage(Object target, int position) {
    }

    default void removePicture(Object target, int position) {
    }

    default void onPhotoDeleted(Object target, int position) {
    }

    default void onDeleteImage(Object target, int position) {
    }
}
