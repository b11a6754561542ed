/*
 * Pairs a ManufacturerProductsRequest payload with the MANUFACTURER_PRODUCTS action; the class
 * picks the action itself, the constructor stores the payload as given, and the getters return
 * both unchanged.
 */
package com.zalritia.app.model.api.manufacturers;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIManufacturerProductsRequest implements APIRequest<ManufacturerProductsRequest> {

	private final ManufacturerProductsRequest data;

	public ManufacturerProductsRequest getData() {
		return data;
	}

	private final Action action;

	public APIManufacturerProductsRequest(ManufacturerProductsRequest data) {
		this.data = data;
		action = Action.MANUFACTURER_PRODUCTS;
	}

	public Action getAction() {
		return action;
	}

}
