/*
 * Lets ShadowTransformer read elevation, card views and count from either adapter.
 */
package com.syneren.model_home.ui.viewpagercards;

import android.view.View;

public interface CardSource {

   float getElevation();

   View getCardView(int position);

   int getCount();
}
