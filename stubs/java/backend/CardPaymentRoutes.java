// Stand-in for the bank's card payment page (no card payment service is rebuilt): the paymentUrl that checkout/start
// gives for a new card, /payment/payment-N, pays or refuses the order of checkout N and redirects the app's web view
// to .../success or .../fail, the addresses the payment screen watches for. It refuses (the order is left Unpaid)
// unless a test has set BackendState.cardPaymentPays; then the order is paid and waits for the kitchen (cookingPending),
// and the points of its points lines leave the member's balance.
package backend;

import com.google.gson.JsonObject;
import okhttp3.mockwebserver.MockResponse;

final class CardPaymentRoutes implements Route {
    private static final String BASE = "/payment/payment-";

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.method.equals("GET") || !call.path.startsWith(BASE)) return null;
        String rest = call.path.substring(BASE.length());
        if (rest.endsWith("/success") || rest.endsWith("/fail")) return html("<p>" + call.path + "</p>");
        JsonObject order = rest.matches("\\d+") ? state.orders.get(Long.parseLong(rest)) : null;
        if (order == null) return new MockResponse().setResponseCode(404);
        if (order.get("status").getAsString().equals("Created")) {
            String status = state.cardPaymentPays ? "cookingPending" : "Unpaid";
            order.addProperty("status", status);
            order.addProperty("simpleStatusV2", status);
            if (state.cardPaymentPays) CheckoutRoutes.spendPoints(state, order);
        }
        boolean paid = !order.get("status").getAsString().equals("Unpaid");
        return new MockResponse().setResponseCode(302)
                .setHeader("Location", call.url.newBuilder(call.path + (paid ? "/success" : "/fail")).query(null).build().toString());
    }

    private static MockResponse html(String body) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><body>" + body + "</body></html>");
    }
}
