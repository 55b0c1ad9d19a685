/*
 * Gives read access to a clip's description, URIs and extras, and a release call.
 */
package ui;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipContentSource {
    ClipDescription getDescription();

    Uri getContentUri();

    Object getExtras();

    Uri getLinkUri();

    void release();
}
