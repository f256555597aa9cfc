/*
 * Command-line entry that, on Windows only, passes its two arguments to the native project-save
 * routine and shows the result in a dialog. Other systems get an error dialog or nothing at all.
 */
import javax.swing.JApplet;
import javax.swing.JOptionPane;

public class ProjectSave extends JApplet {
	public static void main(String args[]) {
		if (args.length < 2) {
			JOptionPane.showMessageDialog(null, "Please provide all arguments");
			return;
		}
		int result = 1;
		AG_JNI jni = new AG_JNI();
		String OS = System.getProperty("os.name").toLowerCase();
		if (OS.indexOf("win") >= 0) {
			// The arguments are swapped: args[1] becomes the input file and args[0] the output
			// file.
			result = jni.AG_ProjectSave(args[1], args[0]);
			// Any nonzero code is reported as a missing filename.
			if(result==0){
				JOptionPane.showMessageDialog(null, "Project saved sucessfully");
			}else{
				JOptionPane.showMessageDialog(null, "ERROR : Project filename not selected");
			}
		} else if (OS.indexOf("mac") >= 0) {
			JOptionPane.showMessageDialog(null, "ERROR : This operation not supported on Mac operating system");
		} else if (OS.indexOf("nix") >= 0 || OS.indexOf("nux") >= 0 || OS.indexOf("aix") >= 0 ) {
			JOptionPane.showMessageDialog(null, "ERROR : This operation not supported on Unix operating system");
		} else if (OS.indexOf("sunos") >= 0) {
			JOptionPane.showMessageDialog(null, "ERROR : This operation not supported on Solaris operating system");
		} else {
			return;
		}
	}
}
