/*
 * Makes a ViewPager whose animated page changes ignore the requested velocity, which is possible
 * here because the overridden method is package-private.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SmoothViewPager extends ViewPager {

    private static final int VELOCITY = 1;

    public SmoothViewPager(final Context context) {
        super(context);
    }

    public SmoothViewPager(final Context context, final AttributeSet attributes) {
        super(context, attributes);
    }

    /**
     * Every fling or animated jump passes the constant 1 to ViewPager.
     */
    @Override
    void smoothScrollTo(int x, int y, int velocity) {
        super.smoothScrollTo(x, y, VELOCITY);
    }

}
