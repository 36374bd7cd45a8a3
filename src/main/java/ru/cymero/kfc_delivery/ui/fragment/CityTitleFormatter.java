/*
 * Supplies the display text for a City in an ItemAdapter list by returning the city's title;
 * selectAddress uses it for the delivery-city choice dialog.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.ui.adapter.ItemAdapter;

class CityTitleFormatter implements ItemAdapter.Formatter<City> {

    final OrderingFragment fragment;

    CityTitleFormatter(OrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getName(City item) {
        return item.getTitle();
    }
}
