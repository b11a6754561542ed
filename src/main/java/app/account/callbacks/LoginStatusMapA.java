/*
 * Gives each LoginStatus constant a case number from 1 to 5 so that int switches can branch on a
 * status; any ordinal not listed stays 0, which reaches a switch's default.
 */
package app.account.callbacks;

import com.zalritia.app.model.LoginStatus;

// Ordinal lookup table for switches over LoginStatus.
public abstract class LoginStatusMapA {

    public static final int[] $SwitchMap$com$zalritia$app$model$LoginStatus;

    static {
        int[] map = new int[LoginStatus.values().length];
        // Each lookup sits in its own try, so a constant missing from the enum at run time only
        // leaves its slot at 0 instead of failing class initialisation.
        try {
            map[LoginStatus.NOT_AUTHENTICATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LoginStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LoginStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LoginStatus.SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LoginStatus.AUTHENTICATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zalritia$app$model$LoginStatus = map;
    }
}
