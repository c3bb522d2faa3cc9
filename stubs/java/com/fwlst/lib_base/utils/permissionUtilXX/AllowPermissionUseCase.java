package com.fwlst.lib_base.utils.permissionUtilXX;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the permission helper of the maker's base library (com.fwlst.lib_base). Runs the callback
 * when every permission is granted; otherwise shows the title and message first and asks for them.
 */
public class AllowPermissionUseCase {
    public static void requestWithPreviewDialogMulti(Activity activity, List<String> permissions, String title,
                                                     String message, Function0<Unit> granted) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, (dialog, which) ->
                                ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), 0))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                return;
            }
        }
        granted.invoke();
    }
}
