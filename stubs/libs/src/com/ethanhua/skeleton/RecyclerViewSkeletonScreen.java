// A small stand-in for the unserved library Skeleton (com.ethanhua.skeleton), written from the app's calls.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * While shown, the RecyclerView's adapter is swapped for one that shows {@code count} copies of
 * a placeholder layout; {@link #hide()} puts the real adapter back. Shimmer, angle and duration
 * are accepted but not drawn.
 */
public class RecyclerViewSkeletonScreen {

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final PlaceholderAdapter placeholderAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.actualAdapter;
        placeholderAdapter = new PlaceholderAdapter(builder.layoutRes, builder.count, builder.frozen);
    }

    private void show() {
        recyclerView.setAdapter(placeholderAdapter);
    }

    /** Puts the real adapter back, if the placeholders are still shown. */
    public void hide() {
        // The real library's hide() sets the real adapter back without this check; here it does
        // nothing once another adapter has replaced the placeholders.
        if (recyclerView.getAdapter() == placeholderAdapter) {
            recyclerView.setAdapter(actualAdapter);
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter;
        /**
         * Stays 0 unless load() is called, and this stub has no fallback layout to inflate, unlike
         * the real library, which uses its own default skeleton item layout.
         */
        private int layoutRes;
        private boolean frozen = true;
        private int count = 10;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.actualAdapter = recyclerView.getAdapter();
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.actualAdapter = adapter;
            return this;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public Builder duration(int duration) {
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layoutRes;
        private final int count;
        private final boolean frozen;

        PlaceholderAdapter(int layoutRes, int count, boolean frozen) {
            this.layoutRes = layoutRes;
            this.count = count;
            this.frozen = frozen;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            if (frozen) {
                makeUnclickable(view);
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }

        private static void makeUnclickable(View view) {
            view.setClickable(false);
            view.setLongClickable(false);
            view.setFocusable(false);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    makeUnclickable(group.getChildAt(i));
                }
            }
        }
    }
}
