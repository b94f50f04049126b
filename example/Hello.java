/**
 * Prints a fixed greeting to standard output when run.
 */
public class Hello {
    public static void main(String[] args) {
        System.out.println("Hello");
    }
}
