package api

/** The API client the application builds lazily (OVSApplication.apiClient); requests go through app.api.ApiClient. */
class ApiClient(val config: ClientConfig, val options: ClientOptions)
