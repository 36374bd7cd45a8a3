package androidx.profileinstaller;

import android.content.Context;

public final /* synthetic */ class InstallAfterDelayRunnable implements Runnable {
    public final /* synthetic */ ProfileInstallerInitializer initializer;
    public final /* synthetic */ Context context;

    public /* synthetic */ InstallAfterDelayRunnable(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.initializer = profileInstallerInitializer;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProfileInstallerInitializer profileInstallerInitializer = this.initializer;
        Context context = this.context;
        // Posts the profile write on the main looper 5000 to 5999 ms after startup (createAsync on
        // API 28 and later), so profile work avoids launch time.
        profileInstallerInitializer.installAfterDelay(context);
    }
}
