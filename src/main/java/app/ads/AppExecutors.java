/*
 * Holds the app's one background executor and the intent key for a photo's path. Its single thread
 * runs image tasks one at a time, in the order they are submitted.
 */
package app.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {
    public static final String EXTRA_PATH = "path";

    // 后台任务：读写图片
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
