/*
 * A request to the API, pairing an Action with its payload of type T.
 */
package com.zalritia.app.model.api

interface APIRequest<T> {

    val action: Action

    val data: T
}
