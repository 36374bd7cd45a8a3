/*
 * Static helpers that create Android AdServices request builders and set fields on a
 * DeletionRequest builder. The setters return what the platform setter returns, so a caller can
 * chain newDeletionRequestBuilder with setDeletionModeAll, setMatchBehaviorDelete,
 * setNullOriginUris and setNullDomainUris before building. The join, leave and ad-selection
 * helpers construct a builder and return nothing, and C, D and x have empty bodies.
 */
package androidx.privacysandbox.ads.adservices.adid;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;

public final class AdServicesRequestBuilders {
    public static DeletionRequest.Builder setNullOriginUris(DeletionRequest.Builder builder) {
        return builder.setOriginUris(null);
    }

    public static void newJoinCustomAudienceRequestBuilder() {
        new JoinCustomAudienceRequest.Builder();
    }

    public static void C() {
    }

    public static void D() {
    }

    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static DeletionRequest.Builder setDeletionModeAll(DeletionRequest.Builder builder) {
        // Mode 0 is DeletionRequest.DELETION_MODE_ALL.
        return builder.setDeletionMode(0);
    }

    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static void newAdSelectionConfigBuilder() {
        new AdSelectionConfig.Builder();
    }

    public static DeletionRequest.Builder setMatchBehaviorDelete(DeletionRequest.Builder builder) {
        // Behavior 0 is DeletionRequest.MATCH_BEHAVIOR_DELETE.
        return builder.setMatchBehavior(0);
    }

    public static void x() {
    }

    public static DeletionRequest.Builder setNullDomainUris(DeletionRequest.Builder builder) {
        return builder.setDomainUris(null);
    }

    public static void newLeaveCustomAudienceRequestBuilder() {
        new LeaveCustomAudienceRequest.Builder();
    }
}
