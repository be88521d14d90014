/*
 * Listens to a ViewPager's scroll callbacks and, as the user swipes, updates the elevation and
 * optional scale of the two cards involved, read through a CardSource. The constructor registers
 * the listener, and setScaled toggles the enlarge effect on the current card. Direction is worked
 * out from how the scroll offset changed since the previous callback.
 */
package com.syneren.model_home.ui.viewpagercards;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private ViewPager viewPager;

    private CardSource cardSource;

    /**
     * Previous positionOffset, compared with the next one to tell the swipe direction.
     */
    private float lastOffset;

    /**
     * Off by default; only setScaled changes it.
     */
    private boolean scaled;


    public ShadowTransformer(ViewPager viewPager, CardSource cardSource) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        this.cardSource = cardSource;
    }

    /**
     * 若有放大效果，调用此方法，开启放大，默认不开启
     */
    public void setScaled(boolean b) {
        // Animates only on an actual change of the flag; a card not yet instantiated is skipped
        // and the flag is still updated.
        if (this.scaled && !b) {
            CardView view = (CardView) cardSource.getCardView(viewPager.getCurrentItem());
            if (view != null) {
                view.animate().scaleY(1);
                view.animate().scaleX(1);
            }
        } else if (!this.scaled && b) {
            CardView view = (CardView) cardSource.getCardView(viewPager.getCurrentItem());
            if (view != null) {
                view.animate().scaleY(1.1f);
                view.animate().scaleX(1.1f);
            }
        }

        this.scaled = b;

    }

    @Override
    public void transformPage(View page, float position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float realOffset;
        int currentPosition;
        int nextPosition;
        // Example: offset goes from 0.5 to 0.3 at position 2, so goingLeft is true, current is 3,
        // next is 2 and realOffset is 0.7.
        boolean goingLeft = lastOffset > positionOffset;

        //根据移动偏移量来更改
        if (goingLeft) {
            currentPosition = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;
        } else {
            currentPosition = position;
            nextPosition = position + 1;
            realOffset = positionOffset;
        }

        float start = cardSource.getElevation();
        // Zero times start is always 0, so both cards keep the base elevation and only the scale
        // varies with the offset.
        float change = 0 * start;
        // On the last page position + 1 is past the end, so nothing is updated and lastOffset is
        // not stored either.
        if (nextPosition <= cardSource.getCount() - 1 && currentPosition <= cardSource.getCount() - 1) {

            CardView currentCard = (CardView) cardSource.getCardView(currentPosition);
            if (currentCard != null) {
                currentCard.setCardElevation(start + change * (1 - realOffset));
                if (this.scaled) {
                    // With realOffset 0.7 the current card scales to 1.03 and the next card to
                    // 1.07; the two sum to 2.1 at every offset.
                    float scale = (float) (1.0 + .1 * (1 - realOffset));
                    currentCard.setScaleX(scale);
                    currentCard.setScaleY(scale);
                }
            }

            CardView nextCard = (CardView) cardSource.getCardView(nextPosition);
            if (nextCard != null) {
                nextCard.setCardElevation(start + change * realOffset);
                if (this.scaled) {
                    float scale = (float) (1.0 + .1 * (realOffset));
                    nextCard.setScaleX(scale);
                    nextCard.setScaleY(scale);
                }
            }

            lastOffset = positionOffset;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {


    }
}
