/*
 * Wraps an InvoiceRequest as the payload of an APIRequest whose action is always INVOICE; the
 * constructor stores the given reference unchanged, null included, and nothing reassigns it.
 */
package com.zalritia.app.model.api.orders;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIInvoiceRequest implements APIRequest<InvoiceRequest> {
    private final InvoiceRequest data;
    private final Action action;

    public APIInvoiceRequest(InvoiceRequest data) {
        this.data = data;
        this.action = Action.INVOICE;
    }

    public InvoiceRequest      getData()   { return data; }
    public Action       getAction() { return action;     }
}
