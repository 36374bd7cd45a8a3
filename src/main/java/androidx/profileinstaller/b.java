package androidx.profileinstaller;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public final /* synthetic */ class b implements Runnable {
    public final /* synthetic */ ProfileInstallerInitializer a;
    public final /* synthetic */ Context b;

    public /* synthetic */ b(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.a = profileInstallerInitializer;
        this.b = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Handler handler;
        c task;
        ProfileInstallerInitializer profileInstallerInitializer = this.a;
        Context context = this.b;
        profileInstallerInitializer.getClass();
        // createAsync on API 28 and later posts messages that skip sync barriers.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper());
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        // max(1000, 1) is always 1000, so the jitter falls in 0..999 ms.
        int jitter = new Random().nextInt(Math.max(1000, 1));
        task = new c(context, 0);
        // The delay ranges from 5000 to 5999 ms after startup, so profile work avoids launch time.
        handler.postDelayed(task, jitter + 5000);
    }
}
