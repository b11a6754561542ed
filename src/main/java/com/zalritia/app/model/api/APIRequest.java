package com.zalritia.app.model.api;

/**
 * Every request pairs one Action with a payload of type T. T is Void when nothing is sent.
 */
public interface APIRequest<T> {

    Action getAction();

    T getData();
};
