/*
 * Exposes the single kotlin.Unit instance as a static field that Java code can use.
 */
package runtime;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
