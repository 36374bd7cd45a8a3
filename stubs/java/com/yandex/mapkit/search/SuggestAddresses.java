// Stand-in for Yandex MapKit's search suggestions (the MapKit SDK is not served): the small address list the suggest session answers from (city; street and house; latitude; longitude).
package com.yandex.mapkit.search;

final class SuggestAddresses {
    private SuggestAddresses() {}

    /** The country every address of the list lies in; a query may name it. */
    static final String COUNTRY = "Russia";

    static final String[] LIST = {
        "Moscow;Tverskaya street, 7;55.7577;37.6122",
        "Moscow;Tverskaya street, 22;55.7672;37.6002",
        "Moscow;Arbat street, 10;55.7514;37.5953",
        "Moscow;Leninsky avenue, 30;55.7076;37.5851",
        "Moscow;Prospekt Mira, 101;55.8049;37.6380",
        "Saint Petersburg;Nevsky avenue, 28;59.9358;30.3259",
        "Saint Petersburg;Nevsky avenue, 100;59.9318;30.3555",
        "Saint Petersburg;Sadovaya street, 42;59.9262;30.3175",
        "Kazan;Bauman street, 44;55.7906;49.1170",
        "Kazan;Pushkin street, 2;55.7899;49.1262",
    };
}
