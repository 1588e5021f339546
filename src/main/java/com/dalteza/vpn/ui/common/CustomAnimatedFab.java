package com.dalteza.vpn.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.Nullable;

import com.dalteza.vpn.util.GeneralUtil;

/**
 * Each constructor also turns on long-clicks, so long-press listeners can fire.
 */
public class CustomAnimatedFab extends AnimatedRoundButton {

    public CustomAnimatedFab(Context context) {
        super(context);
        setLongClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                GeneralUtil.vibrateDevice(getContext(), 30);
                scaleView(this, 1.0f, 0.9f, 150);
                break;

            case MotionEvent.ACTION_UP:
                GeneralUtil.vibrateDevice(getContext(), 30);
                scaleView(this, 0.9f, 1.0f, 150);
                break;

        }

        // The superclass still gets every event, so click and long-click handling keep working
        // after the feedback.
        return super.onTouchEvent(ev);

    }

    /**
     * The scale pivots on the view's centre, at 0.5 of its own width and height, so it shrinks in
     * place. With fill-after the end scale is kept, so 0.9 holds until the release animation
     * starts from it. The overshoot interpolator briefly passes the target before settling.
     */
    public void scaleView(View v, float startScale, float endScale, int duration) {
        Animation anim = new ScaleAnimation(
                startScale, endScale, // Start and end values for the X axis scaling
                startScale, endScale, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        anim.setFillAfter(true); // Needed to keep the result of the animation
        anim.setDuration(duration);
        anim.setInterpolator(new OvershootInterpolator());
        v.startAnimation(anim);
    }


    public CustomAnimatedFab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLongClickable(true);
    }

    public CustomAnimatedFab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLongClickable(true);
    }
}
