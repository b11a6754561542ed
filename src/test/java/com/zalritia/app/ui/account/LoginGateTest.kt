/*
 * Drives the login view model directly against the shop server rule, without any screen. Each test
 * fills the view model's two input LiveData fields, calls login and waits until the status leaves
 * PENDING before asserting. The first test logs in, logs out and proves the old refresh token is
 * then refused. The second checks the server's message for a wrong password and that a login with
 * an unset password field changes nothing.
 */
package com.zalritia.app.ui.account

import app.account.callbacks.InitialViewModel
import com.zalritia.app.AppStart
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.auth.AuthResponse
import com.zalritia.app.model.api.auth.RefreshTokenRequest
import com.zalritia.app.testing.ShopServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The login gate's view model: log in, a wrong password, an unset field, log out. */
@RunWith(RobolectricTestRunner::class)
class LoginGateTest {
    @get:Rule
    val shop = ShopServerRule()

    /**
     * JUnit builds a new test instance for each test, so each test gets its own view model on the
     * Robolectric application.
     */
    private val vm = InitialViewModel(RuntimeEnvironment.getApplication())

    private fun settle(until: () -> Boolean) = AppStart.idle(until)

    private fun login(email: String?, password: String?) {
        vm.loading.value = email
        vm.loaded.value = password
        vm.login()
        // login() returns before the server answers, so the status is polled until it is no longer
        // PENDING.
        settle { vm.loginStatus.value != LoginStatus.PENDING }
    }

    @Test
    fun logsInThenOutRevokingTheSession() {
        login(" camille.martin@example.com ", "Camille2024!")
        assertEquals(LoginStatus.SUCCESS, vm.loginStatus.value)
        val refreshToken = vm.preferences.refreshToken!!

        vm.logout()
        assertNull(vm.preferences.token)
        // The logout call runs beside the test's own: ask again until the server has taken it (bounded).
        var answer: Pair<AuthResponse?, ApiError?>
        var tries = 0
        do {
            answer = shop.await { done -> vm.apiRepository.refreshToken(RefreshTokenRequest(refreshToken)) { a, e -> done(a to e) } }
        } while (answer.first != null && ++tries < 50)
        val (auth, error) = answer
        assertNull(auth)
        // A revoked token is refused with 401; error!! fails the test if the last of the tries
        // still succeeded.
        assertEquals(401, error!!.code)
    }

    @Test
    fun wrongPasswordReportsTheServersErrorAndAnUnsetFieldSendsNothing() {
        login("camille.martin@example.com", "wrong")
        assertEquals(LoginStatus.FAILED, vm.loginStatus.value)
        settle { vm.error.value != null }
        assertEquals("Authentication failed.", vm.error.value!!.message)

        vm.setLoginStatus(LoginStatus.NOT_AUTHENTICATED, true)
        vm.loaded.value = null
        vm.login()
        // With the password null, login() leaves the status as it was set just above and does not
        // clear the email field.
        assertEquals(LoginStatus.NOT_AUTHENTICATED, vm.loginStatus.value)
        assertNotNull(vm.loading.value)
    }
}
