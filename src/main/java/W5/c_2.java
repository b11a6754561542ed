package W5;

/** An enum with an explicit wire code. */
public interface c_2 {
    int a();
}
