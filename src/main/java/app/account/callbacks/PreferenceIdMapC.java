/*
 * Maps PreferenceId.TOKEN to case 1 for int switches over PreferenceId, and every other ordinal
 * stays 0.
 */
package app.account.callbacks;

import com.zalritia.app.model.PreferenceId;

// Ordinal lookup table for switches over PreferenceId.
public abstract class PreferenceIdMapC {

    public static final int[] $SwitchMap$com$zalritia$app$model$PreferenceId;

    static {
        int[] map = new int[PreferenceId.values().length];
        // A NoSuchFieldError is ignored, so a missing constant only leaves 0.
        try {
            map[PreferenceId.TOKEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zalritia$app$model$PreferenceId = map;
    }
}
