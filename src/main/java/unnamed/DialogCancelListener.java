/*
 * Click handler for dialog buttons whose behaviour is fixed by an int mode given at construction;
 * modes 0 and 1 add no action of their own to the click.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int mode;

    /**
     * Each constant is one shared instance that keeps no state besides its mode, so one instance
     * can serve any number of dialogs.
     */
    public static final DialogCancelListener MODE_ZERO = new DialogCancelListener(0);
    public static final DialogCancelListener MODE_ONE = new DialogCancelListener(1);

    /**
     * Any int is accepted here; a mode other than 0 or 1 fails only once a click arrives.
     */
    public DialogCancelListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int currentMode = this.mode;
        // modes 0 and 1 do nothing; any other mode throws
        if (currentMode != 0) {
            if (currentMode != 1) {
                // throw null raises a NullPointerException at click time, not when the listener is
                // built.
                throw null;
            }
        }
    }
}
