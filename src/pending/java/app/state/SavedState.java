package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget.SavedStateCreator;

/**
 * Base {@link Parcelable} that carries the saved state of a superclass.
 */
public abstract class SavedState implements Parcelable {
    /**
     * Null only in EMPTY_STATE itself and in states built from EMPTY_STATE.
     */
    public final Parcelable superState;

    public static final EmptyState EMPTY_STATE = new EmptyState();

    /**
     * Constructor used to make the EMPTY_STATE singleton
     */
    public SavedState() {
        this.superState = null;
    }

    /**
     * Constructor called by derived classes when creating their SavedState
     * objects
     *
     * @param superState The state of the superclass
     */
    public SavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // Passing EMPTY_STATE stores null, so writeToParcel writes a null parcelable for it.
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    /**
     * Constructor used when reading from a parcel. Reads the state of the
     * superclass.
     *
     * @param source the parcel to read the state from
     */
    public SavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        // A null read becomes EMPTY_STATE again, so an unparceled state never has a null
        // superState and the empty marker survives the round trip.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    public static final Creator<SavedState> CREATOR = new SavedStateCreator(3);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
