package com.rakshakhegde.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the stepper indicator library (not served by the registry): only the members the
 * app calls. It draws one circle per step of a ViewPager, filled up to the current page, with the
 * step labels under them, and follows the pager's page changes.
 */
public class StepperIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint done = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todo = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence[] labels = new CharSequence[0];
    private int stepCount;
    private int current;

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        done.setColor(Color.rgb(27, 94, 32));
        todo.setColor(Color.rgb(189, 189, 189));
        text.setColor(Color.BLACK);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setViewPager(ViewPager pager) {
        setViewPager(pager, pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
    }

    public void setViewPager(ViewPager pager, int stepCount) {
        this.stepCount = stepCount;
        this.current = pager.getCurrentItem();
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        invalidate();
    }

    public void setLabels(CharSequence[] labels) {
        this.labels = labels;
        invalidate();
    }

    public int getCurrentStep() {
        return current;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int steps = Math.max(stepCount, labels.length);
        if (steps == 0) return;
        float cell = getWidth() / (float) steps;
        float radius = Math.min(cell, getHeight()) / 5f;
        for (int i = 0; i < steps; i++) {
            float cx = cell * i + cell / 2f;
            canvas.drawCircle(cx, radius * 1.5f, radius, i <= current ? done : todo);
            if (i < labels.length) canvas.drawText(labels[i].toString(), cx, getHeight() - text.getTextSize() / 2f, text);
        }
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override public void onPageScrollStateChanged(int state) { }
}
