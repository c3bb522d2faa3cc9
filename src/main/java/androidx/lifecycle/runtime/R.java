package androidx.lifecycle.runtime;

/**
 * Provides access to {@code R.id.view_tree_lifecycle_owner} identifier.
 */
public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int view_tree_lifecycle_owner = 0x7f080628;
    }
}
