package androidx.databinding.library.baseAdapters;

/**
 * Binding variable ids of the app, as the data-binding build generates them for the adapters library.
 */
public class BR {
    public static final int _all = 0;

    public static final int data = 1;
}
