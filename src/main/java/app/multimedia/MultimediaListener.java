package app.multimedia;

/**
 * What MultimediaDialog reports back for the shown file: confirmed (OK on new media), crop, or a
 * confirmed delete (existing media). The screens name these callbacks differently
 * (CustomCameraActivity: onSavePicture / onEditPicture / onDiscardPicture; TormeZaResultActivity:
 * onPictureShared / onPictureEdited / onPictureDeleted; TormeZaActivity: onFileSkipped / cropImage /
 * deletePicture); each overrides its own names, the others stay empty.
 */
public interface MultimediaListener {

    default void onMediaConfirmed(String filePath, int position) {
        onSavePicture(filePath, position);
        onPictureShared(filePath, position);
        onFileSkipped(filePath, position);
    }

    default void onCropImage(String filePath, int position) {
        onEditPicture(filePath, position);
        onPictureEdited(filePath, position);
        cropImage(filePath, position);
    }

    default void onMediaDeleted(String filePath, int position) {
        onDiscardPicture(filePath, position);
        onPictureDeleted(filePath, position);
        deletePicture(filePath, position);
    }

    default void onSavePicture(String filePath, int position) {
    }

    default void onEditPicture(String filePath, int position) {
    }

    default void onDiscardPicture(String filePath, int position) {
    }

    default void onPictureShared(String filePath, int position) {
    }

    default void onPictureEdited(String filePath, int position) {
    }

    default void onPictureDeleted(String filePath, int position) {
    }

    default void onFileSkipped(String filePath, int position) {
    }

    default void cropImage(String filePath, int position) {
    }

    default void deletePicture(String filePath, int position) {
    }
}
