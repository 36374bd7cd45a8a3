// Stand-in for the Assist payment SDK's AssistPaymentData (unserved): only the Currency codes the legacy model reads.
package ru.galterix.sdk;

public class AssistPaymentData {

    /** ISO 4217 codes; Gson maps the server's code string by constant name. */
    public enum Currency {
        RUB, USD, EUR, BYN, KZT, UAH
    }
}
