// Stand-in for GMS's ignore-result Continuation.
package taskutil;

import com.google.android.gms.tasks.Continuation;

public class Continuations {
    public static final Continuation IGNORE = task -> null;
}
