/*
 * Shares one Q6.a_2 instance, created when the class loads, through static field a.
 */
package ia;

public final class a_2 {
    public static final Q6.a_2 a = new Q6.a_2();
}
