/*
 * Kinds of link target; when Gson reads a value it accepts each name in upper or lower case, and
 * when it writes a value it uses the upper-case form.
 */
package com.zalritia.app.model.api.common;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LinkType {

	@SerializedName(value = "CATEGORY", alternate = "category") CATEGORY,
	@SerializedName(value = "PRODUCT", alternate = "product") PRODUCT,
	@SerializedName(value = "BRAND", alternate = "brand") BRAND,
	@SerializedName(value = "CONTENT", alternate = "content") CONTENT,
	@SerializedName(value = "CUSTOM", alternate = "custom") CUSTOM;

	/**
	 * Built once from values(), so getEntries returns the constants in declaration order without
	 * making a fresh array on each call.
	 */
	private static final EnumEntries<LinkType> $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<LinkType> getEntries() {
		return $ENTRIES;
	}

}
