package app.internal;

import android.support.annotation.RestrictTo;

/**
 * Marker interface restricted to its own library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface InternalMarker {

}
