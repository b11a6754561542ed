/*
 * Declares no members, but its empty companion object lets extension functions be attached as
 * PayPalEnvironment.Companion members.
 */
package com.zalritia.app.model

class PayPalEnvironment {

    companion object
}
