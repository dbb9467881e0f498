/*
 * Passes a tap on the frame list to AddPictureFrameActivity.selectFrame with the tapped position;
 * the adapter argument is not used.
 */
package app.ui.callback;

import android.support.v7.widget.RecyclerView;

import app.ads.view.adapter.ItemListAdapter;

import com.superior.palmcamera.activity.AddPictureFrameActivity;

public class FrameClickListener implements ItemListAdapter.OnItemClickListener {
    public final AddPictureFrameActivity activity;

    public FrameClickListener(AddPictureFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, int position) {
        // 选择一个框框
        AddPictureFrameActivity.selectFrame(activity, position);
    }
}
