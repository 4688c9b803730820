/*
 * Checks that GetVersionCode.main prints only a fixed version and a line separator, whatever
 * arguments it gets.
 */
package air.martian.RoomEscape3;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class GetVersionCodeTest {

	@Test
	public void mainIgnoresArgsAndPrintsVersion() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream saved = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			GetVersionCode.main(new String[] { "x", "--help", "" });
		} finally {
			// Restored in finally so that a throwing main cannot leave later tests writing into
			// the buffer.
			System.setOut(saved);
		}
		assertEquals("3.16.120" + System.lineSeparator(), out.toString());
	}
}
