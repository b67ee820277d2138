/*
 * Draws one wedge per map value inside the largest centred square, starting at twelve o'clock and
 * going clockwise, with colours repeating after five; a zero total draws empty wedges.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for MPAndroidChart's pie chart (the library is not served): draws one slice per
 * labelled value, in proportion to the total, in a few fixed colours.
 */
public class PieChart extends View {

    private static final int[] COLORS = {Color.rgb(30, 86, 200), Color.rgb(230, 80, 60), Color.rgb(60, 170, 90),
            Color.rgb(240, 180, 40), Color.rgb(140, 90, 200)};

    private final Map<String, Float> data = new LinkedHashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(Map<String, Float> values) {
        data.clear();
        data.putAll(values);
        invalidate();
    }

    public Map<String, Float> getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (float value : data.values()) {
            total += value;
        }
        float size = Math.min(getWidth(), getHeight());
        bounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float start = -90;
        int index = 0;
        for (float value : data.values()) {
            float sweep = total > 0 ? value / total * 360 : 0;
            paint.setColor(COLORS[index++ % COLORS.length]);
            canvas.drawArc(bounds, start, sweep, true, paint);
            start += sweep;
        }
    }
}
