/*
 * Prints a fixed version string to standard output when run directly.
 */
package air.martian.RoomEscape3;

public class GetVersionCode {

	public static void main(final String[] args) {
		System.out.println("3.16.120");
	}
}
