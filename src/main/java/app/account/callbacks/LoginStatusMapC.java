/*
 * Maps only AUTHENTICATED, PENDING and SUCCESS to cases 1 to 3 for int switches; NOT_AUTHENTICATED
 * and FAILED stay 0 and fall to a switch's default.
 */
package app.account.callbacks;

import com.zalritia.app.model.LoginStatus;

// Ordinal lookup table for switches over LoginStatus.
public abstract class LoginStatusMapC {

    public static final int[] $SwitchMap$com$zalritia$app$model$LoginStatus;

    static {
        int[] map = new int[LoginStatus.values().length];
        // The try around each lookup keeps a missing constant from breaking class initialisation.
        try {
            map[LoginStatus.AUTHENTICATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LoginStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LoginStatus.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zalritia$app$model$LoginStatus = map;
    }
}
