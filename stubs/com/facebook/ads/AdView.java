package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Facebook Audience Network's banner AdView: an empty view that loads through
 * StubLoad.
 */
public class AdView extends FrameLayout implements Ad {
    public AbstractAdListener listener;
    public StubLoad load;

    /**
     * Ignores placementId and adSize, which the real AdView uses for its request.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        this.load = new StubLoad(this, this.listener);
    }

    public void destroy() {
        if (this.load != null) {
            this.load.cancelled = true;
        }
    }
}
