package storage;

/** Cleared before a system dialog (permissions, settings) so no app-open ad follows it. */
public class AdGate {
    /**
     * Starts true, so ads may show until something clears it.
     */
    public static boolean enabled = true;
}
