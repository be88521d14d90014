/*
 * Holds a single card page for a fragment-based pager and exposes the inflated CardView so the
 * pager's shadow logic can reach it.
 */
package com.syneren.model_home.ui.viewpagercards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.syneren.model_home.R;

public class CardFragment extends Fragment {

    private CardView cardView;

    public CardFragment() {

    }


    public CardView getCardView() {
        return cardView;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Passing false leaves attaching the view to the container to the fragment machinery.
        View view = inflater.inflate(R.layout.fragment_adapter, container, false);
        cardView = view.findViewById(R.id.cardView);
        // Sets the maximum elevation equal to the layout's own elevation, so the shadow padding
        // CardView reserves matches the card as inflated.
        cardView.setMaxCardElevation(cardView.getCardElevation() * 1.0F);
        return view;


    }


}
