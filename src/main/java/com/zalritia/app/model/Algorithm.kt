package com.zalritia.app.model

/** Digest algorithms for cache keys. */
enum class Algorithm(val javaName: String) {
    SHA_1("SHA-1")
}
