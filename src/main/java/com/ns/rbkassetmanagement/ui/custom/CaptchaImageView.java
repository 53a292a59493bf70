/*
 * Subclasses AppCompatImageView only to give the layout its own class name, passing each of the
 * three standard view constructors straight through.
 */
package com.ns.rbkassetmanagement.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the bank-details form's captcha row (fragment_vaa_bank_details). No caller
 * reads or draws a captcha through it, so it is the plain image view the layout places.
 */
public class CaptchaImageView extends AppCompatImageView {
    public CaptchaImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor with the XML attributes.
     */
    public CaptchaImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptchaImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
