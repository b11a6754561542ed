package com.zalritia.app.model.api

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiErrorTest {
    @Test
    fun serverErrorBodyGivesTheMessage() {
        val body = Gson().fromJson("""{"errors":{"_request":"Wrong password"}}""", ApiErrorBody::class.java)
        assertEquals("Wrong password", body.error?.message)
    }
}
