package androidx.profileinstaller;

import android.content.Context;

public final /* synthetic */ class b implements Runnable {
    public final /* synthetic */ ProfileInstallerInitializer a;
    public final /* synthetic */ Context b;

    public /* synthetic */ b(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.a = profileInstallerInitializer;
        this.b = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProfileInstallerInitializer profileInstallerInitializer = this.a;
        Context context = this.b;
        // Posts the profile write on the main looper 5000 to 5999 ms after startup (createAsync on
        // API 28 and later), so profile work avoids launch time.
        profileInstallerInitializer.installAfterDelay(context);
    }
}
