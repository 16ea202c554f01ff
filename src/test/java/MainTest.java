import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import org.junit.Test;

/**
 * Runs this part's Main as the launcher does, in its own process with the stand-in licence host, and reads the exit code.
 */
public class MainTest {

	/**
	 * Must contain "en" so Main runs its licence checks; "fr" below contains none and exits with
	 * 0.
	 */
	private static final String EDITION = System.getProperty("edition");

	private static int run(String arg) throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		String host = new File("../stubs/liblicence.so").getAbsolutePath();
		// Stdout is inherited, so only stderr needs draining.
		Process main = new ProcessBuilder(java, "-agentpath:" + host, "-cp", "target/classes", "Main", arg).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
		// Reading stderr to its end before waitFor keeps the child from blocking on a full pipe.
		String err = new String(main.getErrorStream().readAllBytes());
		// A crash exits with 1 as well: the code counts only when nothing was thrown
		assertFalse(err, err.contains("Exception"));
		return main.waitFor();
	}

	@Test
	public void statusIsNotLicensed() throws Exception {
		assertEquals(1, run(EDITION));
	}

	@Test
	public void unlockIsRefused() throws Exception {
		assertEquals(1, run(EDITION + "_unlock"));
	}

	@Test
	public void daysLeftIsNone() throws Exception {
		assertEquals(0, run(EDITION + "_daysLeft"));
	}

	@Test
	public void argumentOfNoEditionOfThisPart() throws Exception {
		assertEquals(0, run("fr"));
	}
}
