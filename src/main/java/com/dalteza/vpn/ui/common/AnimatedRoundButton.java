/*
 * Variant of AnimatedTouchButton that, in every constructor, calls the matching superclass
 * constructor and then replaces the background with the rounded drawable. It also forces elevation
 * to zero. Doing this after super overrides any background or elevation the superclass or
 * attributes set.
 */
package com.dalteza.vpn.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dalteza.vpn.R;
import com.dalteza.vpn.view.common.AnimatedTouchButton;

public class AnimatedRoundButton extends AnimatedTouchButton {
    public AnimatedRoundButton(Context context) {
        super(context);
        setBackground(getDrawable(R.drawable.bg_rounded_button));
        this.setElevation(0f);
    }

    public AnimatedRoundButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackground(getDrawable(R.drawable.bg_rounded_button));
        this.setElevation(0f);
    }

    public AnimatedRoundButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(getDrawable(R.drawable.bg_rounded_button));
        this.setElevation(0f);
    }
}
