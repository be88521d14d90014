// Stand-in for ShimmerRecyclerView (com.cooltechworks, not served by any registry): only the members this app calls.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that can show grey placeholder rows while data loads. Between showShimmerAdapter()
 * and hideShimmerAdapter() the placeholders stay on screen; an adapter set in that time is kept
 * and shown by hideShimmerAdapter().
 */
public class ShimmerRecyclerView extends RecyclerView {
    private static final int PLACEHOLDER_ROWS = 10;

    private Adapter actualAdapter;
    private boolean shimmerShown;
    private final Adapter<ViewHolder> shimmerAdapter = new Adapter<ViewHolder>() {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            View row = new View(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (64 * density));
            int margin = (int) (8 * density);
            params.setMargins(margin, margin, margin, 0);
            row.setLayoutParams(params);
            // Placeholder rows are fixed 64dp grey blocks with no shimmer animation, and any demo
            // layout or child count from XML attributes is ignored, unlike the real view.
            row.setBackgroundColor(Color.parseColor("#EEEEEE"));
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    };

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void showShimmerAdapter() {
        shimmerShown = true;
        super.setAdapter(shimmerAdapter);
    }

    public void hideShimmerAdapter() {
        if (shimmerShown) {
            shimmerShown = false;
            super.setAdapter(actualAdapter);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmerShown) {
            super.setAdapter(adapter);
        }
    }
}
