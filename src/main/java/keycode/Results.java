package keycode;

public final class Results {
    /** Rethrows the failure a resumed coroutine result holds. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
