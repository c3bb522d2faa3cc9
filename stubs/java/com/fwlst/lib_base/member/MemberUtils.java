package com.fwlst.lib_base.member;

import android.content.Context;

import com.hjq.toast.Toaster;

/**
 * Stand-in for the member (purchase) gate of the maker's base library (com.fwlst.lib_base), whose
 * membership service can't be had. It answers unpaid: the action does not run and a toast says that the
 * function needs membership. Only a test's own call to setPaid opens it.
 */
public class MemberUtils {
    private static boolean paid;

    public interface ActionInterface {
        void actionListener();
    }

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public static void checkFuncEnableV2(Context context, String funcName, ActionInterface action) {
        if (paid) {
            action.actionListener();
        } else {
            Toaster.show("开通会员后可使用此功能");
        }
    }
}
