/*
 * A reply from the API: its Action and a payload that may be null.
 */
package com.zalritia.app.model.api

interface APIResponse<T> {

    val action: Action

    val data: T?
}
