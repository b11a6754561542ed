package config

/** A service's settings. */
open class ServiceConfig
