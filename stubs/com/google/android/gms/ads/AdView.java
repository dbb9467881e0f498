package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' banner AdView: an empty view that loads through StubLoad.
 */
public class AdView extends FrameLayout {
    public String adUnitId;
    public AdListener listener;
    public StubLoad load;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Checks no ad size or unit ID, both of which the SDK's loadAd requires to be set first.
     */
    public void loadAd(AdRequest request) {
        this.load = new StubLoad(this.listener);
    }

    public void destroy() {
        if (this.load != null) {
            this.load.cancelled = true;
        }
    }
}
