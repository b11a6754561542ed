package T8;

/** A distinguished name: q its relative names, each with its first type-and-value (l), whose type c compares by s. */
public class c_2 {
    public Rdn[] q() {
        return new Rdn[0];
    }

    public static class Rdn {
        public Atv l() {
            return null;
        }
    }

    public static class Atv {
        public Oid c;
    }

    public static class Oid {
        public boolean s(Object other) {
            return equals(other);
        }
    }
}
