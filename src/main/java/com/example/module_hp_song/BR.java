package com.example.module_hp_song;

/**
 * Binding variable ids of the app, as the data-binding build generates them for this module.
 */
public class BR {
    public static final int _all = 0;

    public static final int data = 1;
}
