/*
 * Keeps the containers above this layout from taking over touch gestures that pass through it. It
 * does this by repeating the disallow-intercept request to its parent on each dispatched event.
 */
package com.brilano.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout that asks its parent not to intercept its touch events.
 */
public class DisallowInterceptView extends LinearLayout {
    public DisallowInterceptView(Context context) {
        super(context);
        this.requestDisallowInterceptTouchEvent(true);
    }

    public DisallowInterceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.requestDisallowInterceptTouchEvent(true);
    }

    public DisallowInterceptView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs on every event because a ViewGroup clears the disallow flag when a new gesture
        // begins with ACTION_DOWN, so a request made once in a constructor would not last.
        this.getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Any action other than ACTION_DOWN sets this layout's own disallow flag, and a down
        // clears it, so each new gesture starts with that flag off.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            this.requestDisallowInterceptTouchEvent(true);
        } else {
            this.requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(ev);
    }
}
