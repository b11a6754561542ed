package com.zalritia.app.model.api;

/**
 * Same shape as APIRequest: an Action plus a payload of type T.
 */
public interface APIResponse<T> {

    Action getAction();

    T getData();
}
