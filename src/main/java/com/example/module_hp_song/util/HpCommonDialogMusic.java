/*
 * Shows a full-screen dialog with a message, an optional tip line, an optional image and three
 * tappable controls. Callers chain the setters to store text and flags, then call show. onCreate
 * builds the window, finds the views, applies the stored values through refreshView and wires the
 * clicks, and show applies the values again so changes appear on each new show. Taps are only
 * forwarded to the OnClickBottomListener, and the dialog never dismisses itself on any of them.
 */
package com.example.module_hp_song.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fwlst.lib_base.R;

public class HpCommonDialogMusic extends Dialog {

    private TextView positiveBn, reworkBn;
    private ImageView negtiveBn;
    private TextView tipsTv, messageTv;
    private ImageView imageIv;
    /**
     * Each click handler reads this field at tap time, so a listener assigned after show still
     * receives taps.
     */
    public OnClickBottomListener onClickBottomListener;

    private String title, message, positive, rework, tipsText;
    /**
     * -1 means no image, and refreshView then hides the ImageView.
     */
    private int imageResId = -1;
    private boolean isSingle = false, isTips = false;

    public HpCommonDialogMusic(@NonNull Context context) {
        super(context, R.style.BaseCustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.example.module_hp_song.R.layout.dialog_music_hp_mode);
        Window window = getWindow();

        // Layout-stable and fullscreen flags by default, so content can extend behind the system
        // bars, which are then made transparent below.
        window.getDecorView().setSystemUiVisibility(getSystemUiVisibility());
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowManager.LayoutParams params = window.getAttributes();
        // A subclass hook. With the default null, the window keeps the background given by the
        // style.
        if (getBackgroundDrawable() != null) {
            window.setBackgroundDrawable(getBackgroundDrawable());
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        // Display cutout modes exist only from API 28, so older devices skip this and use the
        // default cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        window.setAttributes(params);
        setCanceledOnTouchOutside(false);

        // Order matters: refreshView and initEvent use the views that initView looks up, and would
        // throw NullPointerException if run first.
        initView();
        refreshView();

        initEvent();
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null)
                    onClickBottomListener.onPositiveClick();
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null)
                    onClickBottomListener.onNegtiveClick();
            }
        });
        reworkBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null)
                    onClickBottomListener.onReworkClick();
            }
        });
    }

    private void refreshView() {
        // An empty or null message leaves whatever text the TextView already shows.
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }

        if (isSingle) {
            reworkBn.setVisibility(View.GONE);
        } else {
            reworkBn.setVisibility(View.VISIBLE);
        }

        if (isTips) {
            tipsTv.setVisibility(View.VISIBLE);
            tipsTv.setText(tipsText);
        } else {
            tipsTv.setVisibility(View.GONE);
            tipsTv.setText("");
        }

        // Empty or null labels fall back to fixed defaults for both text buttons; for example,
        // setPositive("") still shows the default positive label.
        if(!TextUtils.isEmpty(positive)){
            positiveBn.setText(positive);
        }else{
            positiveBn.setText("确定");
        }

        if(!TextUtils.isEmpty(rework)){
            reworkBn.setText(rework);
        }else{
            reworkBn.setText("取消");
        }

        // After setImageResId(-1), or if it was never called, the image is hidden; any other value
        // is set as a drawable resource.
        if (imageResId != -1) {
            imageIv.setImageResource(imageResId);
            imageIv.setVisibility(View.VISIBLE);
        } else {
            imageIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // On first show, super.show() creates the dialog and runs onCreate, which already calls
        // refreshView. The extra call matters on later shows, where onCreate does not run again,
        // so setter changes made while hidden take effect. Changes made while the dialog is
        // visible do not appear until the next show.
        super.show();
        refreshView();
    }

    private void initView() {
        negtiveBn = findViewById(com.example.module_hp_song.R.id.negtive);
        positiveBn = findViewById(com.example.module_hp_song.R.id.positive);
        reworkBn = findViewById(com.example.module_hp_song.R.id.rework);

        messageTv = findViewById(com.example.module_hp_song.R.id.message_tv);

        tipsTv = findViewById(com.example.module_hp_song.R.id.tips_tv);

        imageIv = findViewById(com.example.module_hp_song.R.id.image);
    }

    /**
     * Setters only store values and return this for chaining; none of them touches the views.
     */
    public HpCommonDialogMusic setOnClickBottomListener(OnClickBottomListener onClickBottomListener){
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public HpCommonDialogMusic setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public HpCommonDialogMusic setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public HpCommonDialogMusic setRework(String rework) {
        this.rework = rework;
        return this;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public HpCommonDialogMusic setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public boolean isTips() {
        return isTips;
    }

    public HpCommonDialogMusic setTips(boolean tips, String tipsText) {
        isTips = tips;
        this.tipsText = tipsText;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    /**
     * 设置显示的图片
     */
    public HpCommonDialogMusic setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();
        void onReworkClick();
        void onNegtiveClick();
    }

    protected Drawable getBackgroundDrawable() {
        return null;
    }

    protected int getSystemUiVisibility() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    }
}
