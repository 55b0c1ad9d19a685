/*
 * Dialog button handler whose mode decides whether pressing the button closes the dialog. Modes 1
 * and 3 do nothing, while 0, 2 and every other value call dismiss.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    // Modes 0 to 2 serve ProductFragment dialogs, the others UserFragment dialogs
    public final int mode;

    /**
     * Any int is accepted; values outside 0 to 3 fall to the default branch, which dismisses.
     */
    public DialogDismissListener(final int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            case 3: {
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
