package androidx.privacysandbox.ads.adservices.adid;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;

/**
 * Wrappers that build ad-services requests, keeping platform types inside one class.
 */
public final class a_2 {
    public static DeletionRequest.Builder A(DeletionRequest.Builder builder) {
        // Passing null instead of a list relies on how the builder treats null; a list is the
        // usual argument.
        return builder.setOriginUris(null);
    }

    public static void B() {
        // The builder is created and then discarded, so calling this has no lasting effect.
        new JoinCustomAudienceRequest.Builder();
    }

    public static void C() {
    }

    public static void D() {
    }

    public static CustomAudience.Builder e() {
        return new CustomAudience.Builder();
    }

    public static DeletionRequest.Builder f() {
        return new DeletionRequest.Builder();
    }

    public static DeletionRequest.Builder g(DeletionRequest.Builder builder) {
        // Mode 0 is DELETION_MODE_ALL, which deletes all data for the matched origins and domains.
        return builder.setDeletionMode(0);
    }

    public static GetTopicsRequest.Builder j() {
        return new GetTopicsRequest.Builder();
    }

    public static void q() {
        new AdSelectionConfig.Builder();
    }

    public static DeletionRequest.Builder w(DeletionRequest.Builder builder) {
        // 0 is MATCH_BEHAVIOR_DELETE: matching records are removed, not kept.
        return builder.setMatchBehavior(0);
    }

    public static void x() {
    }

    public static DeletionRequest.Builder y(DeletionRequest.Builder builder) {
        // Domains are also null; with origins null too, the request names no explicit URIs.
        return builder.setDomainUris(null);
    }

    public static void z() {
        new LeaveCustomAudienceRequest.Builder();
    }
}
