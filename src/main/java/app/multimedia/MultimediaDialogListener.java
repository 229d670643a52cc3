package app.multimedia;

/**
 * MultimediaListener under the name TormeZaActivity implements.
 */
public interface MultimediaDialogListener extends MultimediaListener {
}
