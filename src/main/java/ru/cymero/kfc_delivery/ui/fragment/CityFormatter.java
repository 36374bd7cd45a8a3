/*
 * Supplies the display text for each City in an item list by returning the city's title, as the
 * delivery-city dialog needs.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.ui.adapter.ItemAdapter;

class CityFormatter implements ItemAdapter.Formatter<City> {
  final ProductFragment fragment;

  CityFormatter(ProductFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public String getName(City obj) {
    return obj.getTitle();
  }
}
