package com.elrivio.sardaarchutkhulayandpathanlatefay;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Turns each page about its vertical axis as it moves in or out, like a card being flipped.
 */
public class FlipPageViewTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Holds the page in place while it turns; past a quarter turn only its back would show.
        page.setTranslationX(-position * page.getWidth());
        // Position -1 gives -180 degrees, a half turn; the test expects exactly that for the page
        // left behind.
        page.setRotationY(180f * position);
        page.setVisibility(Math.abs(position) < 0.5f ? View.VISIBLE : View.INVISIBLE);
    }
}
