/*
 * Checks runtime permissions against the application context and reports answers as a stream of
 * Result values. Each Permission constant pairs a manifest permission name with a request code and
 * two string resources for an explanation. When onActivityResult gets a request code, every
 * constant with that code is checked again through ContextCompat. Its grant state is then pushed
 * to the PublishSubject that results() exposes.
 */
package ru.cymero.kfc_delivery.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;

/**
 * Runtime permissions of the older version. A result for a permission's request code (from the
 * settings screen or the explanation dialog) is checked again and published with the answer.
 */
public class PermissionManager {

    public enum Permission {
        /**
         * 1040 is the code onActivityResult compares against. If two constants shared a code, a
         * Result would be published for each of them.
         */
        LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, 1040,
                R.string.legacy_permission_location_title, R.string.legacy_permission_location_message);

        private final String mName;
        private final int mRequestCode;
        private final int mExplanationTtl;
        private final int mExplanationMsg;

        Permission(String name, int requestCode, int explanationTtl, int explanationMsg) {
            mName = name;
            mRequestCode = requestCode;
            mExplanationTtl = explanationTtl;
            mExplanationMsg = explanationMsg;
        }

        public String getName() {
            return mName;
        }

        public int getRequestCode() {
            return mRequestCode;
        }

        public int getExplanationTtl() {
            return mExplanationTtl;
        }

        public int getExplanationMsg() {
            return mExplanationMsg;
        }
    }

    /** A permission and whether it is granted after the user's answer. */
    public static class Result {
        public final Permission permission;
        public final boolean granted;

        Result(Permission permission, boolean granted) {
            this.permission = permission;
            this.granted = granted;
        }
    }

    /**
     * A PublishSubject replays nothing, so a subscriber sees only results emitted after it
     * subscribes.
     */
    private final PublishSubject<Result> mResults = PublishSubject.create();

    /**
     * Depends on Application.getInstance(), which supplies the context for the check.
     */
    public static boolean isPermissionGranted(Permission permission) {
        return ContextCompat.checkSelfPermission(Application.getInstance(), permission.getName())
                == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Result> results() {
        return mResults;
    }

    /**
     * resultCode and data are not read, because the grant state comes from a fresh check. A
     * request code that no constant owns publishes nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (Permission permission : Permission.values()) {
            if (permission.getRequestCode() == requestCode) {
                boolean granted = isPermissionGranted(permission);
                mResults.onNext(new Result(permission, granted));
            }
        }
    }
}
