/*
 * Handles taps on PinTuActivity's picture list. It takes the Uri at the tapped position from
 * activity.pictures and passes it to the activity.
 */
package app.ui.callback;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import app.ads.view.adapter.ItemListAdapter;

import com.superior.palmcamera.activity.PinTuActivity;

public class PinTuClickListener implements ItemListAdapter.OnItemClickListener {
    public final PinTuActivity activity;

    public PinTuClickListener(PinTuActivity activity) {
        this.activity = activity;
    }


    /**
     * Loads the tapped item with saveToFile false, then shows imageInfo; any failure is logged.
     */
    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, int position) {
        try {
            Uri uri = activity.pictures.getItem(position);
            PinTuActivity.loadImage(activity, uri, false);
            // imageInfo is read from the activity only after loadImage has returned.
            PinTuActivity.showImageInfo(activity, activity.imageInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
