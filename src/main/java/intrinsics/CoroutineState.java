package intrinsics;

/** Kotlin's CoroutineSingletons: the marker a suspending call returns when it suspends. */
public enum CoroutineState {
    COROUTINE_SUSPENDED
}
