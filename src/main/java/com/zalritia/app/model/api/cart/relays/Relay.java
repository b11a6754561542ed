package com.zalritia.app.model.api.cart.relays;

/**
 * Read-only view of a relay point; nothing on this interface lets a caller change a field.
 */
public interface Relay {

	String getId();

	String getLocationIndex();

	String getName();

	String getAddress1();

	String getAddress2();

	String getAddress3();

	String getPostalCode();

	String getCity();

	String getCountryCode();

	double getLatitude();

	double getLongitude();

	double getDistance();

	String getType();

	boolean getAccessibility();

	int getMaxWeight();

}
