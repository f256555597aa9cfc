/*
 * Declares native methods for dongle and project operations, backed by a library that the static
 * initializer copies out of a class resource into a temporary file and loads. This happens only on
 * Windows; on other systems nothing is loaded.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AG_JNI {
	static {
		try {
			if (System.getProperty("os.name").toLowerCase().indexOf("win") >= 0) {
				InputStream in = AG_JNI.class.getResource("AG_JNI.dll").openStream();
				// System.load needs a real file path, so the bundled resource bytes are copied to
				// a temp file first.
				File fileOut = File.createTempFile("AG_JNI", ".dll");
				OutputStream out = new FileOutputStream(fileOut);
				byte[] buf = new byte[1024];
				int len = in.read(buf);
				while (len != -1) {
					out.write(buf, 0, len);
					len = in.read(buf);
				}
				out.close();
				in.close();
				System.load(fileOut.getAbsolutePath());
			}
		} catch (Throwable t) {
			// Failures are only printed, so the class still initializes, and a later native call
			// will fail with a link error.
			t.printStackTrace();
		}
	}

	public native int AG_ProgramDongle(String dialogtitle, String informationtext, String english, String japanese, String chinese, String korean, String portuguese);

	public native int AG_UpdateDongle(String filename, String informationtext, String english, String japanese, String chinese, String korean, String portuguese);

	public native int AG_CheckMaster();

	/**
	 * This function will format dongle
	 */
	public native int AG_FormatDongle();

	public native int AG_ProtectData(String filename, String length);

	public native String AG_masterdetail(String electron_exe);

	public native int AG_UpdateMaster();

	public native int AG_ProjectSave(String inFile, String outFile);

	public native String AG_ProjectOpen();

	public native int AG_ProjectReset();

	public native void AG_Exit();

	public static void main(String args[]) {
		AG_JNI jni = new AG_JNI();
		System.out.println(jni
				.AG_ProtectData(".mov;.mp4;.datafile", "58"));
	}
}
