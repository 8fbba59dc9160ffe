/*
 * A WorkManager worker scheduled from incoming push messages; doWork performs nothing and reports
 * success at once.
 */
package com.prilezo.offline.free.malayalam;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class GitaMessageWorker extends Worker {

    private static final String TAG = "MyWorker";

    public GitaMessageWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }

}
