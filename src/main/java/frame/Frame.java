package frame;

/** A frame built from three references, a count and two more references; BaseFrame passes none. */
public abstract class Frame {
    public final Object first;
    public final Object second;
    public final int count;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    protected Frame(Object first, Object second, int count, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.count = count;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
