// Stand-in for the games service's saved-game contents: an open file.
package snapshot;

import android.os.ParcelFileDescriptor;

public final class Contents {
    public final ParcelFileDescriptor descriptor;

    public Contents(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
