// Stand-in for the app's backend: sign-in. The web sign-in page the auth sheet opens (its form leads to the
// callback, which hands the tokens over as access_token/refresh_token cookies), token refresh and sign-out
// (AuthApi), and the AppAuth issuer's discovery document, authorization endpoint (redirecting to
// kfcguest-auth://callback with a code) and token endpoint (that code, once, for the session's tokens, as a
// form post; or a refresh grant, for a new access token of the session). Sessions live in BackendState.profiles
// under their access token; the stored profile keeps its refresh token (and a pending code) under keys the profile
// answers never show.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

final class AuthRoutes implements Route {
    private static final String WEB = "/api/mobilebff/api/v1/auth/";
    private static final String ISSUER = "/api/auth";
    private static final String REFRESH = "_refreshToken";
    private static final String CODE = "_code";
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (call.is("GET", WEB + "signin")) {
            return html(200, "<form method=\"get\" action=\"" + WEB + "callback\">"
                    + "<input type=\"tel\" name=\"phone\"><button type=\"submit\">OK</button></form>");
        }
        if (call.is("GET", WEB + "callback")) {
            String phone = call.query("phone");
            if (phone == null || phone.trim().isEmpty()) return html(400, "<p>No phone number</p>");
            String access = signIn(state);
            JsonObject profile = state.profiles.get(access);
            profile.addProperty("phoneNumber", phone.trim());
            return html(200, "<p>OK</p>")
                    .addHeader("Set-Cookie", "access_token=" + access + "; Path=/")
                    .addHeader("Set-Cookie", "refresh_token=" + profile.get(REFRESH).getAsString() + "; Path=/");
        }
        if (call.is("POST", WEB + "refresh")) {
            String access = find(state, REFRESH, call.bodyString("refreshToken"));
            if (access == null) return call.error(401, "unauthorized", "Unknown refresh token");
            JsonObject profile = state.profiles.remove(access);
            state.endedTokens.add(access);
            profile.addProperty(REFRESH, token());
            String newAccess = token();
            state.profiles.put(newAccess, profile);
            JsonObject tokens = new JsonObject();
            tokens.addProperty("refreshToken", profile.get(REFRESH).getAsString());
            tokens.addProperty("accessToken", newAccess);
            return Call.json(200, tokens);
        }
        if (call.is("POST", WEB + "signout")) {
            String access = find(state, REFRESH, call.bodyString("refreshToken"));
            if (access != null) {
                state.profiles.remove(access);
                state.endedTokens.add(access);
            }
            return call.ok(new JsonObject());
        }
        if (call.is("GET", ISSUER + "/.well-known/openid-configuration")) {
            String issuer = call.url.newBuilder(ISSUER).query(null).build().toString();
            JsonObject discovery = new JsonObject();
            discovery.addProperty("issuer", issuer);
            discovery.addProperty("authorization_endpoint", issuer + "/as/oauth2/authorize");
            discovery.addProperty("token_endpoint", issuer + "/as/oauth2/token");
            discovery.addProperty("revocation_endpoint", issuer + "/as/oauth2/revoke");
            discovery.addProperty("jwks_uri", issuer + "/jwks");
            discovery.add("response_types_supported", list("code"));
            discovery.add("subject_types_supported", list("public"));
            discovery.add("id_token_signing_alg_values_supported", list("RS256"));
            return Call.json(200, discovery);
        }
        if (call.is("GET", ISSUER + "/as/oauth2/authorize")) {
            String redirect = call.query("redirect_uri");
            if (!"code".equals(call.query("response_type")) || redirect == null) {
                return call.error(400, "invalid_request", "response_type=code and a redirect_uri are needed");
            }
            String code = token();
            state.profiles.get(signIn(state)).addProperty(CODE, code);
            String location = redirect + "?code=" + code + (call.query("state") == null ? ""
                    : "&state=" + URLEncoder.encode(call.query("state"), StandardCharsets.UTF_8));
            return new MockResponse().setResponseCode(302).setHeader("Location", location);
        }
        if (call.is("POST", ISSUER + "/as/oauth2/token")) {
            if ("refresh_token".equals(call.bodyString("grant_type"))) {
                // A new access token for the session of a known refresh token; the old access token and the
                // refresh token stay good.
                String access = find(state, REFRESH, call.bodyString("refresh_token"));
                if (access == null) return oauthError("invalid_grant", "Unknown refresh token");
                String newAccess = token();
                JsonObject profile = state.profiles.get(access);
                state.profiles.put(newAccess, profile);
                JsonObject tokens = new JsonObject();
                tokens.addProperty("access_token", newAccess);
                tokens.addProperty("token_type", "Bearer");
                tokens.addProperty("expires_in", 3600);
                tokens.addProperty("refresh_token", profile.get(REFRESH).getAsString());
                return Call.json(200, tokens);
            }
            if (!"authorization_code".equals(call.bodyString("grant_type"))) {
                return oauthError("unsupported_grant_type", "Only authorization_code and refresh_token are served");
            }
            String access = find(state, CODE, call.bodyString("code"));
            if (access == null) return oauthError("invalid_grant", "Unknown or used authorization code");
            JsonObject profile = state.profiles.get(access);
            profile.remove(CODE);
            JsonObject tokens = new JsonObject();
            tokens.addProperty("access_token", access);
            tokens.addProperty("token_type", "Bearer");
            tokens.addProperty("expires_in", 3600);
            tokens.addProperty("refresh_token", profile.get(REFRESH).getAsString());
            tokens.addProperty("scope", "offline");
            return Call.json(200, tokens);
        }
        return null;
    }

    /** A new session: a fresh profile under a new access token, with its refresh token; gives the access token. */
    private static String signIn(BackendState state) {
        String access = token();
        state.profile(access).addProperty(REFRESH, token());
        return access;
    }

    /** The access token of the session whose stored key holds the value, or null. */
    private static String find(BackendState state, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Map.Entry<String, JsonObject> e : state.profiles.entrySet()) {
            if (e.getValue().has(key) && e.getValue().get(key).getAsString().equals(value)) return e.getKey();
        }
        return null;
    }

    /** 32 random hex digits (no "=" or ";", which the app's cookie reader splits on). */
    private static String token() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) text.append(String.format("%02x", b));
        return text.toString();
    }

    private static JsonArray list(String value) {
        JsonArray array = new JsonArray();
        array.add(value);
        return array;
    }

    /** An OAuth error answer (RFC 6749 5.2): 400 with {error, error_description}. */
    private static MockResponse oauthError(String error, String description) {
        JsonObject json = new JsonObject();
        json.addProperty("error", error);
        json.addProperty("error_description", description);
        return Call.json(400, json);
    }

    private static MockResponse html(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><body>" + body + "</body></html>");
    }
}
