/*
 * Posted to the handler by SaveAndBroadcastTask when saving ends, even after a failure, to hide
 * the loading view.
 */
package app.ui.callback;

import android.view.View;

public class HidePreviewTask implements Runnable {
    public final SaveAndBroadcastTask parent;

    public HidePreviewTask(SaveAndBroadcastTask parent) {
        this.parent = parent;
    }


    @Override
    public void run() {
        parent.activity.loadingView.setVisibility(View.GONE);
    }
}
