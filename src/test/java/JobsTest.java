/*
 * Tests AG_JNI.main's printed output and the dialogs that ProjectSave.main shows. The dialog
 * helper runs ProjectSave.main on its own thread, polls every 50 ms for a showing JDialog, then
 * reads its message and disposes it; projectSave checks the copied bytes and each argument case.
 */
import static org.junit.Assert.*;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import org.junit.Test;

public class JobsTest {
	static {
		// Set before any test runs; projectSave expects plain "Linux" to be refused, so this
		// differing value lets the save cases proceed.
		System.setProperty("os.name", "Linux (Windows stand-in)");
	}

	/** Runs ProjectSave.main, returns the message of the dialog it shows and closes it; null when it shows none. */
	static String dialog(String... args) throws Exception {
		Thread main = new Thread(() -> ProjectSave.main(args));
		main.start();
		while (main.isAlive()) {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JDialog) {
					// The casts assume the dialog's first component is a JOptionPane with a String
					// message.
					Object message = ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage();
					w.dispose();
					// Disposing the modal dialog lets main return, so join does not block.
					main.join();
					return (String) message;
				}
			Thread.sleep(50);
		}
		return null;
	}

	@Test
	public void protectDataPrintsZero() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			AG_JNI.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("0", printed.toString().trim());
	}

	@Test
	public void projectSave() throws Exception {
		File in = File.createTempFile("project", ".prj"), out = new File(in + ".out");
		// A zero byte checks that binary content is copied unchanged.
		Files.write(in.toPath(), new byte[] { 1, 2, 0, 3 });
		// Arguments are the output path first, then the input path.
		assertEquals("Project saved sucessfully", dialog(out.getPath(), in.getPath()));
		assertArrayEquals(new byte[] { 1, 2, 0, 3 }, Files.readAllBytes(out.toPath()));
		assertEquals("ERROR : Project filename not selected", dialog("", in.getPath()));
		assertEquals("Please provide all arguments", dialog(in.getPath()));
		System.setProperty("os.name", "Linux");
		try {
			assertEquals("ERROR : This operation not supported on Unix operating system", dialog(out.getPath(), in.getPath()));
		} finally {
			// Restores the static block's value for later tests.
			System.setProperty("os.name", "Linux (Windows stand-in)");
		}
	}
}
